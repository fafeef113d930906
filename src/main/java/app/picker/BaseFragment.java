/*
 * Base fragment with a shared static Handler, a typed view lookup and a destroyed flag that is
 * cleared when the activity is created and set in onDestroy.
 */
package app.picker;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public static final Handler mainHandler = new Handler();
    public int layoutId;
    public boolean destroyed;

    /**
     * The cast is unchecked and takes the caller's target type; getView() must be non-null, so
     * call this only after onCreateView has returned a view.
     */
    public <T extends View> T findView(int id) {
        return (T) getView().findViewById(id);
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
