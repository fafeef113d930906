/*
 * Binds a layout combining a text input, an icon, an included title bar and two text views.
 * inflate creates the tree from a layout resource and calls bind, which looks up the five children
 * by ID and wraps the title bar in an ItemHeaderBinding. bind constructs the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class SearchBarBinding {
  public final LinearLayout rootView;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final ItemHeaderBinding titleBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public SearchBarBinding(LinearLayout rootView, EditText searchInput,
      ImageView searchIcon, ItemHeaderBinding titleBar,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used during inflation only for layout parameters; attaching is deferred to addView
    // below.
    View root = inflater.inflate(2131427368, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBarBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // The order of lookups decides which ID is reported when more than one child is missing: only
    // the earliest in this sequence.
    missingId: {
      id = 2131231030;
      EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231212;
      ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231346;
      View titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from ItemHeaderBinding.bind escapes before titleText and subtitleText are
      // checked.
      ItemHeaderBinding binding_titleBar = ItemHeaderBinding.bind(titleBar);

      id = 2131232004;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232047;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // searchInput is cast to EditText, so a view of another type under that ID throws
      // ClassCastException here.
      return new SearchBarBinding((LinearLayout) rootView, searchInput, searchIcon, binding_titleBar,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
