/*
 * Lists a class's member groups with pull-to-refresh and a button for creating a new group.
 * initView reads classId, jpushGid and plateId from the intent before building ClassGroupAdapter
 * with them. initData then calls loadMembers, which fetches the groups for classId, fills the
 * adapter and toggles the empty view. A hint above the list stays hidden once the user taps it,
 * because that tap stores true under the "class_group" preference that initView checks.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.group.ClassGroupBean;

import api.ApiService;

import app.adapter2.ClassGroupAdapter;
import app.binding.RefreshListBinding;
import dialog.AlertDialogHelper;
import http.HttpClient;
import http.RequestCallback;
import app.loading.LoadingDialogManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.UserInfo;

public class GroupMemberActivity extends BaseActivity {

    public RefreshListBinding binding;
    public ClassGroupAdapter memberAdapter;
    public String classId, jpushGid, plateId;
    /**
     * Looked up inside the root layout; it is shown only when a successful load returns zero
     * groups.
     */
    public LinearLayout emptyView;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = RefreshListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadMembers();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        if (getIntent() != null){
            classId = getIntent().getExtras().getString("class_id");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        emptyView = binding.getRoot().findViewById(R.id.layout_no_data);
        addDebouncingViews(binding.titleText, binding.headerBar.headerIcon2);

        // True once the user has tapped the hint, which stores this flag in onClickView.
        boolean isDuel = UserInfo.getPrefs("class_group").getBoolean("class_group");

        binding.titleText.setVisibility(isDuel ? View.GONE : View.VISIBLE);

        binding.headerBar.headerTvSubtitle.setText("成员分组");

        binding.headerBar.headerIcon1.setOnClickListener(this::onBackClick);
        binding.headerBar.headerIcon2.setImageResource(R.drawable.blue_add);
        binding.headerBar.headerIcon2.setVisibility(View.VISIBLE);

        // The adapter takes the three ids read above, so it must be built after the intent is
        // read.
        memberAdapter = new ClassGroupAdapter(classId, jpushGid, plateId);
        binding.listView.setAdapter(memberAdapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is off because the whole group list arrives in one response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_right_image: //新建分组
                // Only classId and the flag true are passed on; the other three arguments are
                // null.
                CreateGroupActivity.launch(null,null,null,classId,true);
                break;
            case R.id.tv_text: //隐藏分组提示并记住
                UserInfo.getPrefs("class_group").put("class_group", true);
                binding.titleText.setVisibility(View.GONE);
                break;
        }
    }

    public static void launch(String classId, String jpushGid, String plateId){
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("jpush_gid", jpushGid);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, GroupMemberActivity.class);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadMembers();
        // The refresh indicator closes after 500 ms without waiting for the request, whose
        // progress the loading dialog shows instead.
        refreshLayout.finishRefresh(500);
    }


    public final void loadMembers() {
        LoadingDialogManager.getInstance().show(this);
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).getClassGroups(classId),
                new RequestCallback<ClassGroupBean>() {

                    @Override
                    public void onSuccess(ClassGroupBean response) {
                        if (response.getCode() == 0) {
                            memberAdapter.setData(response.getData());
                            // Zero groups shows the empty view and any other count hides it; on an
                            // error code the adapter keeps its previous data.
                            emptyView.setVisibility(response.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialogManager.getInstance().dismiss();
                        // Confirming calls reload, which runs loadMembers again and reopens the
                        // loading dialog.
                        new AlertDialogHelper.DialogBuilder(GroupMemberActivity.this).confirm(null, "网络不太好， 请重试", this::reload).show();
                    }

                    private void reload(){
                        loadMembers();
                    }
                });
    }
}
