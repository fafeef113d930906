package skin;

import android.view.View;

import ui.insets.ResourceUtil;

/**
 * Resolves skin attributes against the theme of a view's context.
 */
public class AttrResolver {

    public static int resolveColor(View view, int attr) {
        return ResourceUtil.getAttrColor(view.getContext().getTheme(), attr);
    }
}
