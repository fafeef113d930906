/*
 * Binds a statistics layout with a LinearLayout root: two MyGridView grids, a nested header
 * binding, left and right columns, two titles and three values. Either inflate overload builds the
 * hierarchy and hands its root to bind. bind looks up the ten children in a fixed order and wraps
 * the header child in its own binding. It then returns an instance holding all of them, or throws
 * for the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.view.MyGridView;

import viewutil.ViewFinder;

public final class GridStatsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyGridView firstGrid;

  @NonNull
  public final MyGridView secondGrid;

  /**
   * This field holds a binding that ItemHeaderBinding.bind builds over the child found for its id,
   * not the raw child view, so callers reach that child's contents through the nested object.
   */
  @NonNull
  public final ItemHeaderBinding loadingState;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  public GridStatsBinding(@NonNull LinearLayout rootView, @NonNull MyGridView firstGrid,
      @NonNull MyGridView secondGrid, @NonNull ItemHeaderBinding loadingState,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree) {
    this.rootView = rootView;
    this.firstGrid = firstGrid;
    this.secondGrid = secondGrid;
    this.loadingState = loadingState;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root takes no layout parameters from a
    // container, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs; with true, the inflater
    // would return the parent and bind would look in the wrong view. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // When a lookup returns null, control breaks out of this block while id still holds that
    // lookup's id. For example, if both grids are found but the header child is not, id holds the
    // third id and the exception names the header's resource. The remaining lookups never run.
    missingId: {
      id = 2131231084;
      MyGridView firstGrid = (MyGridView) ViewFinder.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = 2131231085;
      MyGridView secondGrid = (MyGridView) ViewFinder.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven lookups, so anything it throws surfaces
      // ahead of a missing column, title or value view.
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231420;
      LinearLayout leftLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131231455;
      LinearLayout rightLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131231936;
      TextView titleOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = 2131231947;
      TextView titleTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = 2131232001;
      TextView valueOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = 2131232088;
      TextView valueTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = 2131232092;
      TextView valueThree = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. Casting the root to LinearLayout
      // throws ClassCastException if the inflated root has a different type.
      return new GridStatsBinding((LinearLayout) rootView, firstGrid, secondGrid, binding_loadingState,
          leftLayout, rightLayout, titleOne, titleTwo, valueOne, valueTwo, valueThree);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
