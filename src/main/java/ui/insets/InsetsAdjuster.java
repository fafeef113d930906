/*
 * Routes window insets from a root ViewGroup to its children and tracks whether a soft keyboard is
 * showing. The constructor installs either a platform listener, when WindowUtils reports
 * display-cutout support, or a ViewCompat listener; both consume the insets when the weakly held
 * InsetsCallback reports it handled them. applyInsets picks dispatchInsets or applyCompatInsets by
 * the same check, and each treats a large bottom inset as the keyboard, hands it to the target,
 * then dispatches a per-child copy trimmed by adjustRectForChild.
 */
package ui.insets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.qmuiteam.qmui.R;

import insetviews.InsetsCallback;
import insetviews.InsetsExemptView;
import insetviews.KeyboardInsetsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public class InsetsAdjuster {
    /**
     * Static and shared by every instance; types added here are treated like CoordinatorLayout and
     * DrawerLayout by isExcluded.
     */
    public static ArrayList<Class<? extends ViewGroup>> excludedTypes = new ArrayList<>();

    /**
     * Sentinel stored under the keyboard-area tag while the target holds the keyboard inset, and
     * replaced by null when it does not.
     */
    public static final Object keyboardAreaTag = new Object();
    /**
     * Held weakly so the listeners do not keep the callback alive; once it is collected they
     * return the insets untouched.
     */
    public final WeakReference<InsetsCallback> callbackRef;
    /**
     * Bottom insets at or above this pixel value count as a keyboard; for example, if dpToPx gives
     * 300 for 100, a 126-pixel bottom inset does not count and an 800-pixel one does.
     */
    public final int minKeyboardHeight;
    /**
     * Counts nested dispatchInsets calls on this instance so that only the outermost, at depth 1,
     * runs applyToChildren.
     */
    public int dispatchDepth = 0;

    public InsetsAdjuster(ViewGroup target, InsetsCallback callback) {
        callbackRef = new WeakReference<>(callback);
        minKeyboardHeight = DensityUtil.dpToPx(target.getContext(), 100);

        if (WindowUtils.supportsDisplayCutout()) {
            installInsetsListener(target);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(target, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    if (callbackRef.get() != null && callbackRef.get().handleInsets(insets)) {
                        // Returns early at each step if nothing is left to consume; system window
                        // insets are consumed before stable ones.
                        if (insets.isConsumed()) {
                            return insets;
                        }
                        insets = insets.consumeSystemWindowInsets();
                        if (insets.isConsumed()) {
                            return insets;
                        }
                        return insets.consumeStableInsets();
                    }
                    return insets;
                }
            });
        }


    }

    /**
     * Instance checks via isInstance, so subclasses of a registered excluded type are excluded
     * too.
     */
    public static boolean isExcluded(View view) {
        boolean excluded = view instanceof InsetsCallback
                || view instanceof CoordinatorLayout
                || view instanceof DrawerLayout;

        if (excluded) {
            return true;
        }

        for (Class<? extends ViewGroup> type : excludedTypes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean needsInsets(View view) {
        // True only for a view that neither sets fitsSystemWindows nor is excluded.
        return !view.getFitsSystemWindows() && !InsetsAdjuster.isExcluded(view);
    }


    /**
     * Constraint params use the parent-constraint rules; all other params use the gravity rules,
     * which fall back to top-left.
     */
    public void adjustRectForChild(View view, Rect rect) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            adjustConstraintRect(view, rect, (ConstraintLayout.LayoutParams) layoutParams);
        } else {
            adjustFrameRect(view, rect, layoutParams);
        }
    }

    /**
     * Only wrap-content dimensions are trimmed, and 0 is the parent id: a view whose left is
     * constrained to the parent loses its right inset, one constrained only on the right loses its
     * left, and one constrained on both sides is handled as left-pinned.
     */
    public void adjustConstraintRect(View view, Rect rect, final ConstraintLayout.LayoutParams params) {
        if (params.width == FrameLayout.LayoutParams.WRAP_CONTENT) {
            if (params.leftToLeft == 0) {
                // stick to right
                rect.right = 0;
            } else if (params.rightToRight == 0) {
                // stick to left
                rect.left = 0;
            }
        }

        if (params.height == FrameLayout.LayoutParams.WRAP_CONTENT) {
            if (params.topToTop == 0) {
                // stick to bottom
                rect.bottom = 0;
            } else if (params.bottomToBottom == 0) {
                // stick to top
                rect.top = 0;
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public void adjustFrameRect(View view, Rect rect, ViewGroup.LayoutParams params) {
        // FrameLayout's unspecified gravity is -1, and other param types are given -1 here, so
        // both end up top-left.
        int gravity = params instanceof FrameLayout.LayoutParams
                ? ((FrameLayout.LayoutParams) params).gravity
                : -1;

        if (gravity == -1) {
            gravity = Gravity.TOP | Gravity.LEFT;
        }

        if (params.width != FrameLayout.LayoutParams.MATCH_PARENT) {
            // The mask folds START into LEFT and END into RIGHT, while CENTER_HORIZONTAL matches
            // neither case and keeps both insets; e.g. WRAP_CONTENT with BOTTOM|RIGHT clears left
            // and top.
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    // stick to right
                    rect.right = 0;
                    break;
                case Gravity.RIGHT:
                    // stick to left
                    rect.left = 0;
                    break;
            }
        }

        if (params.height != FrameLayout.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    // stick to bottom
                    rect.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    // stick to top
                    rect.top = 0;
                    break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    public boolean dispatchInsets(ViewGroup target, WindowInsets insets) {
        ++dispatchDepth;
        if (WindowUtils.supportsDisplayCutout()) {
            // Only the outermost call walks the subtree; the cutout is consumed afterwards so
            // children never receive it.
            if (dispatchDepth == 1) {
                applyToChildren(target);
            }
            insets = insets.consumeDisplayCutout();
        }

        final boolean keyboardShown;
        // Also requires the target class to lack NoInsetsAnnotation; otherwise the keyboard inset
        // is reset to 0 and the tag cleared.
        if (insets.getSystemWindowInsetBottom() >= minKeyboardHeight
                && shouldHandleInsets(target)) {
            if (target instanceof KeyboardInsetsView) {
                ((KeyboardInsetsView) target).setKeyboardInset(insets.getSystemWindowInsetBottom());
            } else {
                KeyboardAreaHelper.setKeyboardInset(target, insets.getSystemWindowInsetBottom());
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
            keyboardShown = true;
        } else {
            if (target instanceof KeyboardInsetsView) {
                ((KeyboardInsetsView) target).setKeyboardInset(0);
            } else {
                KeyboardAreaHelper.setKeyboardInset(target, 0);
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
            keyboardShown = false;
        }

        boolean hasConsumed = false;
        final int count = target.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = target.getChildAt(i);
            // Children for which needsInsets is true are skipped, so only those setting
            // fitsSystemWindows or of an excluded type receive the trimmed insets.
            if (needsInsets(child)) {
                continue;
            }

            // The bottom is 0 while a keyboard is shown because the target already took that
            // height; e.g. insets (0, 72, 0, 800) with the keyboard shown give a child (0, 72, 0,
            // 0) before trimming.
            final Rect tmp = new Rect(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    keyboardShown ? 0 : insets.getSystemWindowInsetBottom());
            adjustRectForChild(child, tmp);
            WindowInsets childInsets = child.dispatchApplyWindowInsets(insets.replaceSystemWindowInsets(tmp));

            // One consuming child makes the whole dispatch report consumed, yet the loop still
            // reaches every child.
            hasConsumed = hasConsumed || childInsets.isConsumed();
        }
        --dispatchDepth;

        return hasConsumed;
    }


    /**
     * The insets object must be a WindowInsets when cutout support is reported and a
     * WindowInsetsCompat otherwise, or the cast throws ClassCastException.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean applyInsets(ViewGroup target, Object insets) {
        if (WindowUtils.supportsDisplayCutout()) {
            return dispatchInsets(target, (WindowInsets) insets);
        } else {
            return applyCompatInsets(target, (WindowInsetsCompat) insets);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean applyCompatInsets(ViewGroup target, WindowInsetsCompat insets) {
        final boolean keyboardShown;
        if (insets.getSystemWindowInsetBottom() >= minKeyboardHeight && shouldHandleInsets(target)) {
            if (target instanceof KeyboardInsetsView) {
                ((KeyboardInsetsView) target).setKeyboardInset(insets.getSystemWindowInsetBottom());
            } else {
                KeyboardAreaHelper.setKeyboardInset(target, insets.getSystemWindowInsetBottom());
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
            keyboardShown = true;
        } else {
            if (target instanceof KeyboardInsetsView) {
                ((KeyboardInsetsView) target).setKeyboardInset(0);
            } else {
                KeyboardAreaHelper.setKeyboardInset(target, 0);
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
            keyboardShown = false;
        }
        boolean hasConsumed = false;
        final int count = target.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = target.getChildAt(i);
            if (needsInsets(child)) {
                continue;
            }
            int left = insets.getSystemWindowInsetLeft(), right = insets.getSystemWindowInsetRight();
            // In landscape on a notched screen the side insets are raised to at least the safe
            // insets, e.g. a left inset of 0 with a safe inset of 80 gives 80.
            if (WindowUtils.hasNotch(target)) {
                // 全面屏横屏
                if (target.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    left = Math.max(left, WindowUtils.getSafeInsetLeft(target));
                    right = Math.max(right, WindowUtils.getSafeInsetRight(target));
                }
            }
            final Rect tmp = new Rect(
                    left,
                    insets.getSystemWindowInsetTop(),
                    right,
                    keyboardShown ? 0 : insets.getSystemWindowInsetBottom());

            adjustRectForChild(child, tmp);
            final WindowInsetsCompat compatInsets = ViewCompat.dispatchApplyWindowInsets(child, insets.replaceSystemWindowInsets(tmp));
            // A null result from the child dispatch counts as not consumed.
            hasConsumed = hasConsumed || (compatInsets != null && compatInsets.isConsumed());
        }

        return hasConsumed;
    }


    /**
     * Recurses depth-first, not entering an InsetsExemptView whose skipsTraversal returns true.
     */
    public final void applyToChildren(View view) {
        if (view instanceof InsetsExemptView && ((InsetsExemptView) view).skipsTraversal()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int num = group.getChildCount();
            for (int i = 0; i < num; i++) {
                applyToChildren(group.getChildAt(i));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    public final void installInsetsListener(ViewGroup target) {
        target.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // When handled, system window insets and any display cutout are consumed, then
                // stable insets unless nothing remains.
                if (callbackRef.get() != null && callbackRef.get().handleInsets(insets)) {
                    insets = insets.consumeSystemWindowInsets();
                    final DisplayCutout displayCutout = insets.getDisplayCutout();
                    if (displayCutout != null) {
                        insets = insets.consumeDisplayCutout();
                    }
                    if (insets.isConsumed()) {
                        return insets;
                    } else {
                        return insets.consumeStableInsets();
                    }
                }
                return insets;
            }
        });
    }

    public final boolean shouldHandleInsets(ViewGroup target) {
        final Class<? extends ViewGroup> clazz = target.getClass();
        // Reads the annotation from the target's runtime class, so annotating that class opts its
        // instances out of keyboard handling.
        return clazz.getAnnotation(NoInsetsAnnotation.class) == null;
    }
}
