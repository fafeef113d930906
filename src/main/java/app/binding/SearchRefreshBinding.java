/*
 * Binds a searchable, refreshable LinearLayout screen: an EditText input, two nested bindings, two
 * inner layouts, a RecyclerView inside a SmartRefreshLayout, four text views and two divider
 * views. Either inflate overload builds the hierarchy and passes its root to bind. bind resolves
 * all thirteen children in declaration order, wrapping two of them in their own binding types as
 * it goes. It returns an instance only when every lookup succeeds; otherwise the exception names
 * the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class SearchRefreshBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * This field holds an EmptyViewBinding built over the child found at its id, not the raw child
   * view, so the nested views are reached through it.
   */
  @NonNull
  public final EmptyViewBinding toolbar;

  /**
   * This field holds a nested ItemHeaderBinding built by bind from the child at its id. Several
   * other bindings in this package use the same id for their own header child.
   */
  @NonNull
  public final ItemHeaderBinding loadingState;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the child at this id to SmartRefreshLayout, so a different widget at that id throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  /**
   * dividerTop and dividerBottom are kept as plain View, so bind does no cast on them, and any
   * view type at those ids is accepted.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  public SearchRefreshBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull EmptyViewBinding toolbar, @NonNull ItemHeaderBinding loadingState,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.loadingState = loadingState;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a root without container layout parameters, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind needs. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131427440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup exits with id still set to that lookup's id. For example, if the input,
    // toolbar and header are found but contentLayout is not, the fourth id is reported, and the
    // remaining nine lookups are skipped.
    missingId: {
      id = 2131231028;
      EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231340;
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the header lookup runs, so anything
      // EmptyViewBinding.bind throws surfaces ahead of every later missing child.
      EmptyViewBinding binding_toolbar = EmptyViewBinding.bind(toolbar);

      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231416;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231421;
      LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131231694;
      // HorizontalListBinding uses this id for a HorizontalRecyclerView. Here the child found at
      // the id is cast to RecyclerView.
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231704;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231939;
      TextView titleOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = 2131231993;
      TextView titleTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = 2131231999;
      TextView valueOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = 2131232028;
      TextView valueTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = 2131232165;
      View dividerTop = ViewFinder.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131232168;
      View dividerBottom = ViewFinder.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. Casting the root to
      // LinearLayout throws ClassCastException if the root has another type.
      return new SearchRefreshBinding((LinearLayout) rootView, searchInput, binding_toolbar,
          binding_loadingState, contentLayout, footerLayout, recyclerView, refreshLayout, titleOne,
          titleTwo, valueOne, valueTwo, dividerTop, dividerBottom);
    }
    // getResourceName turns the last id set into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
