/*
 * Holds typed references to the root LinearLayout of a card layout and its six children: three
 * image views, one of them a RoundedImageView, and two TextViews. inflate inflates the layout
 * resource and delegates to bind. bind looks up each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The binding does not change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseCardBinding {
  /**
   * The root view of CourseCardBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final ImageView image1;

  /** A view from the layout.*/
  public final ImageView image2;

  /** A view from the layout.*/
  public final RoundedImageView cover;

  /** A view from the layout.*/
  public final ImageView badge;

  /** A view from the layout.*/
  public final TextView title;

  /** A view from the layout.*/
  public final TextView subtitle;

  public CourseCardBinding(LinearLayout root, ImageView image1, ImageView image2,
      RoundedImageView cover, ImageView badge, TextView title, TextView subtitle) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.cover = cover;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Returns the root view of CourseCardBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static CourseCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView;
   * otherwise it only supplies layout params to the inflater.
   */
  public static CourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427424, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in sequence; id always holds the id of the current lookup, so the code after
   * the labeled block can report which one failed.
   */
  public static CourseCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231140;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131231169;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131231199;
      RoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131231204;
      ImageView mune = ViewBindings.findChildViewById(rootView, id);
      if (mune == null) {
        break missingId;
      }

      id = 2131231989;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232088;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Arguments are positional: local image3 goes to field cover, mune to badge and value to
      // subtitle; image1 and image2 share a type, as do title and value, so swapping them here
      // would still compile but bind the wrong views.
      return new CourseCardBinding((LinearLayout) rootView, image1, image2, image3, mune, title,
          value);
    }
    // Only reached by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
