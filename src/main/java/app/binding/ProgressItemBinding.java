/*
 * Binds a layout holding a ProgressBar and two text views. inflate inflates a layout resource,
 * attaches the result only on request, and hands it to bind. bind finds the three children by ID
 * and builds the binding, or throws naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ProgressItemBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView messageText;

  public ProgressItemBinding(LinearLayout rootView, ProgressBar progressBar,
      TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProgressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(2131427525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Reaching the end of this block means a lookup returned null; the return inside is the only
    // way out without an exception.
    missingId: {
      id = 2131231646;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231977;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232001;
      TextView messageText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new ProgressItemBinding((LinearLayout) rootView, progressBar, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
