/*
 * Binds the web_fragment layout under a RelativeLayout root. It holds two nested bindings, one
 * SearchBarBinding4 for the status bar and one ItemHeaderBinding for the toolbar, plus an
 * X5WebView. bind resolves status_bar, then toolbar, then web_view. It builds each nested binding
 * as soon as its view is found, and throws naming the first missing id. The container field is not
 * looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.X5WebView;

import viewutil.ViewFinder;

public final class WebFragmentBinding {

    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds the same RelativeLayout object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ItemHeaderBinding toolbar;
    @NonNull
    public final SearchBarBinding4 statusBar;


    @NonNull
    public final X5WebView webView;


    /**
     * Parameter order is root, statusBar, toolbar, container, webView, which differs from the
     * order the fields are declared in.
     */
    public WebFragmentBinding(@NonNull RelativeLayout rootView2,
            @NonNull SearchBarBinding4 statusBar, @NonNull ItemHeaderBinding toolbar,
            @NonNull RelativeLayout container,
            @NonNull X5WebView webView) {
        this.rootView = rootView2;
        this.container = container;
        this.toolbar = toolbar;
        this.statusBar = statusBar;
        this.webView = webView;
    }


    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the web_fragment root as the returned view, so bind searches it rather than
        // the parent.
        View root = inflater.inflate(R.layout.web_fragment, parent, false);
        if (attachToParent) {
            // Touches parent only on this branch, so a null parent is allowed only when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        id = R.id.status_bar;
        View statusBar = ViewFinder.findChildViewById(rootView, id);
        if (statusBar != null) {
            // SearchBarBinding4.bind runs on the status_bar subtree before the toolbar or the web
            // view is looked up.
            SearchBarBinding4 statusBarBinding = SearchBarBinding4.bind(statusBar);

            id = R.id.toolbar;
            View toolbar = ViewFinder.findChildViewById(rootView, id);
            if (toolbar != null) {
                ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(toolbar);
                // The root is cast here for the container, before web_view is checked, so a
                // non-RelativeLayout root fails with ClassCastException at this line.
                RelativeLayout container = (RelativeLayout) rootView;

                id = R.id.web_view;
                // Cast to X5WebView, so the layout must declare that class for web_view.
                X5WebView webView = (X5WebView) ViewFinder.findChildViewById(rootView, id);
                if (webView != null) {
                    return new WebFragmentBinding((RelativeLayout) rootView, statusBarBinding, toolbarBinding,
                            container, webView);
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // id holds whichever of status_bar, toolbar or web_view was looked up last, which is the
        // one not found.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
