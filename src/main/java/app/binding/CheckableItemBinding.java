/*
 * Inflates or wraps the item_checkable layout and holds typed references to its root LinearLayout
 * and five child views, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind. bind resolves each child by id in a fixed order and builds the immutable binding only
 * when every lookup succeeded. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class CheckableItemBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final CheckBox checkBox;

 @NonNull
 public final View contentView;

 @NonNull
 public final View dividerView;

 @NonNull
 public final LinearLayout detailLayout;

 @NonNull
 public final TextView titleText;

 public CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
     @NonNull View contentView, @NonNull View dividerView, @NonNull LinearLayout detailLayout,
     @NonNull TextView titleText) {
  this.rootView = rootView;
  this.checkBox = checkBox;
  this.contentView = contentView;
  this.dividerView = dividerView;
  this.detailLayout = detailLayout;
  this.titleText = titleText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment, so the root gets no layout params from a container.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the parent supply layout params, while attachment
  // waits for the explicit addView below. When attachToParent is true, parent must be non-null.
  View root = inflater.inflate(R.layout.item_checkable, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static CheckableItemBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  // Each lookup breaks out of this labeled block on null, which skips the constructor and falls
  // through to the throw. A view found under an id but of another type fails on its cast with
  // ClassCastException instead.
  missingId: {
   id = R.id.checkBox;
   CheckBox checkBox = (CheckBox) ViewFinder.findView(rootView, R.id.checkBox);
   if (checkBox == null) {
    break missingId;
   }

   id = R.id.contentView;
   View contentView = ViewFinder.findView(rootView, R.id.contentView);
   if (contentView == null) {
    break missingId;
   }

   id = R.id.dividerView;
   View dividerView = ViewFinder.findView(rootView, R.id.dividerView);
   if (dividerView == null) {
    break missingId;
   }

   id = R.id.detailLayout;
   LinearLayout detailLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.detailLayout);
   if (detailLayout == null) {
    break missingId;
   }

   id = R.id.titleText;
   TextView titleText = (TextView) ViewFinder.findView(rootView, R.id.titleText);
   if (titleText == null) {
    break missingId;
   }

   // The root cast assumes the layout's top element is a LinearLayout.
   return new CheckableItemBinding((LinearLayout) rootView, checkBox, contentView, dividerView,
       detailLayout, titleText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
