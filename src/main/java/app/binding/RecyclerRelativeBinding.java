/*
 * Binds the recycler_relative layout, a RelativeLayout root with a single RecyclerView child;
 * inflate builds the tree and calls bind, which requires the RecyclerView and casts the root to
 * RelativeLayout.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class RecyclerRelativeBinding {
  public final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerRelativeBinding(RelativeLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RecyclerRelativeBinding bind(View rootView) {
    int id;
    // With only one lookup, a null RecyclerView always produces a message naming
    // R.id.recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerRelativeBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerRelativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerRelativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree; attaching happens below, only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
