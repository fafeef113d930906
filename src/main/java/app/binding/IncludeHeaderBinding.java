package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The header included at the top of {@link RecyclerListBinding3}'s layout. It binds only its root: nothing
 * inside the include is read by the screens that use it.
 */
public final class IncludeHeaderBinding {
    public final LinearLayout rootView;

    public IncludeHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static IncludeHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeHeaderBinding((LinearLayout) rootView);
    }
}
