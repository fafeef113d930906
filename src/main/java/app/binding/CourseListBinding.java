/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: a
 * nested navBar binding, a nested header binding and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and wraps the two included views
 * in their own binding classes before building the instance. The first absent view aborts binding
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class CourseListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyViewBinding navBar;

  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final RecyclerView list;

  public CourseListBinding(@NonNull LinearLayout rootView, @NonNull EmptyViewBinding navBar,
      @NonNull ItemHeaderBinding header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.header = header;
    this.list = list;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters, and attaching is done
    // separately below, so the same bind path runs either way. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(2131427429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131231340;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      EmptyViewBinding binding_navBar = EmptyViewBinding.bind(navBar);

      id = 2131231346;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemHeaderBinding binding_header = ItemHeaderBinding.bind(header);

      id = 2131231698;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type fails
      // here with ClassCastException, even after all lookups succeed.
      return new CourseListBinding((LinearLayout) rootView, binding_navBar, binding_header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
