/*
 * Fetches a screen-casting code from the API service and shows it as the page content. While the
 * request runs, a loading dialog is shown, and both the success and failure callbacks dismiss it.
 * If the request fails, a confirm dialog offers to retry, which calls initData again. On success
 * with code 0, the class id is saved in the user preferences next to the displayed code.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.CastCodeBean;

import api.ApiService;

import app.binding.ScrollContentBinding2;
import app.util.UserInfo;

import app.loading.LoadingDialogManager;

import http.HttpClient;
import http.RequestCallback;

public class ProjectionScreenActivity extends BaseActivity {
    /**
     * Read from the start extras and saved to preferences only after a code is received.
     */
    private String classId;

    private ScrollContentBinding2 binding;

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void start(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ProjectionScreenActivity.class);
    }


    @Override
    public Presenter createPresenter() {
        // No presenter; the request is made directly through HttpClient.
        return null;
    }

    @Override
    public View getContentView() {
        binding = ScrollContentBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        LoadingDialogManager.getInstance().show(this);
        // Both request arguments are passed as null.
        HttpClient.getInstance().request(HttpClient.getInstance().create(ApiService.class).getCastCode(null, null), new RequestCallback<CastCodeBean>() {
            @Override
            public void onFailure(String error) {
                LoadingDialogManager.getInstance().dismiss();
                // Confirming calls retry, which runs this whole method again and shows the loading
                // dialog anew.
                new com.lxj.xpopup.XPopup.Builder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试", ProjectionScreenActivity.this::retry)
                        .show();
            }

            @Override
            public void onSuccess(CastCodeBean castCodeBean) {
                if (castCodeBean.getCode() == 0) {
                    // The class id is stored only on a success code, so it matches the code shown.
                    UserInfo.getUserPrefs().put("class_id", classId);
                    binding.tvContent.setText(castCodeBean.getData().getCode());
                } else {
                    // For a non-zero code, the server message is shown and the content is left
                    // unchanged.
                    ToastUtils.showShort(castCodeBean.getMsg());
                }
                LoadingDialogManager.getInstance().dismiss();
            }
        });
    }

    private void retry() {
        initData();
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);

        // Expects the "class_id" extra that start puts in.
        if (getIntent() != null)
            classId = getIntent().getExtras().getString("class_id");

        binding.header.headerTvSubtitle.setText("投屏");

        binding.header.headerIcon1.setOnClickListener((v) -> onBackClick(v));


    }
}
