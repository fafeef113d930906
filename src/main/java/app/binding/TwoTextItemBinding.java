/*
 * Binds two text views of an already inflated layout; with no inflate method, callers pass an
 * existing root to bind, which returns the binding or throws naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class TwoTextItemBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public TwoTextItemBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static TwoTextItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // A missing subtitleText breaks out after the title was found, leaving id at the second value,
    // and that ID is the one reported.
    missingId: {
      id = 2131231998;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232092;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TwoTextItemBinding((LinearLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
