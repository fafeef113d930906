package app.tab;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import drawable.DrawableTinter;
import skin.AttrResolver;
import skin.ThemeTarget;
import ui.insets.ResourceUtil;

/**
 * Draws a horizontal divider of thickness pixels along the top or bottom edge of a vertical range.
 * Nothing is drawn until setBounds has run.
 */
public class DividerDrawer {
  /** Theme attribute of the divider color, 0 if none */
  public int colorAttr;

  /** Drawable drawn instead of a plain filled rectangle */
  public Drawable drawable;

  /** The area the divider is drawn into */
  public Rect bounds = null;
  public Paint paint = null;

  /** Whether to update colors on theme change */
  public boolean needsUpdate = true;

  /** Whether the divider draws at the top or bottom */
  public boolean atTop;

  /** The color last resolved from colorAttr */
  public int color = 0;

  /** How thick the divider line will be, in pixels */
  public int thickness;

  public boolean visible;

  public DividerDrawer(int thickness, boolean atTop, boolean visible) {
    this(thickness, atTop, visible, 0);
  }

  public DividerDrawer(int thickness, boolean atTop, boolean visible, int colorAttr) {
    this.thickness = thickness;
    this.atTop = atTop;
    this.visible = visible;
    this.colorAttr = colorAttr;
  }

  /**
   * top and bottom come from the caller, and left and right come from setBounds. A color attribute
   * is resolved at most once per applyTheme.
   */
  public void draw(View v, Canvas canvas, int top, int bottom) {
    if (bounds == null) return;

    // The flag is cleared first, so later draws skip resolving until the theme changes again.
    if (colorAttr != 0 && needsUpdate) {
      needsUpdate = false;
      setColor(color = AttrResolver.resolveColor(v, colorAttr));
    }

    if (atTop) {
      bounds.top = top;
      bounds.bottom = top + thickness;
    } else {
      bounds.bottom = bottom;
      bounds.top = bottom - thickness;
    }

    if (drawable != null) {
      drawable.setBounds(bounds);
      drawable.draw(canvas);
    } else {
      canvas.drawRect(bounds, paint);
    }
  }

  public void applyTheme(ThemeTarget target, int i, Resources.Theme t, TabInfo current) {
    needsUpdate = true;
    // Without its own attribute, the divider takes the current tab's selected color from theme t;
    // with one, the color is resolved again on the next draw.
    if (current != null && colorAttr == 0) {
      int color = current.selectedColorAttr;
      setColor(color == 0 ? current.selectedColor : ResourceUtil.getAttrColor(t, color));
    }
  }

  public boolean isVisible() {
    return visible;
  }

  public void setColor(int color) {
    if (drawable != null) {
      DrawableTinter.setTint(drawable, color);
    } else {
      if (paint == null) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
      }
      paint.setColor(color);
    }
  }

  @Deprecated
  public void setBounds(int offset, int width, int color) {
    if (bounds == null) {
      bounds = new Rect(offset, 0, offset + width, 0);
    } else {
      bounds.left = offset;
      bounds.right = offset + width;
    }

    // With a color attribute set, the color passed here is ignored.
    if (colorAttr == 0) setColor(color);
  }

  public void setBoundsWithOffset(int offset, int width, int color, float ratio) {
    setBounds(offset, width, color);
  }
}
