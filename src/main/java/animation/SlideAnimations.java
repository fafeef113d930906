/*
 * Builds four vertical slide animations and four helpers that attach them to a view and change its
 * visibility. Each animation moves the view by multiples of its own height, lasts 500 ms and keeps
 * its end position. The show helpers make the view VISIBLE in onAnimationStart, and the hide
 * helpers make it INVISIBLE in onAnimationEnd. Each helper overrides only that one callback of
 * SimpleAnimationListener.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideAnimations {

    // 滑入屏幕上方
    public static TranslateAnimation slideInFromTop() {
        // Y runs from -2.0 to 0.0 of the view's own height. A 100 px tall view therefore starts
        // 200 px above its laid-out position and ends on it. The bottom variants use 1.0 instead
        // of 2.0.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -2.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        // Fill-after keeps the end transform once the 500 ms are over, so the view does not jump
        // back to where it started.
        animation.setFillAfter(true);
        return animation;
    }

    // 滑入屏幕下方
    public static TranslateAnimation slideInFromBottom() {
        // Starts one view height below the resting position, for example 100 px down for a 100 px
        // view, and ends at the resting position.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    // 滑出屏幕上方
    public static TranslateAnimation slideOutToTop() {
        // Ends two view heights above the resting position, the reverse of slideInFromTop.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -2.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    // 滑出屏幕下方
    public static TranslateAnimation slideOutToBottom() {
        // Ends one view height below the resting position, the reverse of slideInFromBottom.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    public static void showFromBottom(View view) {
        Animation slideInAnimation = SlideAnimations.slideInFromBottom();
        // setAnimation only attaches the animation to the view; this method never calls
        // startAnimation.
        view.setAnimation(slideInAnimation);
        slideInAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view becomes visible only when the animation begins, so a hidden view stays
                // hidden until the slide starts.
                view.setVisibility(View.VISIBLE);
            }

            
        });
    }

    public static void showFromTop(View view) {
        Animation slideInAnimation = slideInFromTop();
        view.setAnimation(slideInAnimation);
        slideInAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }


        });
    }

    public static void hideToBottom(View view) {
        Animation slideOutAnimation = SlideAnimations.slideOutToBottom();
        view.setAnimation(slideOutAnimation);
        slideOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE, not GONE, so the view keeps its layout space after it slides out.
                view.setVisibility(View.INVISIBLE);
            }


        });
    }

    public static void hideToTop(View view) {
        Animation slideOutAnimation = slideOutToTop();
        view.setAnimation(slideOutAnimation);
        slideOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }


        });
    }

}
