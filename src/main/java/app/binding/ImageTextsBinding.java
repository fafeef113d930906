/*
 * Holds the icon and three text views of one layout. inflate turns a layout resource into views
 * and passes the root to bind. bind looks up the four children by ID and stops at the first one
 * missing, throwing with its resource name. Otherwise it builds the binding around the root cast
 * to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ImageTextsBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public ImageTextsBinding(LinearLayout rootView, ImageView iconImage,
      TextView titleText, TextView subtitleText, TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it instead when requested; with the
    // one-argument inflate, parent is null and nothing is attached.
    View root = inflater.inflate(2131427527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextsBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Each found child is cast to its declared type, so a view of another type under the same ID
    // throws ClassCastException rather than reaching the missing-view path.
    missingId: {
      id = 2131231247;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231951;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232088;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232089;
      TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ImageTextsBinding((LinearLayout) rootView, iconImage, titleText, subtitleText,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
