/*
 * Shows one picture full screen together with the poster's avatar, name and time, all passed in
 * through the start extras. It has no presenter. The back icon closes the screen, and the view
 * registered for debounced clicks leads to onClickView, which passes the picture URL to
 * ScreenshotSaver.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import app.display.ScreenshotSaver;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

import app.binding.CourseCardBinding;

public class PictureDetailActivity extends BaseActivity {
    private CourseCardBinding binding;
    private String url;
    private String photo, name, time;

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void start(String url, String photo, String name, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("photo", photo);
        bundle.putString("name", name);
        bundle.putString("time", time);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PictureDetailActivity.class);
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; everything shown comes from the intent extras.
        return null;
    }

    @Override
    public View getContentView() {
        CourseCardBinding courseCardBinding = CourseCardBinding.inflate(getLayoutInflater());
        binding = courseCardBinding;
        return courseCardBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle bundle) {
        // Uses the BaseActivity overload with two flags instead of a color id, unlike the other
        // screens.
        setStatusBarColor(false, true);

        if (getIntent() != null) {
            url = getIntent().getExtras().getString("url");
            photo = getIntent().getExtras().getString("photo");
            name = getIntent().getExtras().getString("name");
            time = getIntent().getExtras().getString("time");
        }

        binding.image2.setOnClickListener((v) -> onBackClick(v));

        // The avatar gets a placeholder while loading, but the main picture does not.
        com.bumptech.glide.Glide.with(this).load(url).into(binding.image1);
        com.bumptech.glide.Glide.with(this).load(photo).placeholder(2131165410).into(binding.cover);
        binding.title.setText(name);
        binding.subtitle.setText(time);

        addDebouncingViews(binding.badge);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_load:
                // Hands the same URL shown in the large image to ScreenshotSaver.
                ScreenshotSaver.start2(this, url);
                break;
        }
    }
}
