/*
 * Gives typed access to the rounded avatar and a text view of the rounded_image_text layout under
 * a LinearLayout root, built by inflate and filled by bind.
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

public final class RoundedImageTextBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatar;

  public final TextView nameText;

  public RoundedImageTextBinding(LinearLayout rootView, RoundedImageView avatar,
      TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoundedImageTextBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null, and id carries that lookup's id out of the labeled block to
    // the exception.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) ViewFinder.findRequiredView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The name text is found under R.id.text_three; on a miss the throw below reports that id's
      // resource name.
      id = R.id.text_three;
      TextView nameText = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RoundedImageTextBinding((LinearLayout) rootView, avatar, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RoundedImageTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoundedImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.rounded_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
