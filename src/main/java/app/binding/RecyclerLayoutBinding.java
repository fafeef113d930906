/*
 * Binds layout_recycler, a LinearLayout root with a RecyclerView and one text view. The inflate
 * overloads end in bind, which finds the two children in order. It returns the binding, or throws
 * a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class RecyclerLayoutBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView emptyText;

 public RecyclerLayoutBinding(@NonNull LinearLayout rootView,
     @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
  this.emptyText = emptyText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_recycler, parent, false);
  // When attachToParent is true, parent must not be null, because the inflated root is added to
  // it.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static RecyclerLayoutBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   id = R.id.recyclerView;
   RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, R.id.recyclerView);
   if (recyclerView == null) {
    break missingId;
   }

   id = R.id.footerText;
   // The emptyText field is filled from R.id.footerText, so an absent view is reported as
   // footerText.
   TextView emptyText = (TextView) ViewFinder.findView(rootView, R.id.footerText);
   if (emptyText == null) {
    break missingId;
   }

   // Example: with both the list and footerText found, a binding is returned. If the list is
   // absent, the walk stops at the first check and footerText is never looked up.
   return new RecyclerLayoutBinding((LinearLayout) rootView, recyclerView, emptyText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
