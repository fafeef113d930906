/*
 * Binds a LinearLayout screen that holds a nested header binding above a RecyclerView. inflate
 * builds the hierarchy and hands the root to bind. bind resolves the header child, wraps it with
 * ItemHeaderBinding.bind, then finds the recycler, throwing with the name of whichever child is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class RecyclerListBinding2 {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds a binding that ItemHeaderBinding.bind builds over the child found at its id,
   * not the raw child view.
   */
  @NonNull
  public final ItemHeaderBinding loadingState;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding2(@NonNull LinearLayout rootView,
      @NonNull ItemHeaderBinding loadingState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attachment happens by hand afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There are only two lookups. If the header is absent, the recycler is never searched for; if
    // the header is found but the recycler is not, id holds the recycler's id.
    missingId: {
      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231698;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new RecyclerListBinding2((LinearLayout) rootView, binding_loadingState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
