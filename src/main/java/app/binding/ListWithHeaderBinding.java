/*
 * Binds a LinearLayout holding a ListViewForScrollView, two TextViews and one more view kept only
 * as a plain View. inflate inflates the layout resource and passes the root to bind. bind finds
 * each child by id in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aiteacher.view.ListViewForScrollView;

public final class ListWithHeaderBinding {
  /**
   * The root view of ListWithHeaderBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final ListViewForScrollView list;

  /** A view from the layout.*/
  public final TextView title;

  /** A view from the layout.*/
  public final TextView subtitle;

  /** A view from the layout.*/
  public final View divider;

  public ListWithHeaderBinding(LinearLayout root, ListViewForScrollView list, TextView title,
      TextView subtitle, View divider) {
    this.root = root;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Returns the root view of ListWithHeaderBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static ListWithHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only lends layout params to
   * the inflated root.
   */
  public static ListWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is list, title, subtitle, divider; id tracks the current lookup, so the throw
   * after the block names exactly the one that failed.
   */
  public static ListWithHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231365;
      ListViewForScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131232043;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232092;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131232158;
      // Typed as View, so this lookup succeeds for any view type carrying this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Local value becomes field subtitle and local view becomes divider; title and value are
      // both TextView, so swapping them here would compile yet show text in the wrong place.
      return new ListWithHeaderBinding((LinearLayout) rootView, list, title, value, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
