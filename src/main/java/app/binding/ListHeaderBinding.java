/*
 * Wraps the list_header layout: a LinearLayout with an included header, a container layout, a
 * RecyclerView and two labels. bind resolves the header first and binds it through
 * ItemHeaderBinding, then looks up the remaining four children in order. inflate builds the tree
 * and delegates to bind. The include is stored as toolbarInclude although it is found by
 * R.id.header_include.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ListHeaderBinding {
  public final LinearLayout rootView;

  public final ItemHeaderBinding toolbarInclude;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public ListHeaderBinding(LinearLayout rootView, ItemHeaderBinding toolbarInclude,
      LinearLayout container, RecyclerView recyclerView, TextView labelOne, TextView labelTwo) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.container = container;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // If the header is absent the whole nested block is skipped and the throw below names
      // R.id.header_include; inside the block each later miss breaks out explicitly.
      id = R.id.header_include;
      View toolbarInclude = ViewFinder.findRequiredView(rootView, id);
      if (toolbarInclude != null) {
        ItemHeaderBinding binding_toolbarInclude = ItemHeaderBinding.bind(toolbarInclude);
        id = R.id.container;
        LinearLayout container = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.label_one;
        TextView labelOne = (TextView) ViewFinder.findRequiredView(rootView, id);
        if (labelOne == null) {
          break missingId;
        }

        id = R.id.label_two;
        TextView labelTwo = (TextView) ViewFinder.findRequiredView(rootView, id);
        if (labelTwo == null) {
          break missingId;
        }

        return new ListHeaderBinding((LinearLayout) rootView, binding_toolbarInclude, container,
            recyclerView, labelOne, labelTwo);
      }
    }
    // Example: with the header, container and recycler_view present but label_one absent, the
    // method throws before label_two is tried, and the message names label_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
