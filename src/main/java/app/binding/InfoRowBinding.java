/*
 * Binds a row layout with two icons, a RelativeLayout container and three text views. inflate
 * builds the tree from a layout resource and routes it through bind, which resolves six children
 * by ID in a fixed order. bind constructs the binding only when none is missing, and reports the
 * first missing one by resource name. The root is expected to be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class InfoRowBinding {
  public final LinearLayout rootView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public InfoRowBinding(LinearLayout rootView, ImageView leftIcon,
      ImageView rightIcon, RelativeLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView timeText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InfoRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView later means the inflated root itself is returned even
    // when attachToParent is true, which is the view bind needs.
    View root = inflater.inflate(2131427492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // If, say, the left and right icons are found but contentLayout is not, the break leaves id at
    // the third value and that is the ID named; later children are never looked up.
    missingId: {
      id = 2131231163;
      ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131231221;
      ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231725;
      // contentLayout must be a RelativeLayout, unlike the LinearLayout containers in other
      // bindings; a view of another type fails this cast.
      RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231935;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231989;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232023;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new InfoRowBinding((LinearLayout) rootView, leftIcon, rightIcon, contentLayout,
          titleText, subtitleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
