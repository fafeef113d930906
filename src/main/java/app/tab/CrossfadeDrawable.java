/*
 * Drawable that stacks a primary drawable and an optional secondary one, and blends them by a
 * progress value kept in 0..1. When there is a secondary, setProgress crossfades the two by alpha.
 * When there is none, it tints the primary instead, if tinting is on. Both children are mutated
 * and get this object as their callback, which forwards their invalidate and schedule calls to its
 * own host.
 */
package app.tab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import drawable.DrawableTinter;
import ui.insets.ColorBlender;
import ui.insets.NumberUtil;

public class CrossfadeDrawable extends Drawable implements Drawable.Callback {

  /**
   * Clamped to 0..1, so an input of 1.4 becomes 1. replaceDrawables reads it to keep the crossfade
   * point, and the tint code reads it to blend colours.
   */
  private float progress = 0f;
  private boolean tintEnabled = true;

  private Drawable fromDrawable;
  /**
   * Optional secondary. Null means single-drawable mode, where progress drives the tint instead of
   * the alpha.
   */
  private Drawable toDrawable;

  public CrossfadeDrawable(Drawable fromDrawable, Drawable toDrawable, boolean tinted) {
    // mutate gives this drawable its own state, so alpha and tint changes made here don't reach
    // other users of the same resource.
    this.fromDrawable = fromDrawable.mutate();
    this.fromDrawable.setCallback(this);
    if (toDrawable != null) {
      this.toDrawable = toDrawable.mutate();
      this.toDrawable.setCallback(this);
    }

    // At the starting progress of 0 the primary is fully opaque and the secondary fully
    // transparent, and both are sized to the primary's intrinsic size.
    this.fromDrawable.setAlpha(255);
    int w = this.fromDrawable.getIntrinsicWidth();
    int h = this.fromDrawable.getIntrinsicHeight();
    this.fromDrawable.setBounds(0, 0, w, h);
    if (this.toDrawable != null) {
      this.toDrawable.setAlpha(0);
      this.toDrawable.setBounds(0, 0, w, h);
    }

    tintEnabled = tinted;
  }

  public boolean hasSecondary() {
    return toDrawable != null;
  }

  public void setProgress(float p, int color) {
    progress = NumberUtil.clamp(p, 0f, 1f);

    if (toDrawable == null) {
      if (tintEnabled) {
        DrawableTinter.setTint(fromDrawable, color);
      }
    } else {
      // With progress 0.3, fromAlpha is (int)(0.7 * 255) = 178 and the secondary gets 77, so the
      // two alphas always sum to 255.
      int fromAlpha = (int) ((1f - progress) * 255f);
      fromDrawable.setAlpha(fromAlpha);
      toDrawable.setAlpha(255 - fromAlpha);
    }

    invalidateSelf();
  }

  public void replaceFrom(Drawable drawable, int from, int to) {
    // Clearing the old primary's callback stops it from invalidating this drawable after it is
    // dropped.
    fromDrawable.setCallback(null);

    fromDrawable = drawable.mutate();
    fromDrawable.setCallback(this);
    if (toDrawable != null) {
      toDrawable.setCallback(null);
      toDrawable = null;
    }

    if (tintEnabled) {
      DrawableTinter.setTint(fromDrawable, ColorBlender.blend(from, to, progress));
    }

    invalidateSelf();
  }

  public void replaceDrawables(Drawable start, Drawable end) {
    // Read before the swap so that the new pair shows at the same crossfade point as the old one.
    int fromAlpha = (int) ((1f - progress) * 255f);

    fromDrawable.setCallback(null);
    fromDrawable = start.mutate();
    fromDrawable.setCallback(this);
    fromDrawable.setAlpha(fromAlpha);
    if (toDrawable != null) {
      toDrawable.setCallback(null);
    }

    toDrawable = end.mutate();
    toDrawable.setCallback(this);
    toDrawable.setAlpha(255 - fromAlpha);

    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    fromDrawable.draw(canvas);
    if (toDrawable != null) toDrawable.draw(canvas);
  }

  @Override
  public void setAlpha(int i) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Tints whatever tintEnabled says. With no secondary, the primary gets c1 and c2 blended by
   * progress. Otherwise each child gets its own colour.
   */
  public void setTintColors(int c1, int c2) {
    if (toDrawable == null) {
      DrawableTinter.setTint(fromDrawable, ColorBlender.blend(c1, c2, progress));
    } else {
      DrawableTinter.setTint(fromDrawable, c1);
      DrawableTinter.setTint(toDrawable, c2);
    }

    invalidateSelf();
  }

  @Override
  public int getIntrinsicWidth() {
    return fromDrawable.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return fromDrawable.getIntrinsicHeight();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    fromDrawable.setBounds(bounds);
    if (toDrawable != null) toDrawable.setBounds(bounds);
  }

  /**
   * Forwards a child's invalidation to this drawable's host; when no host is set, the call is
   * dropped.
   */
  @Override
  public void invalidateDrawable(Drawable who) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.invalidateDrawable(who);
    }
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(who, what, when);
    }
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(who, what);
    }
  }
}
