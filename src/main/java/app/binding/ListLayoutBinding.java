/*
 * Binds the layout_list layout: a LinearLayout root holding a nested empty-view section and a
 * ListView. bind resolves the nested section first and hands it to EmptyViewBinding.bind, then
 * finds the list. It throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ListLayoutBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final EmptyViewBinding headerBinding;

 @NonNull
 public final ListView listView;

 public ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyViewBinding headerBinding,
     @NonNull ListView listView) {
  this.rootView = rootView;
  this.headerBinding = headerBinding;
  this.listView = listView;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_list, parent, false);
  // When attachToParent is true, parent must be non-null, since the inflated root is added to it
  // here.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ListLayoutBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   // The headerBinding field is filled from the view with id emptyLayout, not one named
   // headerBinding.
   id = R.id.emptyLayout;
   View headerBinding = ViewFinder.findView(rootView, R.id.emptyLayout);
   if (headerBinding == null) {
    break missingId;
   }
   // Any exception from EmptyViewBinding.bind propagates unchanged. The nested binding is built
   // before listView is checked, so it is created even when the list turns out to be absent.
   EmptyViewBinding binding_headerBinding = EmptyViewBinding.bind(headerBinding);

   id = R.id.listView;
   ListView listView = (ListView) ViewFinder.findView(rootView, R.id.listView);
   if (listView == null) {
    break missingId;
   }

   return new ListLayoutBinding((LinearLayout) rootView, binding_headerBinding, listView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
