/*
 * Exposes the image_text layout's rounded avatar, icon, included header and title text under a
 * LinearLayout root. bind finds the two images, then the header view, which it wraps with
 * ItemHeaderBinding, and finally the title. inflate creates the tree and delegates to bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class ImageTextBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatar;

  public final ImageView icon;

  public final ItemHeaderBinding headerInclude;

  public final TextView titleText;

  public ImageTextBinding(LinearLayout rootView, RoundedImageView avatar, ImageView icon,
      ItemHeaderBinding headerInclude, TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.head_image;
      RoundedImageView avatar = (RoundedImageView) ViewFinder.findRequiredView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView icon = (ImageView) ViewFinder.findRequiredView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A null header takes no break: the if block is skipped and control falls to the throw with
      // id still equal to R.id.header_include.
      id = R.id.header_include;
      View headerInclude = ViewFinder.findRequiredView(rootView, id);
      if (headerInclude != null) {
        // Bound before title_text is checked; if the title is absent, this wrapper is simply
        // dropped when the exception is thrown.
        ItemHeaderBinding binding_headerInclude = ItemHeaderBinding.bind(headerInclude);
        id = R.id.title_text;
        TextView titleText = (TextView) ViewFinder.findRequiredView(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        return new ImageTextBinding((LinearLayout) rootView, avatar, icon, binding_headerInclude,
            titleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // bind receives the inflated root whether or not it was attached; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
