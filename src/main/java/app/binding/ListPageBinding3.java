/*
 * Binds the list_page layout under a LinearLayout root. It holds a header binding, a ListView, an
 * empty-state LinearLayout with its text, a divider view and a footer text. The inflate overloads
 * create the tree and pass it to bind. bind resolves the toolbar first and builds an
 * ItemHeaderBinding from it, then looks up the five other children in order. It returns a binding
 * only if none is missing, and otherwise throws naming the failed id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ListPageBinding3 {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ItemHeaderBinding toolbar;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    /**
     * Typed as plain View, so the layout may use any view class for the divider id without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;


    public ListPageBinding3(@NonNull LinearLayout rootView,
            @NonNull ItemHeaderBinding toolbar,
            @NonNull ListView listView,
            @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyText,
            @NonNull View divider,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.divider = divider;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the list_page root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.list_page, parent, false);
        if (attachToParent) {
            // Only this branch touches parent, so a null parent is safe to pass only when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding3 bind(@NonNull View rootView) {
        String missingId;
        int id;

        // The toolbar comes first in this chain, so a missing header is reported before any list
        // or empty-state id.
        id = R.id.toolbar;
        View toolbar = ViewFinder.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The header binding is built as soon as the toolbar view is found, before the
            // ListView and the other children are looked up.
            ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(toolbar);

            id = R.id.list_view;
            ListView listView = (ListView) ViewFinder.findChildViewById(rootView, id);
            if (listView != null) {

                id = R.id.empty_layout;
                LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                if (emptyLayout != null) {

                    // The desc_text id fills the emptyText field.
                    id = R.id.desc_text;
                    TextView emptyText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (emptyText != null) {

                        id = R.id.divider;
                        // No cast is applied, matching the plain View type of the divider field.
                        View divider = ViewFinder.findChildViewById(rootView, id);
                        if (divider != null) {

                            id = R.id.footer_text;
                            TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (footerText != null) {
                                // The arguments follow the constructor order: root, header
                                // binding, list, empty layout, empty text, divider, footer.
                                return new ListPageBinding3((LinearLayout) rootView, toolbarBinding, listView,
                                        emptyLayout, emptyText, divider, footerText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // Converts the failing id to its resource name only here, after the nested checks have
        // stopped at the first missing child.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
