/*
 * Binds the image_relative_text layout, a LinearLayout holding an icon, a RelativeLayout panel and
 * a title text view. Either inflate overload produces the tree and passes it to bind, which
 * requires all three children and reports the first absent one by resource name.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ImageRelativeTextBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final RelativeLayout panel;

  public final TextView titleText;

  public ImageRelativeTextBinding(LinearLayout rootView, ImageView icon, RelativeLayout panel,
      TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.panel = panel;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageRelativeTextBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it still identifies the child that
    // was null; if the panel is absent, item_title is never checked.
    missingId: {
      id = R.id.item_icon;
      ImageView icon = (ImageView) ViewFinder.findRequiredView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout panel = (RelativeLayout) ViewFinder.findRequiredView(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with all three children non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new ImageRelativeTextBinding((LinearLayout) rootView, icon, panel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageRelativeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageRelativeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_relative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
