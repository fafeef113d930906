/*
 * Binds the scroll_tabs layout: a horizontally scrolling tab strip with its inner tab row, a
 * header, and a frame that holds content. The inflate overloads build the tree and call bind. bind
 * finds content, the scroll view, the header and the tab row in that order, and wraps the header
 * in an ItemHeaderBinding. A missing child ends binding with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ScrollTabsBinding {
    public final FrameLayout content;
    public final ItemHeaderBinding header;
    public final LinearLayout rootView;
    public final HorizontalScrollView scrollTabs;
    public final LinearLayout tabsLayout;

    /**
     * The arguments are ordered content, scroll view, header, tab row, matching bind's lookup
     * order rather than the field order.
     */
    public ScrollTabsBinding(LinearLayout linearLayout, FrameLayout frameLayout, HorizontalScrollView horizontalScrollView, ItemHeaderBinding itemHeaderBinding, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.content = frameLayout;
        this.scrollTabs = horizontalScrollView;
        this.header = itemHeaderBinding;
        this.tabsLayout = linearLayout2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScrollTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ScrollTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, so the scroll_tabs root is returned. It is
        // added to viewGroup only when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.scroll_tabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ScrollTabsBinding bind(View view) {
        // i records the ID about to be checked. If content exists but scroll_tabs does not, the
        // message names scroll_tabs, and the header and tab row are never looked up.
        int i = R.id.content;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.content);
        if (frameLayout != null) {
            i = R.id.scroll_tabs;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.scroll_tabs);
            if (horizontalScrollView != null) {
                i = R.id.header;
                View findChildViewById = ViewFinder.findChildViewById(view, R.id.header);
                if (findChildViewById != null) {
                    ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
                    i = R.id.tabs_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tabs_layout);
                    if (linearLayout != null) {
                        // Reached only when all four children exist. The root must also be a
                        // LinearLayout for the cast to succeed.
                        return new ScrollTabsBinding((LinearLayout) view, frameLayout, horizontalScrollView, bind, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
