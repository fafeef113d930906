/*
 * Binds the scroll_content layout: three includes wrapped by PlayerControlsBinding,
 * RecyclerListBinding and TwoListBinding, a content layout, a section layout, a NestedScrollView
 * and a title, all under a LinearLayout root. bind walks these in order, binding each include as
 * soon as it is found and nesting the later lookups inside it. inflate creates the tree and
 * delegates to bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import viewutil.ViewFinder;

public final class ScrollContentBinding {
  public final LinearLayout rootView;

  public final PlayerControlsBinding topInclude;

  public final LinearLayout contentLayout;

  public final RecyclerListBinding middleInclude;

  public final TwoListBinding bottomInclude;

  public final LinearLayout sectionOne;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  public final LinearLayout sectionTwo;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public ScrollContentBinding(LinearLayout rootView, PlayerControlsBinding topInclude,
      LinearLayout contentLayout, RecyclerListBinding middleInclude, TwoListBinding bottomInclude,
      LinearLayout sectionOne, LinearLayout sectionTwo, NestedScrollView scrollView,
      TextView titleText) {
    this.rootView = rootView;
    this.topInclude = topInclude;
    this.contentLayout = contentLayout;
    this.middleInclude = middleInclude;
    this.bottomInclude = bottomInclude;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScrollContentBinding bind(View rootView) {
    int id;
    // Three levels of if blocks, one per include: an absent include skips everything nested in it
    // and falls out with id still naming that include, while absent plain views break out
    // explicitly; both paths meet at the one throw.
    missingId: {
      id = R.id.top_include;
      View topInclude = ViewFinder.findRequiredView(rootView, id);
      if (topInclude != null) {
        PlayerControlsBinding binding_topInclude = PlayerControlsBinding.bind(topInclude);
        id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.middle_include;
        View middleInclude = ViewFinder.findRequiredView(rootView, id);
        if (middleInclude != null) {
          RecyclerListBinding binding_middleInclude = RecyclerListBinding.bind(middleInclude);
          id = R.id.bottom_include;
          View bottomInclude = ViewFinder.findRequiredView(rootView, id);
          if (bottomInclude != null) {
            TwoListBinding binding_bottomInclude = TwoListBinding.bind(bottomInclude);
            // Example: with all three includes present but section_layout absent, the method
            // throws with id R.id.section_layout, after all three nested bindings have already
            // been built.
            id = R.id.section_layout;
            LinearLayout sectionOne = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
            if (sectionOne == null) {
              break missingId;
            }

            // The root layout is also exposed as its own section
            LinearLayout sectionTwo = (LinearLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView =
                (NestedScrollView) ViewFinder.findRequiredView(rootView, id);
            if (scrollView == null) {
              break missingId;
            }

            id = R.id.scroll_title;
            TextView titleText = (TextView) ViewFinder.findRequiredView(rootView, id);
            if (titleText == null) {
              break missingId;
            }

            // sectionTwo and the first argument are both the root, so the binding stores it in two
            // fields.
            return new ScrollContentBinding((LinearLayout) rootView, binding_topInclude,
                contentLayout, binding_middleInclude, binding_bottomInclude, sectionOne, sectionTwo,
                scrollView, titleText);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScrollContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the tree is added to parent only by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
