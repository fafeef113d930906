/*
 * Static effects for views. One method fades in a group of views after a short delay, one bounces
 * an image by scaling it, and a pair moves a hint label between two positions. Moving the label
 * also changes its text size and colour and sets or clears the EditText hint. The fade and the
 * bounce run from posted Runnables, so they start on the view's message queue and not right away.
 */
package animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.R;

public class ViewAnimations {

    public static void startFadeIn(LinearLayout baseView, ImageView promptIcon, TextView handlePrompt) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(800);
        // After 200 ms showViews runs and the 800 ms fade from alpha 0 to 1 begins.
        baseView.postDelayed(() -> showViews(promptIcon, handlePrompt, baseView, alphaAnimation), 200L);
    }

    public static void startBounceDelayed(ImageView view, long delayMillis) {
        view.postDelayed(() -> bounceScale(view), delayMillis);
    }

    public static void showViews(ImageView promptIcon, TextView handlePrompt, LinearLayout baseView, AlphaAnimation alphaAnimation) {
        // All three views are made VISIBLE before the fade starts, but only baseView gets the
        // alpha animation.
        promptIcon.setVisibility(View.VISIBLE);
        handlePrompt.setVisibility(View.VISIBLE);
        baseView.setVisibility(View.VISIBLE);
        baseView.startAnimation(alphaAnimation);
    }

    public static void bounceScale(ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The X and Y keyframes swing in opposite directions, for example X 1.3 while Y 0.7, and
        // both settle back to 1.0. Each track has eight values over the 800 ms set below, so each
        // of its seven steps lasts about 114 ms.
        ObjectAnimator bounceX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 0.75f, 1.2f, 0.85f, 1.1f, 0.95f, 1.0f);
        ObjectAnimator bounceY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.7f, 1.25f, 0.8f, 1.15f, 0.9f, 1.05f, 1.0f);
        animatorSet.setDuration(800);
        animatorSet.play(bounceX).with(bounceY);
        animatorSet.start();
    }

    public static void expandHint(TextView tv_hint,EditText mEtPhone) {
        // This TranslateAnimation constructor takes absolute pixels, not dp. The label moves from
        // 65 px above its resting place down to the resting place.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, -65.0F, 0.0F);
        animation.setDuration(300L);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        // The size and colour change at once and are not animated; only the position animates,
        // over 300 ms.
        tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        tv_hint.setTextColor(tv_hint.getResources().getColor(R.color.text_underLine_normal));
        tv_hint.startAnimation(animation);
        // The field hint is cleared while the label sits in the field, so the two do not show at
        // the same time.
        mEtPhone.setHint("");
    }

    public static void collapseHint(TextView tv_hint,EditText mEtPhone,String strPhone) {
        // The reverse of expandHint: the label moves up 65 px, shrinks to 12 dp and takes the
        // login colour.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -65.0F);
        animation.setDuration(300L);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        tv_hint.setTextColor(tv_hint.getResources().getColor(R.color.login_text_color));
        tv_hint.startAnimation(animation);
        // strPhone is written back as the field hint.
        mEtPhone.setHint(strPhone);
    }
}
