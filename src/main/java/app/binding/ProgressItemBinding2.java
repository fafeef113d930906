/*
 * Binds item_progress_2, whose root is a ConstraintLayout holding a check box, a custom horizontal
 * progress bar and four AppCompatTextView labels. Only the three-argument inflate exists, so
 * callers always choose a parent and whether to attach. It and direct bind calls both end in bind.
 * bind resolves the six children in order and throws a NullPointerException naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.progress.CustomHorizontalProgressBar;

import viewutil.ViewFinder;

public final class ProgressItemBinding2 {
 @NonNull
 public final ConstraintLayout rootView;

 @NonNull
 public final CheckBox checkBox;

 /**
  * Cast to CustomHorizontalProgressBar in bind, so the view under R.id.progressBar must be that
  * type or the cast fails with ClassCastException.
  */
 @NonNull
 public final CustomHorizontalProgressBar progressBar;

 @NonNull
 public final AppCompatTextView titleText;

 @NonNull
 public final AppCompatTextView subtitleText;

 @NonNull
 public final AppCompatTextView valueText;

 @NonNull
 public final AppCompatTextView countText;

 public ProgressItemBinding2(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
     @NonNull CustomHorizontalProgressBar progressBar, @NonNull AppCompatTextView titleText,
     @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
     @NonNull AppCompatTextView countText) {
  this.rootView = rootView;
  this.checkBox = checkBox;
  this.progressBar = progressBar;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.valueText = valueText;
  this.countText = countText;
 }

 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against the parent with attachToRoot false gives the root layout params from the
  // parent. Attachment, when requested, happens in the next step and needs a non-null parent.
  View root = inflater.inflate(R.layout.item_progress_2, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ProgressItemBinding2 bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   // The checkBox field comes from R.id.checkBoxItem, so an absent check box is reported under
   // checkBoxItem.
   id = R.id.checkBoxItem;
   CheckBox checkBox = (CheckBox) ViewFinder.findView(rootView, R.id.checkBoxItem);
   if (checkBox == null) {
    break missingId;
   }

   id = R.id.progressBar;
   CustomHorizontalProgressBar progressBar =
       (CustomHorizontalProgressBar) ViewFinder.findView(rootView, R.id.progressBar);
   if (progressBar == null) {
    break missingId;
   }

   // titleText is read from R.id.progressTitleText, not R.id.titleText.
   id = R.id.progressTitleText;
   AppCompatTextView titleText =
       (AppCompatTextView) ViewFinder.findView(rootView, R.id.progressTitleText);
   if (titleText == null) {
    break missingId;
   }

   id = R.id.subtitleText;
   AppCompatTextView subtitleText =
       (AppCompatTextView) ViewFinder.findView(rootView, R.id.subtitleText);
   if (subtitleText == null) {
    break missingId;
   }

   id = R.id.valueText;
   AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findView(rootView, R.id.valueText);
   if (valueText == null) {
    break missingId;
   }

   id = R.id.countText;
   AppCompatTextView countText = (AppCompatTextView) ViewFinder.findView(rootView, R.id.countText);
   if (countText == null) {
    break missingId;
   }

   // The root is cast to ConstraintLayout here, after all six children were found; a root of
   // another type throws ClassCastException at this point.
   return new ProgressItemBinding2((ConstraintLayout) rootView, checkBox, progressBar, titleText,
       subtitleText, valueText, countText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
