/*
 * Binds a large LinearLayout-rooted search screen. It holds a search input, two included sections
 * bound as nested bindings (toolbar and emptyState), two LinearLayout panels, a RecyclerView
 * inside a SmartRefreshLayout, five text views and two plain views. inflate builds the tree and
 * calls bind. bind walks the thirteen ids in a fixed order and descends into each included section
 * as soon as it is found. A holder is returned only when every id resolves. Otherwise the first
 * missing id is reported through a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class SearchPageBinding2 {
    /**
     * dividerView and footerView are plain Views. bind only checks that they exist and never casts
     * them.
     */
    public final View dividerView;
    /**
     * countText and statusText are typed AppCompatTextView, so the views under those ids must be
     * that class. A plain TextView there would make the cast in bind fail.
     */
    public final AppCompatTextView countText;
    public final ItemHeaderBinding emptyState;
    public final View footerView;
    public final LinearLayout filterPanel;
    public final EditText searchInput;
    public final TextView nameText;
    public final LinearLayout sortPanel;
    public final TextView priceText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView statusText;
    public final TextView timeText;
    public final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final EmptyViewBinding toolbar;

    /**
     * The parameter order does not follow the field declaration order. The long positional call in
     * bind must stay aligned with this signature, or views with matching types, such as the four
     * TextViews or the two plain Views, could be silently swapped.
     */
    public SearchPageBinding2(LinearLayout rootView, EditText searchInput, EmptyViewBinding toolbar, ItemHeaderBinding emptyState, LinearLayout filterPanel, LinearLayout sortPanel, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView countText, TextView nameText, TextView priceText, TextView timeText, AppCompatTextView statusText, View dividerView, View footerView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static SearchPageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is detached during inflation, and the parent is used for layout params only.
        // The addView below attaches it, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(2131427392, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchPageBinding2 bind(View rootView) {
        // id is set to each id just before its lookup, so the failure message always names the
        // first missing view in this order. For example, if the filter panel is absent, the
        // message names it even if the RecyclerView is also missing.
        int id = 2131231028;
        EditText searchText = (EditText) ViewFinder.findView(rootView, 2131231028);
        if (searchText != null) {
            id = 2131231340;
            // The toolbar section is found as a plain View and then bound by
            // EmptyViewBinding.bind. Only this outer id is checked here, and inner failures come
            // from that bind.
            View rootView2 = ViewFinder.findView(rootView, 2131231340);
            if (rootView2 != null) {
                EmptyViewBinding toolbar = EmptyViewBinding.bind(rootView2);
                id = 2131231346;
                View rootView3 = ViewFinder.findView(rootView, 2131231346);
                if (rootView3 != null) {
                    // This runs before the panel lookups. A failure inside ItemHeaderBinding.bind
                    // stops the process there, before any later id is checked.
                    ItemHeaderBinding emptyState = ItemHeaderBinding.bind(rootView3);
                    id = 2131231416;
                    LinearLayout filterPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231416);
                    if (filterPanel != null) {
                        id = 2131231421;
                        LinearLayout sortPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231421);
                        if (sortPanel != null) {
                            id = 2131231694;
                            // The RecyclerView and the SmartRefreshLayout are looked up separately
                            // by their own ids. Both must exist even though they sit in the same
                            // screen.
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, 2131231694);
                            if (recyclerView != null) {
                                id = 2131231704;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(rootView, 2131231704);
                                if (refreshLayout != null) {
                                    id = 2131231976;
                                    // The cast requires an AppCompatTextView here. A different
                                    // view class under this id throws ClassCastException instead
                                    // of the missing-view error.
                                    AppCompatTextView countText = (AppCompatTextView) ViewFinder.findView(rootView, 2131231976);
                                    if (countText != null) {
                                        id = 2131231993;
                                        TextView nameText = (TextView) ViewFinder.findView(rootView, 2131231993);
                                        if (nameText != null) {
                                            id = 2131231999;
                                            TextView priceText = (TextView) ViewFinder.findView(rootView, 2131231999);
                                            if (priceText != null) {
                                                id = 2131232028;
                                                TextView timeText = (TextView) ViewFinder.findView(rootView, 2131232028);
                                                if (timeText != null) {
                                                    id = 2131232115;
                                                    AppCompatTextView statusText = (AppCompatTextView) ViewFinder.findView(rootView, 2131232115);
                                                    if (statusText != null) {
                                                        id = 2131232165;
                                                        // The two plain Views are the last checks, so every
                                                        // other view must already have resolved before their
                                                        // absence is reported.
                                                        View dividerView = ViewFinder.findView(rootView, 2131232165);
                                                        if (dividerView != null) {
                                                            id = 2131232168;
                                                            View footerView = ViewFinder.findView(rootView, 2131232168);
                                                            if (footerView != null) {
                                                                // The local searchText becomes the searchInput
                                                                // field. The root is cast to LinearLayout, which
                                                                // fails for any other root type.
                                                                return new SearchPageBinding2((LinearLayout) rootView, searchText, toolbar, emptyState, filterPanel, sortPanel, recyclerView, refreshLayout, countText, nameText, priceText, timeText, statusText, dividerView, footerView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id from the failed step into its resource name, which
        // makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
