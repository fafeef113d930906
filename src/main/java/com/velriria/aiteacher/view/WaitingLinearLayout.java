/*
 * Shows a loading indicator: once this layout's children are inflated, it finds the image with id
 * loading_img and slides it sideways in an endless loop. Control runs onFinishInflate, then
 * initViews, then bindViews, then startLoadingAnimation, in that order because the animation uses
 * the field that bindViews fills.
 */
package com.velriria.aiteacher.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velriria.aiteacher.R;

public class WaitingLinearLayout extends LinearLayout {

    public ImageView loadingImage;

    public WaitingLinearLayout(Context context) {
        super(context);
    }

    public WaitingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi") public WaitingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void startLoadingAnimation() {
        // Deltas are absolute pixels, so the image moves 700 px right with no vertical shift,
        // whatever the screen density.
        TranslateAnimation animation = new TranslateAnimation(0, 700, 0, 0);
        animation.setDuration(1500);
        // INFINITE with the default RESTART mode jumps back to the start after each 1.5 s pass
        // rather than reversing.
        animation.setRepeatCount(Animation.INFINITE);
        loadingImage.startAnimation(animation);
    }

    public final void bindViews() {
        // The layout must contain a child with this id; if it doesn't, loadingImage stays null and
        // startLoadingAnimation cannot run.
        loadingImage = (ImageView) findViewById(R.id.loading_img);
    }

    public final void initViews() {
        bindViews();
        startLoadingAnimation();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so the lookup must happen here and not
        // in a constructor.
        initViews();
    }
}
