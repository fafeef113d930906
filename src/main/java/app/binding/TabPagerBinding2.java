/*
 * Binds a LinearLayout-rooted layout containing a CommonTabLayout and a ViewPager2. inflate loads
 * the layout resource, optionally adds it to a parent and calls bind. bind finds the tab layout,
 * then the pager, and throws a NullPointerException naming whichever id is not found first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import viewutil.ViewFinder;

public final class TabPagerBinding2 {
    public final LinearLayout rootView;

    public final CommonTabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding2(LinearLayout rootView, CommonTabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. A true attachToParent
        // with a null parent makes addView throw.
        View view = layoutInflater.inflate(2131427418, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabPagerBinding2 bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            id = 2131231824;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewFinder.find(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = 2131232155;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.find(rootView, id);
            if (viewPager != null) {
                // The root is cast only after both lookups succeed; a root of another type raises
                // ClassCastException instead.
                return new TabPagerBinding2((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        // If the tab layout is missing, the pager is never looked up, and id is 2131231824 here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
