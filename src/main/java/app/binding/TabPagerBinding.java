/*
 * Binds a tabbed LinearLayout screen: a nested header binding, a CommonTabLayout, title and
 * subtitle text views, and a ViewPager2. inflate builds the hierarchy and passes the root to bind.
 * bind resolves the five children in that order and builds an instance only if every one of them
 * is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import viewutil.ViewFinder;

public final class TabPagerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemHeaderBinding loadingState;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind casts the child at this id to ViewPager2, so a different widget at that id throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull ItemHeaderBinding loadingState,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(2131427409, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If the header, tabs and title are found but the subtitle is not, id holds the subtitle's id
    // when control leaves the block, and the pager lookup is skipped.
    missingId: {
      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The nested bind runs before the tab, text and pager lookups, so anything it throws comes
      // first.
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231824;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231950;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232041;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232180;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root of a type other than
      // LinearLayout makes the cast throw ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, binding_loadingState, tabLayout, titleText,
          subtitleText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
