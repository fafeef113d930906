/*
 * Wraps an existing search bar view whose root is a RelativeLayout, giving typed access to its
 * input field, clear button, filter layout and label. There is no inflate method, so callers must
 * already hold the inflated root and pass it to bind. bind resolves the four children in order and
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class SearchBarBinding4 {
 @NonNull
 public final RelativeLayout rootView;

 @NonNull
 public final EditText searchInput;

 @NonNull
 public final ImageView clearButton;

 @NonNull
 public final LinearLayout filterLayout;

 /**
  * Refers to the same object as rootView, set in bind; it is not a separate child.
  */
 @NonNull
 public final RelativeLayout searchContainer;

 @NonNull
 public final TextView searchLabel;

 public SearchBarBinding4(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
     @NonNull ImageView clearButton, @NonNull LinearLayout filterLayout,
     @NonNull RelativeLayout searchContainer, @NonNull TextView searchLabel) {
  this.rootView = rootView;
  this.searchInput = searchInput;
  this.clearButton = clearButton;
  this.filterLayout = filterLayout;
  this.searchContainer = searchContainer;
  this.searchLabel = searchLabel;
 }

 @NonNull
 public RelativeLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static SearchBarBinding4 bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   id = R.id.searchInput;
   EditText searchInput = (EditText) ViewFinder.findView(rootView, R.id.searchInput);
   if (searchInput == null) {
    break missingId;
   }

   id = R.id.clearButton;
   ImageView clearButton = (ImageView) ViewFinder.findView(rootView, R.id.clearButton);
   if (clearButton == null) {
    break missingId;
   }

   id = R.id.filterLayout;
   LinearLayout filterLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.filterLayout);
   if (filterLayout == null) {
    break missingId;
   }

   // The root itself serves as the search container
   RelativeLayout searchContainer = (RelativeLayout) rootView;

   // The container step does no lookup and leaves id unchanged. If the root is not a
   // RelativeLayout, its cast there throws ClassCastException before searchLabel is looked up.
   id = R.id.searchLabel;
   TextView searchLabel = (TextView) ViewFinder.findView(rootView, R.id.searchLabel);
   if (searchLabel == null) {
    break missingId;
   }

   // The root is cast twice, once here for rootView and once earlier for searchContainer; both
   // casts see the same object.
   return new SearchBarBinding4((RelativeLayout) rootView, searchInput, clearButton, filterLayout,
       searchContainer, searchLabel);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
