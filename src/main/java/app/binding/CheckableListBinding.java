/*
 * Wraps a layout whose root is a LinearLayout holding a CheckBox, a ListViewForScrollView, a
 * nested LinearLayout and a TextView, and gives typed final references to each. Callers either use
 * inflate, which inflates the layout resource and hands the result to bind, or call bind directly
 * on a view inflated elsewhere. bind resolves each child by id and fails on the first one absent;
 * the constructor sets every field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aiteacher.view.ListViewForScrollView;

public final class CheckableListBinding {
  /**
   * The root view of CheckableListBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final CheckBox checkbox;

  /** A view from the layout.*/
  public final ListViewForScrollView list;

  /** A view from the layout.*/
  public final LinearLayout llText;

  /** A view from the layout.*/
  public final TextView tvTitle;

  public CheckableListBinding(LinearLayout root, CheckBox checkbox, ListViewForScrollView list,
      LinearLayout llText, TextView tvTitle) {
    this.root = root;
    this.checkbox = checkbox;
    this.list = list;
    this.llText = llText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view of CheckableListBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static CheckableListBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater even when not attaching so the root gets layout params from
   * it; parent must be non-null when attachToParent is true, since it is then used for addView.
   */
  public static CheckableListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root rather than parent;
    // attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(2131427522, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup so that a break out of the labeled block leaves it naming
   * the first missing view, e.g. a layout lacking only the list stops at the second lookup and
   * reports that id.
   */
  public static CheckableListBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131230886;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131231154;
      ListViewForScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131231406;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = 2131231924;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CheckableListBinding((LinearLayout) rootView, checkbox, list, llText, tvTitle);
    }
    // Reached only via break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
