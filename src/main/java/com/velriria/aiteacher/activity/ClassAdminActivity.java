/*
 * A class management page that lists members flagged as master, manager or teacher, shows their
 * count, shows the mute status, and opens the muting screens. initData asks the presenter for the
 * members and for the members by role. Each list handed to showGroupMembers rebuilds the staff
 * list from scratch. muteDuration, set through onMemberRemoved, decides whether a tap on container
 * opens SpeakingPopup or NoSpeakActivity.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MemberAdapter2;
import app.contract.GroupMembersView;
import app.binding.ListHeaderBinding;
import app.presenter.ClassMembersPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.popup.SpeakingPopup;

import io.reactivex.Observable;

import java.util.List;

/** 班级管理*/
public class ClassAdminActivity extends BaseActivity<ClassMembersPresenter, GroupMembersView> implements GroupMembersView {

    public ListHeaderBinding binding;
    public String classId, plateId, gid; //班级id
    /**
     * Stays 0 until onMemberRemoved reports a remaining time, so a tap before then opens
     * NoSpeakActivity.
     */
    public long muteDuration; // 0不禁言; 非0禁言剩余时长

    public MemberAdapter2 memberAdapter;

    public static void launch(String classId, String gid, String plateId){
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("jpush_gid", gid);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, ClassAdminActivity.class);
    }

    @Override
    public ClassMembersPresenter createPresenter() {
        return new ClassMembersPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ListHeaderBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if(this.getIntent() != null){
           this.classId = this.getIntent().getExtras().getString("class_id");
           this.gid = this.getIntent().getExtras().getString("jpush_gid");
           this.plateId = this.getIntent().getExtras().getString("plate_id");
        }
        this.addDebouncingViews(this.binding.container);
        binding.toolbarInclude.headerTvSubtitle.setText("班级管理");
        this.binding.toolbarInclude.headerIcon1.setOnClickListener(this::onBackClick);
        this.memberAdapter = new MemberAdapter2();
        this.binding.recyclerView.setAdapter(memberAdapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(ClassAdminActivity.this));
        this.memberAdapter.setOnItemClickListener((position, item1, item2) -> onMemberClick(position, item1, item2));
    }

    @Override
    public void initData() {
        this.mPresenter.loadMembers(this.classId);//加载管理员
        // The role is passed as the string "-1".
        this.mPresenter.loadMembersByRole(this.classId, "-1");
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.container:
                // With a running mute the popup is shown; otherwise NoSpeakActivity opens with
                // only the class id.
                if(muteDuration > 0){
                    showSpeakingPopup();
                }else{
                    NoSpeakActivity.start(this.classId, null);
                }
                break;
        }
    }
    private void onBackClick(View view) {
       onBackPressed();
    }

    /*** 加载禁言*/
    private void loadMuteStatus() {
      // Called from the popup's callback so the mute label refreshes after changes there.
      this.mPresenter.loadMuteDuration(this.classId, 0);
    }

    /*** 进入成员个人资料*/
    private void onMemberClick(int position, String muid, String name) {
      PersonalDataActivity.start(this.classId, muid, this.gid, this.plateId);
    }

    /**
     * 获取班级管理员
     */
    @Override
    public void showGroupMembers(List<ClassMembersBean.DataBean> members) {
      // Clearing first makes each delivered list replace the shown one rather than append to it.
      this.memberAdapter.clearData();
      // fromIterable with no scheduler runs synchronously, so every matching member is added
      // before the count below is read.
      Observable.fromIterable(members).subscribe(data -> selectStaffMember(data));
      this.binding.labelOne.setText(this.memberAdapter.getData().size()+"名");
    }

    /*** 获取禁言剩余时长，成功回调*/
    @Override
    public void onMemberRemoved(long remainDuration) {
      this.muteDuration = remainDuration;
      // Any positive remaining time shows the muted label; zero or less shows not set.
      this.binding.labelTwo.setText((this.muteDuration > 0) ? "禁言中" : "未设置");
    }
    /**
     * 该账号有管理权限时，才显示
     */
    private void selectStaffMember(ClassMembersBean.DataBean data) throws Exception {
        // Flags must equal "1" exactly. Any one of master, manager or teacher keeps the member;
        // a missing flag counts as not set.

        if("1".equals(data.getIs_master()) || "1".equals(data.getIs_manager()) || "1".equals(data.getIs_teacher())){
            this.memberAdapter.addItem(data, false);
        }
    }
    public final void showSpeakingPopup() {
      // The popup gets null as its second argument and a callback that reloads the mute status.
      new com.lxj.xpopup.XPopup.Builder(ClassAdminActivity.this).asCustom(new SpeakingPopup(ClassAdminActivity.this, null, () -> loadMuteStatus())).show();
    }
}
