/*
 * Binds the views of one layout to final fields. inflate creates the tree from a layout resource
 * without attaching it and hands the root to bind, which looks up five children by ID and
 * constructs the binding only if all are present. The title bar child is itself wrapped by
 * ItemHeaderBinding.bind, so this binding reaches that bar's views through the nested object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class AvatarHeaderBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final ItemHeaderBinding titleBar;

  public final TextView nameText;

  public final TextView roleText;

  public final TextView timeText;

  public AvatarHeaderBinding(LinearLayout rootView,
      RoundedImageView avatarImage, ItemHeaderBinding titleBar,
      TextView nameText, TextView roleText, TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.roleText = roleText;
    this.timeText = timeText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AvatarHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvatarHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so it needs a non-null parent.
    View root = inflater.inflate(2131427399, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarHeaderBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Only the first null lookup in this order is reported; once one is missing, the later IDs are
    // not checked.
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
      // Runs before the remaining lookups, so anything ItemHeaderBinding.bind throws propagates
      // ahead of a missing roleText or timeText.
      ItemHeaderBinding binding_titleBar = ItemHeaderBinding.bind(titleBar);

      id = 2131231928;
      TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231964;
      TextView roleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = 2131232092;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Each cast, root included, assumes the view with that ID has the declared type; another
      // type throws ClassCastException instead of the missing-view error.
      return new AvatarHeaderBinding((LinearLayout) rootView, avatarImage, binding_titleBar, nameText,
          roleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
