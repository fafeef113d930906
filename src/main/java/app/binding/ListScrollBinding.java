/*
 * Binds a LinearLayout section that combines a nested header binding, a ListViewForScrollView, a
 * content layout, and title and subtitle text. inflate builds the hierarchy and passes the root to
 * bind. bind resolves the header first and wraps it in its own binding, then resolves the
 * remaining four children. Any absent child ends the process with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class ListScrollBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemHeaderBinding loadingState;

  /**
   * bind casts the child found at this id to ListViewForScrollView.
   * ScrollListRecyclerBinding.listView and TabListLayoutBinding.firstList use the same id.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ListScrollBinding(@NonNull LinearLayout rootView, @NonNull ItemHeaderBinding loadingState,
      @NonNull ListViewForScrollView listView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result for bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(2131427439, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The header is looked up first. If it is present but the list is missing, id holds the list's
    // id when the block exits, and the last three lookups are skipped.
    missingId: {
      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The nested bind runs immediately, so anything it throws appears before the list, content
      // or text lookups run.
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231365;
      ListViewForScrollView listView = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231406;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131232106;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232112;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root that is not a
      // LinearLayout makes the cast throw ClassCastException.
      return new ListScrollBinding((LinearLayout) rootView, binding_loadingState, listView,
          contentLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
