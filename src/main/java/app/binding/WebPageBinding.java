/*
 * Binds a LinearLayout page made of an included header, a title TextView and an X5WebView. inflate
 * inflates the layout resource and calls bind. bind wraps the header root in an ItemHeaderBinding,
 * then finds the title and the web view by id, throwing on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aiteacher.view.X5WebView;

public final class WebPageBinding {
  /**
   * The root view of WebPageBinding.
   */
  public final LinearLayout root;

  /** A view from the layout.*/
  public final ItemHeaderBinding header;

  /** A view from the layout.*/
  public final TextView pageTitle;

  /** A view from the layout.*/
  public final X5WebView pageWeb;

  public WebPageBinding(LinearLayout root, ItemHeaderBinding header, TextView pageTitle,
      X5WebView pageWeb) {
    this.root = root;
    this.header = header;
    this.pageTitle = pageTitle;
    this.pageWeb = pageWeb;
  }

  /**
   * Returns the root view of WebPageBinding.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427394, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup so the code after the labeled block can name the failing
   * view; the header's children are checked separately inside ItemHeaderBinding.bind.
   */
  public static WebPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231346;
      View view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      ItemHeaderBinding header = ItemHeaderBinding.bind(view);

      id = 2131231771;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = 2131232195;
      // The result is cast to X5WebView on assignment, so a different view type under this id
      // fails with ClassCastException rather than null.
      X5WebView pageWeb = ViewBindings.findChildViewById(rootView, id);
      if (pageWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WebPageBinding((LinearLayout) rootView, header, pageTitle, pageWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
