/*
 * Binds a list section with a LinearLayout root: three inner LinearLayouts, a
 * HorizontalRecyclerView, and title and subtitle text views. inflate builds the hierarchy and
 * hands the root to bind. bind checks the six children in declaration order and builds an instance
 * only when every one of them is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.view.HorizontalRecyclerView;

import viewutil.ViewFinder;

public final class HorizontalListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * bind casts the child found at this id to HorizontalRecyclerView, so a different widget at that
   * id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public HorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull HorizontalRecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(2131427502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If the three layouts are found but the recycler view is not, the block exits with id set to
    // the recycler's id, and the two text lookups are skipped.
    missingId: {
      id = 2131231360;
      LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131231406;
      LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131231424;
      LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131231694;
      HorizontalRecyclerView recyclerView = (HorizontalRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232014;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // ConstraintItemBinding.textView and ImageTextItemBinding2.labelText use this same id. Each
      // binding looks it up under its own root.
      id = 2131232089;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new HorizontalListBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, recyclerView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
