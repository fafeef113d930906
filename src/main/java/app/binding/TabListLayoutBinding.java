/*
 * Binds a LinearLayout screen that has two nested bindings, three ListViews and a CommonTabLayout.
 * inflate builds the hierarchy and hands the root to bind. bind resolves the children in
 * declaration order, wrapping the first two in their own binding types, and throws for the first
 * one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;

import viewutil.ViewFinder;

public final class TabListLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds an EmptyViewBinding built over the child found at its id, not the raw child
   * view. SearchRefreshBinding.toolbar uses the same id.
   */
  @NonNull
  public final EmptyViewBinding toolbar;

  @NonNull
  public final ItemHeaderBinding loadingState;

  /**
   * The three ListView fields come from three separate ids, and each one is checked for null on
   * its own, so bind fails if any single list is absent.
   */
  @NonNull
  public final ListView firstList;

  @NonNull
  public final ListView secondList;

  @NonNull
  public final ListView thirdList;

  @NonNull
  public final CommonTabLayout tabLayout;

  public TabListLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyViewBinding toolbar,
      @NonNull ItemHeaderBinding loadingState, @NonNull ListView firstList,
      @NonNull ListView secondList, @NonNull ListView thirdList,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingState = loadingState;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result for bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(2131427408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The toolbar is resolved first, then the header. If both are found but the second list is
    // absent, id holds the second list's id, and the third list and tab lookups never run.
    missingId: {
      id = 2131231340;
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EmptyViewBinding binding_toolbar = EmptyViewBinding.bind(toolbar);

      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231365;
      ListView firstList = (ListView) ViewFinder.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131231366;
      ListView secondList = (ListView) ViewFinder.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131231367;
      ListView thirdList = (ListView) ViewFinder.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = 2131231824;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. A root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new TabListLayoutBinding((LinearLayout) rootView, binding_toolbar, binding_loadingState,
          firstList, secondList, thirdList, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
