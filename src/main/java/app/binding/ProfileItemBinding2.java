/*
 * Binds a LinearLayout row holding a CircleImageView, a nested LinearLayout and three TextViews.
 * inflate inflates the layout resource and calls bind. bind looks each child up by id, stops at
 * the first null and throws a NullPointerException whose message carries that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBinding2 {
  /**
   * The root view of ProfileItemBinding2.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final CircleImageView avatar;

  /** A view from the layout.*/
  public final LinearLayout container;

  /** A view from the layout.*/
  public final TextView title;

  /** A view from the layout.*/
  public final TextView value;

  /** A view from the layout.*/
  public final TextView valueDetail;

  public ProfileItemBinding2(LinearLayout root, CircleImageView avatar, LinearLayout container,
      TextView title, TextView value, TextView valueDetail) {
    this.root = root;
    this.avatar = avatar;
    this.container = container;
    this.title = title;
    this.value = value;
    this.valueDetail = valueDetail;
  }

  /**
   * Returns the root view of ProfileItemBinding2.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static ProfileItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when false it is still used by the
   * inflater for layout params.
   */
  public static ProfileItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(2131427521, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are tried in field order; on a layout missing only container, for example, the
   * first lookup succeeds, the second returns null and the break leaves id at the container's id.
   */
  public static ProfileItemBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131230900;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131230906;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231975;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232064;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131232089;
      TextView valueDetail = ViewBindings.findChildViewById(rootView, id);
      if (valueDetail == null) {
        break missingId;
      }

      // title, value and valueDetail share the TextView type, so their order in this call is the
      // only thing keeping each field on the right view.
      return new ProfileItemBinding2((LinearLayout) rootView, avatar, container, title, value,
          valueDetail);
    }
    // Reached only via break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
