/*
 * Binds a layout whose root is a NestedScrollView containing an included header and a TextView.
 * inflate inflates the layout resource and calls bind, which wraps the header root in an
 * ItemHeaderBinding before looking up the text view. The root is kept in a field named rootView
 * rather than root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding2 {
  /**
   * The root view of ScrollContentBinding2.
   */
  public final NestedScrollView rootView;

  /** A view from the layout.*/
  public final ItemHeaderBinding header;

  /** A view from the layout.*/
  public final TextView tvContent;

  public ScrollContentBinding2(NestedScrollView rootView, ItemHeaderBinding header,
      TextView tvContent) {
    this.rootView = rootView;
    this.header = header;
    this.tvContent = tvContent;
  }

  /**
   * Returns the root view of ScrollContentBinding2.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ScrollContentBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static ScrollContentBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427425, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header is looked up before tvContent, so a layout lacking both reports the header's id.
   */
  public static ScrollContentBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131231346;
      View view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Any missing header child throws from ItemHeaderBinding.bind rather than through the
      // labeled block here.
      ItemHeaderBinding header = ItemHeaderBinding.bind(view);

      id = 2131231926;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a NestedScrollView.
      return new ScrollContentBinding2((NestedScrollView) rootView, header, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
