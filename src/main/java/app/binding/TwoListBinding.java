/*
 * Binds an existing view tree holding two ListViewForScrollView lists and three text views to
 * final fields. Only bind is offered, with no inflate or getRoot, so the caller must already have
 * inflated the layout. bind looks up the five children by ID and stops at the first missing one,
 * throwing with its resource name; otherwise it wraps the root cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class TwoListBinding {
  public final LinearLayout rootView;

  public final ListViewForScrollView firstList;

  public final ListViewForScrollView secondList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public TwoListBinding(LinearLayout rootView,
      ListViewForScrollView firstList, ListViewForScrollView secondList,
      TextView titleText, TextView subtitleText, TextView footerText) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public static TwoListBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Breaking out keeps id at the lookup that failed. For example, if both lists are found but
    // the first text view is not, the third ID is the one named.
    missingId: {
      id = 2131231372;
      // The cast requires each list view to be a ListViewForScrollView; any other type under these
      // IDs throws ClassCastException.
      ListViewForScrollView firstList = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131231532;
      ListViewForScrollView secondList = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131231985;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231998;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232092;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new TwoListBinding((LinearLayout) rootView, firstList, secondList, titleText,
          subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
