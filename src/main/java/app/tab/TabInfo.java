/*
 * Holds the drawing data for one tab, filled in by TabBuilder.build. Colours and icon size are
 * stored as raw values, and the getters resolve them. A non-zero colour attribute is looked up
 * through AttrResolver for a view, and a size of -1 is taken from the icon.
 */
package app.tab;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import skin.AttrResolver;

/**
 * Represents a tab, basically a bundle of data required to draw a tab
 *
 * You can create a tab by supplying a {@link TabBuilder}
 */

public class TabInfo {
  public int mode = 1;

  public int iconResId;
  public int selectedIconResId;
  /**
   * -1 means use the icon's intrinsic size.
   */
  public int iconWidth = -1;
  public int iconHeight = -1;
  public int normalColor;
  public int selectedColor;
  public int normalColorAttr;
  public int selectedColorAttr;
  public float scale = 1.0f;

  /**
   * Null when the builder had no normal icon.
   */
  public CrossfadeDrawable icon = null;

  public int gravity = Gravity.CENTER;
  /**
   * These offsets, the margins and translateX/Y aren't set by TabBuilder.build, so they stay 0
   * unless assigned directly.
   */
  public int badgeOffsetX = 0;
  public int badgeOffsetY = 0;
  public int spacing = 2;
  public int paddingEnd;
  public int paddingStart;
  public int textSpacingStart = 0;
  public int textSpacingEnd = 0;
  public int marginStart = 0;
  public int marginEnd = 0;

  public CharSequence text;
  public Typeface typefaceSelected;
  public Typeface typefaceNormal;
  public int ellipsize = 0;
  public float translateX = 0f;
  public float translateY = 0f;

  public boolean drawableIcons;
  public boolean tinted;

  public int iconSpacing;

  public TabInfo(CharSequence text) {
    this.text = text;
  }

  public int getMode() {
    return mode;
  }

  public int getIconSpacing() {
    return iconSpacing;
  }

  /**
   * With normalColorAttr 0 the stored normalColor is returned; otherwise the attribute is resolved
   * for v on each call.
   */
  public int getNormalColor(View v) {
    return normalColorAttr == 0 ? normalColor : AttrResolver.resolveColor(v, normalColorAttr);
  }

  public int getIconHeight() {
    // Stays -1 when no size was set and there is no icon.
    int iconHeight = this.iconHeight;
    if (iconHeight == -1 && icon != null) {
       iconHeight = icon.getIntrinsicHeight();
    }
    return iconHeight;
  }

  public int getIconWidth() {
    int iconWidth = this.iconWidth;
    if (iconWidth == -1 && icon != null) {
      iconWidth = icon.getIntrinsicWidth();
    }
    return iconWidth;
  }

  public int getSelectedColor(View v) {
    return selectedColorAttr == 0 ? selectedColor : AttrResolver.resolveColor(v, selectedColorAttr);
  }

  public float getScale() {
    return scale;
  }

  public CrossfadeDrawable getIcon() {
    return icon;
  }

  public CharSequence getText () {
    return text;
  }

  public boolean isTinted() {
    return tinted;
  }
}
