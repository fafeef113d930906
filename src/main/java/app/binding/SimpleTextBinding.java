/*
 * Binds a LinearLayout with a single TextView; inflate inflates the layout resource and calls
 * bind, which looks the TextView up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding {
  /**
   * The root view of SimpleTextBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final TextView textview;

  public SimpleTextBinding(LinearLayout root, TextView textview) {
    this.root = root;
    this.textview = textview;
  }

  /**
   * Returns the root view of SimpleTextBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static SimpleTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it.
   */
  public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup there is no labeled block: the null check throws directly, naming the id
   * by its resource name.
   */
  public static SimpleTextBinding bind(View rootView) {
    int id = 2131232007;
    TextView textview = ViewBindings.findChildViewById(rootView, id);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new SimpleTextBinding((LinearLayout) rootView, textview);
  }
}
