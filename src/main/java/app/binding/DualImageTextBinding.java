/*
 * Gives typed access to the two rounded images and the text view of the dual_image_text layout,
 * whose root is a LinearLayout. inflate builds the tree and always ends in bind, which resolves
 * the three children by id in order and throws on the first one absent.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class DualImageTextBinding {
  public final LinearLayout rootView;

  public final RoundedImageView imageOne;

  public final RoundedImageView imageTwo;

  public final TextView textView;

  public DualImageTextBinding(LinearLayout rootView, RoundedImageView imageOne,
      RoundedImageView imageTwo, TextView textView) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textView = textView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DualImageTextBinding bind(View rootView) {
    int id;
    // The second image is found under R.id.avatar, not an id matching its field name; id tracks
    // the current lookup so the thrown message names whichever view was absent.
    missingId: {
      id = R.id.image_one;
      RoundedImageView imageOne = (RoundedImageView) ViewFinder.findRequiredView(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView imageTwo = (RoundedImageView) ViewFinder.findRequiredView(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DualImageTextBinding((LinearLayout) rootView, imageOne, imageTwo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DualImageTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DualImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree itself; with attachToParent true it is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.dual_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
