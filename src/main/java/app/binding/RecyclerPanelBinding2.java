/*
 * Binds binding_recycler_panel_2: a LinearLayout root with a nested header section, a
 * WrapRecyclerView and a text view. bind resolves the header first and wraps it with
 * ItemHeaderBinding.bind, then finds the list and the text. It builds the binding only when all
 * three are present. Otherwise it throws a NullPointerException carrying the first absent id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.WrapRecyclerView;

import viewutil.ViewFinder;

public final class RecyclerPanelBinding2 {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final ItemHeaderBinding headerBinding;

 @NonNull
 public final WrapRecyclerView recyclerView;

 @NonNull
 public final TextView emptyText;

 public RecyclerPanelBinding2(@NonNull LinearLayout rootView,
     @NonNull ItemHeaderBinding headerBinding, @NonNull WrapRecyclerView recyclerView,
     @NonNull TextView emptyText) {
  this.rootView = rootView;
  this.headerBinding = headerBinding;
  this.recyclerView = recyclerView;
  this.emptyText = emptyText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true requires a non-null parent. The root is inflated with the parent's params
  // but attached only by addView.
  View root = inflater.inflate(R.layout.binding_recycler_panel_2, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static RecyclerPanelBinding2 bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   id = R.id.headerBinding;
   View headerBinding = ViewFinder.findView(rootView, R.id.headerBinding);
   if (headerBinding == null) {
    break missingId;
   }
   ItemHeaderBinding binding_headerBinding = ItemHeaderBinding.bind(headerBinding);

   // Looked up by R.id.wrapRecyclerView and cast to WrapRecyclerView; a view of another type there
   // fails with ClassCastException.
   id = R.id.wrapRecyclerView;
   WrapRecyclerView recyclerView =
       (WrapRecyclerView) ViewFinder.findView(rootView, R.id.wrapRecyclerView);
   if (recyclerView == null) {
    break missingId;
   }

   // emptyText comes from R.id.emptyHintText, so that is the name reported if it is absent.
   id = R.id.emptyHintText;
   TextView emptyText = (TextView) ViewFinder.findView(rootView, R.id.emptyHintText);
   if (emptyText == null) {
    break missingId;
   }

   return new RecyclerPanelBinding2((LinearLayout) rootView, binding_headerBinding, recyclerView,
       emptyText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
