/*
 * Shows one class member's profile and lets the viewer act on that member. In initData, the
 * presenter is asked for the member and for the mute state, and it answers through showMember and
 * onMemberDeleted. Those callbacks fill the name, avatar, manager badge, banUntil and the fields
 * used to build the report link. Taps are routed through onClickView to the report, error book and
 * search-record screens, to the mute or unmute flow, and to the badge action.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.group.MemberBean;
import com.velriria.aiteacher.popup.SpeakingPopup;

import app.binding.ProfileItemBinding;
import app.contract.MemberView;
import app.presenter.ClassMemberPresenter2;
import app.util.UserInfo;

public class PersonalDataActivity extends BaseActivity<ClassMemberPresenter2, MemberView> implements MemberView {
    private ProfileItemBinding binding;
    private String classId;
    private String userId, jpushGid, plateId;
    /**
     * Tracks which badge icon is shown; it is set from the member data and flipped by
     * showMemberEmpty.
     */
    private boolean isManager = false;
    /**
     * Mute end value from the presenter; above 0 means the member is muted and changes what the
     * status row opens.
     */
    private long banUntil;
    private String realname, isTeacher, photo;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void refreshData() {
        // Runs as the SpeakingPopup callback when a muted member is unmuted, with 0 as the length.
        mPresenter.unbanMember(classId, userId, 0);
    }

    public static void start(String classId, String userId, String jpushGid, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("user_id", userId);
        bundle.putString("jpush_gid", jpushGid);
        bundle.putString("plate_id", plateId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PersonalDataActivity.class);
    }

    @Override
    public void showMemberEmpty() {
        // Flips the local flag rather than reading a response, so each call swaps the badge
        // between its two icons.
        isManager = !this.isManager;
        binding.badgeImage.setImageResource(isManager ? 2131165471 : 2131165469);
    }

    @Override
    public ClassMemberPresenter2 createPresenter() {
        return new ClassMemberPresenter2(this);
    }

    @Override
    public View getContentView() {
        ProfileItemBinding binding = ProfileItemBinding.inflate(getLayoutInflater());
        this.binding = binding;
        return binding.getRoot();
    }

    private void showSpeakingPopup() {
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(new SpeakingPopup(this, null, this::refreshData)).show();
    }

    @Override
    public void initData() {
        mPresenter.loadMembers(classId, userId);
        // The mute state comes back through onMemberDeleted, which sets banUntil.
        mPresenter.loadBanState(classId, userId, "1");
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            userId = getIntent().getExtras().getString("user_id");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }

        binding.headerBinding.headerTvSubtitle.setText("人员信息");

        binding.headerBinding.headerIcon1.setOnClickListener((v) -> onBackClick(v));


        addDebouncingViews(binding.badgeImage,binding.footerLayout,binding.infoLayout,binding.statusLayout,binding.actionLayout,binding.detailLayout);
    }

    @Override
    public void onMemberDeleted(long ban_until) {
        banUntil = ban_until;
        binding.messageText.setText(ban_until > 0 ? "禁言中" : "未设置");
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.footerLayout:
                // realname, photo and plateId are only filled after showMember has run; before
                // that they go into the query as the text "null".
                X5WebViewActivity.openUrl("https://m.school.example/#/situation/report?&user_id=" + userId + "&photo=" + photo + "&realname=" + realname + "&plate_id=" + plateId);
                break;
            case R.id.infoLayout:
                ReportReasonActivity.start(userId);
                break;
            case R.id.actionLayout:
                ErrorBookActivity.launch(userId,plateId);
                break;
            case R.id.profileDetailLayout:
                SearchRecordActivity.start(jpushGid, userId);
                break;
            case R.id.statusLayout:
                // A muted member gets the unmute popup, and any other member opens the duration
                // picker for that user.
                if (banUntil > 0) {
                    showSpeakingPopup();
                } else {
                    NoSpeakActivity.start(classId, userId);
                }

                break;
            case R.id.badgeImage:
                mPresenter.exitGroup(classId, userId);
                break;

        }
    }

    @Override
    public void showMember(MemberBean.DataBean bean) {
        realname = bean.getRealname();
        isTeacher = bean.getIs_teacher();
        photo = bean.getPhoto();
        UserInfo.showIfNotEmpty(binding.timeText, realname, bean.getNickname(), bean.getMember_id());
        binding.nameText.setText("ID：" + bean.getMember_id());
        com.bumptech.glide.Glide.with(this).load(bean.getPhoto()).placeholder(2131165410).into(binding.avatarImage);
        // Expects getIs_manager and getIs_teacher to be non-null, since equals is called on them.
        isManager = bean.getIs_manager().equals("1");
        binding.badgeImage.setImageResource(isManager ? 2131165471 : 2131165469);
        // Teachers get no report-reason or error-book rows.
        binding.infoLayout.setVisibility(isTeacher.equals("1") ? View.GONE : View.VISIBLE);
        binding.actionLayout.setVisibility(isTeacher.equals("1") ? View.GONE : View.VISIBLE);
    }
}
