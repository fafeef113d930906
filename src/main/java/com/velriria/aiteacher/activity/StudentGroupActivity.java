/*
 * Lists the members of one group. The group id from the launch bundle is passed to the presenter
 * in initData and again on each pull to refresh, and results reach showClassMembers, which fills
 * MemberAdapter3 and toggles the empty view. The header's right icon opens
 * AddDeleteStudentActivity for this class and group. Tapping the title text hides it and saves a
 * remove_group flag in prefs, which initView reads so it stays hidden on later visits.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MemberAdapter3;
import app.binding.ChatListBinding;
import app.contract.ClassMemberListView;
import app.presenter.MemberPresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StudentGroupActivity extends BaseActivity<MemberPresenter, ClassMemberListView> implements ClassMemberListView {
    public String classId;
    public String groupId;
    public ChatListBinding binding;
    public LinearLayout emptyView;
    public MemberAdapter3 memberAdapter;
    public String groupName;
    public String jpushGid;
    public String plateId;


    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void showClassMembers(List<ClassMembersBean.DataBean> dataBeans) {
        memberAdapter.setData(dataBeans);
        // Shows the empty view only when the loaded list has no members.
        emptyView.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getContentView() {
        binding = ChatListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Uses groupId, which initView reads from the extras under the key "id".
        mPresenter.loadMembers(groupId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);

        if (getIntent() != null) {
            //获取值
            classId = getIntent().getExtras().getString("class_id");
            groupId = getIntent().getExtras().getString("id");
            groupName = getIntent().getExtras().getString("group_name");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        addDebouncingViews(binding.headerBar.headerIcon2, binding.titleText);
        binding.headerBar.headerTvSubtitle.setText(groupName);
        binding.headerBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // Once the flag is stored as true by a title tap, the text stays hidden every time this
        // screen opens.
        boolean removeGroup = UserInfo.getPrefs("remove_group").getBoolean("remove_group");
        binding.titleText.setVisibility(removeGroup ? View.GONE : View.VISIBLE);
        binding.headerBar.headerIcon2.setImageResource(R.drawable.icon_add);
        binding.headerBar.headerIcon2.setVisibility(View.VISIBLE);
        emptyView = binding.getRoot().findViewById(R.id.layout_no_data);
        // The adapter receives the class, group, push group and plate ids from the launch bundle.
        memberAdapter = new MemberAdapter3(classId, groupId, jpushGid, plateId);
        binding.listView.setAdapter(memberAdapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Loading more is off, so pull to refresh is the only way to reload the list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadMembers(groupId);
        // Ends the refresh animation after a 500 ms delay, whether or not the presenter's reload
        // has finished by then.
        refreshLayout.finishRefresh(500);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * The group id is stored under the key "id", which initView reads back into groupId.
     */
    public static void start(String classId, String groupId, String groupName, String jpushGid, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("id", groupId);
        bundle.putString("group_name", groupName);
        bundle.putString("plate_id", plateId);
        bundle.putString("jpush_gid", jpushGid);
        ActivityUtils.startActivity(bundle, StudentGroupActivity.class);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.iv_right_image) {
            AddDeleteStudentActivity.start(classId, groupId, true);

        } else if (v.getId() == R.id.tv_text) {
            // Saves the flag before hiding the view so the choice outlasts this screen.
            UserInfo.getPrefs("remove_group").put("remove_group", true);
            binding.titleText.setVisibility(View.GONE);
        }
    }
}
