/*
 * Binds a LinearLayout holding two TextViews, name and value, inflating the layout resource first
 * when inflate is used. bind finds both by id and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding {
  /**
   * The root view of TwoTextBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final TextView name;

  /** A view from the layout.*/
  public final TextView value;

  public TwoTextBinding(LinearLayout root, TextView name, TextView value) {
    this.root = root;
    this.name = name;
    this.value = value;
  }

  /**
   * Returns the root view of TwoTextBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static TwoTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params.
   */
  public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * name is looked up before value, so a layout missing both reports the name's id.
   */
  public static TwoTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231984;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131232092;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Both are TextView, so passing them in the wrong order would compile and swap the fields.
      return new TwoTextBinding((LinearLayout) rootView, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
