/*
 * Binds a LinearLayout-rooted layout that holds a header LinearLayout, a ListViewForScrollView, a
 * LinearLayout named layoutMore, a TextView and three plain Views. header is kept as the raw
 * LinearLayout, not a nested binding, so bind performs no sub-binding and only collects views. The
 * inflate overloads feed their root into bind, which checks the seven ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velriria.aiteacher.view.ListViewForScrollView;

public final class ScrollListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as the custom list view class, so the lookup below returns it without an explicit cast;
   * a view of another class under that id fails at runtime on assignment.
   */
  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView textView;

  /**
   * Typed only as View: bind checks that these three exist but asks nothing more of their class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ScrollListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull ListViewForScrollView list, @NonNull LinearLayout layoutMore,
      @NonNull TextView textView, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.layoutMore = layoutMore;
    this.textView = textView;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(2131427494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131230807;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131231154;
      ListViewForScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131231406;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = 2131232092;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232158;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131232159;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131232160;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Every argument has passed its null check by now; the root must be a LinearLayout for the
      // cast to succeed.
      return new ScrollListBinding((LinearLayout) rootView, header, list, layoutMore, textView, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
