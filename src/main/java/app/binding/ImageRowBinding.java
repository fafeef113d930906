/*
 * Wraps one layout's views. inflate inflates a layout resource, adds the result to parent when
 * asked, and calls bind, which resolves the icon, inner content layout and title by ID and returns
 * a binding only when all three exist. It has no nested binding, so every field is a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ImageRowBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public ImageRowBinding(LinearLayout rootView, ImageView iconImage,
      LinearLayout contentLayout, TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters,
    // and attachment happens separately below.
    View root = inflater.inflate(2131427493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageRowBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Breaking out leaves id at the failed lookup. For example, a missing title leaves id at the
    // third value, and that ID's resource name goes into the NullPointerException.
    missingId: {
      id = 2131231227;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231432;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231989;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageRowBinding((LinearLayout) rootView, iconImage, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
