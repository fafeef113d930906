/*
 * Binds a LinearLayout-rooted row holding an EditText, an ImageView and a TextView. It has no
 * inflate or getRoot, so callers inflate the view themselves, pass it to bind and read root from
 * the public field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class EditRowBinding {
  /**
   * The root view of EditRowBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final EditText value;

  /** A view from the layout.*/
  public final ImageView ivIcon;

  /** A view from the layout.*/
  public final TextView name;

  public EditRowBinding(LinearLayout root, EditText value, ImageView ivIcon, TextView name) {
    this.root = root;
    this.value = value;
    this.ivIcon = ivIcon;
    this.name = name;
  }

  /**
   * Looks up the three children in order and throws on the first one absent; the root is cast to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  public static EditRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231023;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131231169;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131232025;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new EditRowBinding((LinearLayout) rootView, value, ivIcon, name);
    }
    // id still holds the lookup that failed when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
