/*
 * Collects tab settings in public fields that start with defaults. build copies these fields into
 * a new TabInfo and creates its icon. Icons come from drawables set directly. When drawableIcons
 * is false, they come instead from the resource ids, which are resolved as theme attributes. The
 * setters only assign a field and return this, so calls can be chained.
 */
package app.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.qmuiteam.qmui.R;

import ui.insets.DensityUtil;
import ui.insets.ResourceUtil;

public class TabBuilder {
  public CharSequence title;
  public Drawable iconNormal;
  public Drawable iconSelected;
  public int normalColor;
  public int selectedColor;
  public int normalColorAttr;
  public int selectedColorAttr;
  /**
   * 0 means none; only read by build when drawableIcons is false.
   */
  public int iconResId = 0;
  public int selectedIconResId = 0;
  public int mode;
  public int gravity;
  public int iconWidth;
  public int iconHeight;
  public float scale;
  public int paddingEnd;
  public int paddingStart;
  public int ellipsize;
  public int spacing;
  public int textSpacingStart;
  public int textSpacingEnd;
  public int iconSpacing;
  public boolean tintIcons = false;
  /**
   * True means iconNormal and iconSelected are used as set; false makes build resolve them from
   * the id fields.
   */
  public boolean drawableIcons = true;
  public Typeface typefaceNormal;
  public Typeface typefaceSelected;
  public boolean animated;

  public TabBuilder(Context context) {
    animated = true;

    iconSpacing = DensityUtil.dpToPx(context, 2);

    mode = 1;
    gravity = Gravity.CENTER;
    // -1 leaves the icon size unset, and TabInfo then falls back to the icon's intrinsic size.
    iconWidth = iconHeight = -1;
    scale = 1.0f;
    paddingEnd = paddingStart = DensityUtil.dpToPx(context, 12);
    ellipsize = 0;
    spacing = 2;
    textSpacingEnd = textSpacingStart = DensityUtil.dpToPx(context, 3);

    // Colour attributes take priority: TabInfo uses the raw colours, set to 0 here, only when the
    // matching attribute is 0.
    normalColorAttr = R.attr.qmui_skin_support_tab_normal_color;
    selectedColorAttr = R.attr.qmui_skin_support_tab_selected_color;
    normalColor = selectedColor = 0;
  }

  public TabInfo build(Context context) {
    TabInfo tab = new TabInfo(title);

    if (!drawableIcons) {
      if (iconResId != 0) {
        // Overwrites the builder's own field, so a later build also sees the resolved drawable.
        iconNormal = ResourceUtil.getAttrDrawable(context, iconResId);
      }
      if (selectedIconResId != 0) {
        iconSelected = ResourceUtil.getAttrDrawable(context, selectedIconResId);
      }
    }

    if (iconNormal != null) {
      // Tinting, or having no selected icon, gives a single-drawable icon that progress tints.
      // Otherwise the two icons crossfade untinted; for example, tintIcons false with both icons
      // set gives the crossfade.
      if (tintIcons || iconSelected == null) {
        tab.icon = new CrossfadeDrawable(iconNormal, null, tintIcons);
      } else {
        tab.icon = new CrossfadeDrawable(iconNormal, iconSelected, false);
      }

      tab.icon.setBounds(0, 0, iconWidth, iconHeight);
    }

    tab.drawableIcons = drawableIcons;
    tab.tinted = tintIcons;
    tab.iconResId = iconResId;
    tab.selectedIconResId = selectedIconResId;
    tab.iconWidth = iconWidth;
    tab.iconHeight = iconHeight;
    tab.scale = scale;
    tab.gravity = gravity;
    tab.mode = mode;
    tab.paddingStart = paddingStart;
    tab.paddingEnd = paddingEnd;
    tab.typefaceNormal = typefaceNormal;
    tab.typefaceSelected = typefaceSelected;
    tab.normalColorAttr = normalColorAttr;
    tab.selectedColorAttr = selectedColorAttr;
    tab.normalColor = normalColor;
    tab.selectedColor = selectedColor;
    tab.ellipsize = ellipsize;
    tab.spacing = spacing;
    tab.textSpacingStart = textSpacingStart;
    tab.textSpacingEnd = textSpacingEnd;
    tab.iconSpacing = iconSpacing;

    return tab;
  }

  public TabBuilder setGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  public TabBuilder setMode(int mode) {
    this.mode = mode;
    return this;
  }

  public TabBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public TabBuilder setPadding(int start, int end) {
    paddingStart = start;
    paddingEnd = end;

    return this;
  }
}
