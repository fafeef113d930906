/*
 * Binds a LinearLayout-rooted dialog layout made of an included header, a PasswordView and three
 * TextViews. bind finds the header root and delegates it to ItemHeaderBinding.bind, then resolves
 * the remaining children by id in order. inflate inflates the layout resource first and then calls
 * bind. All references are final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aiteacher.utils.PasswordView;

public final class PasswordDialogBinding {
  /**
   * The root view of PasswordDialogBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final ItemHeaderBinding header;

  /** A view from the layout.*/
  public final PasswordView password;

  /** A view from the layout.*/
  public final TextView title;

  /** A view from the layout.*/
  public final TextView tipsTxt;

  /** A view from the layout.*/
  public final TextView tvRight;

  public PasswordDialogBinding(LinearLayout root, ItemHeaderBinding header, PasswordView password,
      TextView title, TextView tipsTxt, TextView tvRight) {
    this.root = root;
    this.header = header;
    this.password = password;
    this.title = title;
    this.tipsTxt = tipsTxt;
    this.tvRight = tvRight;
  }

  /**
   * Returns the root view of PasswordDialogBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static PasswordDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  public static PasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427395, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run header, password, title, tips, right text; id always holds the lookup in progress
   * for the error path below.
   */
  public static PasswordDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231346;
      View view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Header children are checked inside ItemHeaderBinding.bind, which throws its own
      // NullPointerException before the later lookups here run.
      ItemHeaderBinding header = ItemHeaderBinding.bind(view);

      id = 2131231591;
      PasswordView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = 2131231771;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231961;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = 2131232003;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Local txtTips maps to field tipsTxt; with three TextView arguments in a row, a swapped
      // argument would still compile.
      return new PasswordDialogBinding((LinearLayout) rootView, header, password, title, txtTips,
          tvRight);
    }
    // Reached only via break, with id at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
