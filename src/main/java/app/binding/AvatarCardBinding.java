/*
 * Gives typed access to the views of one layout. inflate builds the view tree from a layout
 * resource and passes its root to bind. bind finds each required child by ID in a fixed order,
 * wraps the included title bar in an ItemHeaderBinding, and constructs the binding only once every
 * child is found. The fields are final and set once, so a binding keeps pointing at the same view
 * objects for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class AvatarCardBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final ItemHeaderBinding titleBar;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public AvatarCardBinding(LinearLayout rootView,
      RoundedImageView avatarImage, ItemHeaderBinding titleBar,
      TextView nameText, TextView timeText, TextView contentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AvatarCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvatarCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent, if given, only supplies layout parameters, and
    // the view is added afterwards. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(2131427398, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarCardBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found,
    // and the lines after the block name that ID in the exception.
    missingId: {
      id = 2131231140;
      RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231346;
      View titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ItemHeaderBinding binding_titleBar = ItemHeaderBinding.bind(titleBar);

      id = 2131231928;
      TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131232088;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232092;
      TextView contentText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new AvatarCardBinding((LinearLayout) rootView, avatarImage, binding_titleBar, nameText,
          timeText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
