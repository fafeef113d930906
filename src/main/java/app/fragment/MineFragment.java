/*
 * Profile page that fills the header from stored user data, opens the profile, settings, help and
 * feedback pages, starts a code scan once the camera is allowed, and toggles an eye mode.
 * Pull-down reruns initData, which rereads the stored values. The eye mode is kept both in the
 * eyeModeOn field and in the "eye_mode" prefs, and the host MainActivity applies it. When the
 * presenter delivers the class list, a non-empty list opens the test page and an empty one shows a
 * toast.
 */
package app.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.display.PermissionHelper;
import app.binding.RefreshProfileBinding;
import app.presenter.ClassListPresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.FeedBackActivity;
import com.velriria.aiteacher.activity.HelpCenterActivity;
import com.velriria.aiteacher.activity.UserInfoActivity;
import com.velriria.aiteacher.activity.setting.SettingActivity;
import com.velriria.aiteacher.activity.test.IntoTestActivity;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.cls.ClassBean;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

import app.contract.ClassListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment<ClassListPresenter, ClassListView> implements ClassListView {

    public RefreshProfileBinding binding;
    /**
     * Mirrors the stored eye mode: initData loads it and each tap on the toggle flips it and saves
     * it.
     */
    public boolean eyeModeOn = false;



    @Override
    public void initView(Bundle arguments) {
        setFitsSystemWindows(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // Only pull-down refresh is used on this page; load-more is switched off above.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        addDebouncingViews(
                binding.contentLayout,
                binding.fourthContainer,
                binding.firstImage,
                binding.thirdContainer,
                binding.firstContainer,
                binding.secondContainer
        );
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
        // The indicator closes after a fixed 500 ms.
        refreshLayout.finishRefresh(500);
    }
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Required by ClassListView; this page has no use for subjects, so it does nothing.
     */
    @Override
    public void showSubjects(List<SubjectBean.DataBean> data, String member_id, String id_list, String subject_name) {
    }

    @Override
    public void showClasses(List<ClassBean.DataBean> classList) {
        // Joining at least one class is the precondition for opening the test page.
        if (classList.size() > 0)
            ActivityUtils.startActivity(IntoTestActivity.class);
        else
            ToastUtils.showShort("没有加入班级，不能查看考试信息");
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_userinfo:
                ActivityUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_me_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_me_service:
                ActivityUtils.startActivity(HelpCenterActivity.class);
                break;
            case R.id.ll_feedback:
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_me_saoyisao:
                String permission = Manifest.permission.CAMERA;
                String explain = "扫一扫需要使用您的摄像头来进行拍摄";
                String[] permissions = new String[]{permission};
                // If the camera is already granted, the scanner starts at once. Otherwise the
                // permission is requested with the explanation text, and this tap does not start
                // the scanner.
                if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    // The activity is passed, so the result for request code 6 goes to the host
                    // activity's onActivityResult, not to this fragment.
                    ActivityUtils.startActivityForResult(getActivity(), CaptureActivity.class, 6);
                } else {
                    PermissionHelper.with(getActivity())
                            .request(getActivity(), new PermissionHelper.PermissionRationale(explain), permissions);
                }
                break;

            case R.id.iv_eye_mode:
                eyeModeOn = !eyeModeOn;
                // The new value is saved before the icon and the host are updated, so the choice
                // survives a restart.
                UserInfo.getPrefs("eye_mode").put("eye_mode", eyeModeOn);
                binding.firstImage.setImageResource(eyeModeOn ? R.mipmap.pattern_selected : R.mipmap.pattern_unselect);
                // The host cast means this fragment must be hosted by MainActivity.
                if (eyeModeOn) {
                    ((MainActivity) getActivity()).openEye();
                } else {
                    ((MainActivity) getActivity()).closeEye();
                }
                break;
        }
    }

    @Override
    public View getContentView() {
        binding = RefreshProfileBinding.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initData() {
        UserInfo.showUserInfo(binding.thirdText);
        // The shown id is the stored member_id after a fixed "ID：" prefix.
        binding.secondText.setText("ID：" + UserInfo.getUserPrefs().getString("member_id"));
        // Glide.with(this) ties the request to this fragment's lifecycle, and default_head shows
        // until the photo has loaded.
        Glide.with(this)
                .load(UserInfo.getUserPrefs().getString("user_photo"))
                .placeholder(R.mipmap.default_head)
                .into(binding.avatarImage);
        // The switch starts from the stored eye mode value, so the first tap after a restart turns it off.
        eyeModeOn = UserInfo.getPrefs("eye_mode").getBoolean("eye_mode");
        binding.firstImage.setImageResource(eyeModeOn ? R.mipmap.pattern_selected : R.mipmap.pattern_unselect);

    }


    @Override
    public ClassListPresenter createPresenter() {
        return new ClassListPresenter(getActivity());
    }
}
