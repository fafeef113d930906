/*
 * Binds a LinearLayout containing an included header and a TextView. bind finds the header's root
 * view by id and passes it to ItemHeaderBinding.bind, so the header gets its own typed binding
 * stored in header. It then looks up the TextView. inflate inflates the layout resource and then
 * runs bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class IncludeTextBinding {
  /**
   * The root view of IncludeTextBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final ItemHeaderBinding header;

  /** A view from the layout.*/
  public final TextView text;

  public IncludeTextBinding(LinearLayout root, ItemHeaderBinding header, TextView text) {
    this.root = root;
    this.header = header;
    this.text = text;
  }

  /**
   * Returns the root view of IncludeTextBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static IncludeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static IncludeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427396, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231346;
      View view;
      // Only the header's root is located here; its children are checked by
      // ItemHeaderBinding.bind.
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // A missing child inside the header throws from ItemHeaderBinding.bind with that child's id,
      // not through this method's labeled block.
      ItemHeaderBinding header = ItemHeaderBinding.bind(view);

      id = 2131231771;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeTextBinding((LinearLayout) rootView, header, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
