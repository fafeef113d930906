/*
 * Binds a row layout under a LinearLayout root: a nested linear layout, three text views and a
 * divider view. Both inflate overloads hand the new root to bind, which looks up each child in
 * order and either builds the holder or throws for the first id it cannot find.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class InfoRowBinding2 {
  public final LinearLayout rootView;

  public final LinearLayout detailsLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final View dividerView;

  public InfoRowBinding2(LinearLayout rootView,
      LinearLayout detailsLayout,
      TextView titleText, TextView subtitleText,
      TextView valueText, View dividerView) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dividerView = dividerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoRowBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView with NullPointerException.
   */
  public static InfoRowBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(2131427524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only in the final constructor call, so a missing child is reported before a
   * wrong root type would show up as ClassCastException.
   */
  public static InfoRowBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.details_layout;
      LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Kept as a plain View with no cast, so any view class under this id is accepted.
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new InfoRowBinding2((LinearLayout) rootView, detailsLayout, titleText,
          subtitleText, valueText, dividerView);
    }
    // Example: if value_text is absent, id is still R.id.value_text at the break, the message
    // names it, and divider_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
