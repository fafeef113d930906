/*
 * Binds binding_list_panel: a LinearLayout root containing a nested edit-row section, a list
 * container, a RecyclerView and two text views. bind looks the children up in field order and
 * wraps the nested section with EditRowBinding.bind. Only when all five lookups succeed does it
 * return the binding. The first null lookup ends in a NullPointerException carrying that view's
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
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ListPanelBinding {
 @NonNull
 public final LinearLayout rootView;

 @NonNull
 public final EditRowBinding headerBinding;

 @NonNull
 public final LinearLayout listLayout;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView emptyText;

 @NonNull
 public final TextView footerText;

 public ListPanelBinding(@NonNull LinearLayout rootView, @NonNull EditRowBinding headerBinding,
     @NonNull LinearLayout listLayout, @NonNull RecyclerView recyclerView,
     @NonNull TextView emptyText, @NonNull TextView footerText) {
  this.rootView = rootView;
  this.headerBinding = headerBinding;
  this.listLayout = listLayout;
  this.recyclerView = recyclerView;
  this.emptyText = emptyText;
  this.footerText = footerText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.binding_list_panel, parent, false);
  // With attachToParent true, a null parent cannot be used, because addView is called on it
  // directly.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ListPanelBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   // The nested section is matched by id headerBinding and must be found before its own binding is
   // built. EditRowBinding.bind then resolves that section's children itself.
   id = R.id.headerBinding;
   View headerBinding = ViewFinder.findView(rootView, R.id.headerBinding);
   if (headerBinding == null) {
    break missingId;
   }
   EditRowBinding binding_headerBinding = EditRowBinding.bind(headerBinding);

   id = R.id.listLayout;
   LinearLayout listLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.listLayout);
   if (listLayout == null) {
    break missingId;
   }

   id = R.id.recyclerView;
   RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, R.id.recyclerView);
   if (recyclerView == null) {
    break missingId;
   }

   // Example: if emptyText is absent, id is R.id.emptyText at the break, so the message ends with
   // that id's resource name, even if footerText is also absent.
   id = R.id.emptyText;
   TextView emptyText = (TextView) ViewFinder.findView(rootView, R.id.emptyText);
   if (emptyText == null) {
    break missingId;
   }

   id = R.id.footerText;
   TextView footerText = (TextView) ViewFinder.findView(rootView, R.id.footerText);
   if (footerText == null) {
    break missingId;
   }

   return new ListPanelBinding((LinearLayout) rootView, binding_headerBinding, listLayout,
       recyclerView, emptyText, footerText);
  }
  // getResourceName yields the package-qualified name, of the form package:id/entry, for the id
  // recorded just before the failed lookup.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
