/*
 * Shows one class's QR code page. launch packs the class name, QR text and logo address into
 * extras, and initView reads them back. initView then shows the name, loads the logo through Glide
 * and renders the QR text into a bitmap, or opens a notice dialog when that text is empty. No
 * presenter is created, so nothing is loaded from elsewhere.
 */
package com.velriria.aiteacher.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.binding.ImageTextBinding;

import dialog.AlertDialogHelper;

public class ClassCodeActivity extends BaseActivity {

    public ImageTextBinding binding;
    public String className, qrUrl, logoUrl;

    //点击返回
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onDialogConfirm() {
        finish();
    }

    private void onDialogCancel() {
        finish();
    }

    /**
     * The extra keys written here must match the ones initView reads; a key spelled differently on
     * either side would come back null.
     */
    public static void launch(String className, String qrUrl, String logoUrl) {
        Bundle args = new Bundle();
        args.putString("class_name", className);
        args.putString("qr_url", qrUrl);
        args.putString("logo_url", logoUrl);
        ActivityUtils.startActivity(args, ClassCodeActivity.class);
    }

    @Override
    public Presenter createPresenter() {
        // Returning null means this screen has no presenter, which is why initData has nothing to
        // start.
        return null;
    }

    @Override
    public View getContentView() {
        binding = ImageTextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    //初始化界面
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            className = getIntent().getExtras().getString("class_name");
            qrUrl = getIntent().getExtras().getString("qr_url");
            logoUrl = getIntent().getExtras().getString("logo_url");
        }
        binding.headerInclude.headerIcon1.setOnClickListener(this::onBackClicked);
        binding.headerInclude.headerTvSubtitle.setText("班级二维码");
        binding.titleText.setText(className);
        // The placeholder drawable fills the avatar while the logo loads, and Glide ties the
        // request to this activity's lifecycle.
        Glide.with(this).load(logoUrl).placeholder(2131165354).into(binding.avatar);
        // When StringUtils.isEmpty rejects qrUrl, no image is drawn. Both dialog buttons finish the activity,
        // so the screen closes either way.
        if (!StringUtils.isEmpty(qrUrl)) {
            // 生成二维码图片
            Bitmap bitmap = CodeUtils.createImage(qrUrl, 400, 400, null);
            // createImage has just encoded the QR text into a 400 by 400 pixel bitmap with no
            // centre logo, because its last argument is null.
            binding.icon.setImageBitmap(bitmap);
        } else {
            new AlertDialogHelper.DialogBuilder(this).confirm(null, "当前班级无法生成二维码", this::onDialogConfirm,
                    this::onDialogCancel).show();
        }
    }

}
