/*
 * Binds item_profile: a LinearLayout root with a rounded avatar, a badge image, a nested header
 * section, five inner layouts and three text views. Both inflate overloads end in bind, which
 * resolves the children in field order and wraps the header section through
 * ItemHeaderBinding.bind. The binding is built only after all eleven lookups succeed. The first
 * lookup that returns null stops the walk, and the method throws a NullPointerException whose
 * message carries that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ProfileItemBinding {
 @NonNull
 public final LinearLayout rootView;

 /**
  * Typed as RoundedImageView, so the avatar view in the layout must be that class for the cast in
  * bind to pass.
  */
 @NonNull
 public final RoundedImageView avatarImage;

 @NonNull
 public final ImageView badgeImage;

 @NonNull
 public final ItemHeaderBinding headerBinding;

 @NonNull
 public final LinearLayout infoLayout;

 @NonNull
 public final LinearLayout detailLayout;

 @NonNull
 public final LinearLayout actionLayout;

 @NonNull
 public final LinearLayout footerLayout;

 @NonNull
 public final LinearLayout statusLayout;

 @NonNull
 public final TextView nameText;

 @NonNull
 public final TextView timeText;

 @NonNull
 public final TextView messageText;

 /**
  * Arguments must be given in field order. Several neighbouring parameters share the LinearLayout
  * or TextView type, so a swap would still compile and mislabel views.
  */
 public ProfileItemBinding(@NonNull LinearLayout rootView,
     @NonNull RoundedImageView avatarImage, @NonNull ImageView badgeImage,
     @NonNull ItemHeaderBinding headerBinding, @NonNull LinearLayout infoLayout,
     @NonNull LinearLayout detailLayout, @NonNull LinearLayout actionLayout,
     @NonNull LinearLayout footerLayout, @NonNull LinearLayout statusLayout,
     @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView messageText) {
  this.rootView = rootView;
  this.avatarImage = avatarImage;
  this.badgeImage = badgeImage;
  this.headerBinding = headerBinding;
  this.infoLayout = infoLayout;
  this.detailLayout = detailLayout;
  this.actionLayout = actionLayout;
  this.footerLayout = footerLayout;
  this.statusLayout = statusLayout;
  this.nameText = nameText;
  this.timeText = timeText;
  this.messageText = messageText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_profile, parent, false);
  // Needs a non-null parent whenever attachToParent is true, since the root is added to it
  // directly after inflation.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ProfileItemBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   id = R.id.avatarImage;
   RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findView(rootView, R.id.avatarImage);
   if (avatarImage == null) {
    break missingId;
   }

   id = R.id.badgeImage;
   ImageView badgeImage = (ImageView) ViewFinder.findView(rootView, R.id.badgeImage);
   if (badgeImage == null) {
    break missingId;
   }

   // Unlike the plain views, this one is also passed to ItemHeaderBinding.bind. Its own lookups
   // run inside the header section before infoLayout is checked.
   id = R.id.headerBinding;
   View headerBinding = ViewFinder.findView(rootView, R.id.headerBinding);
   if (headerBinding == null) {
    break missingId;
   }
   ItemHeaderBinding binding_headerBinding = ItemHeaderBinding.bind(headerBinding);

   id = R.id.infoLayout;
   LinearLayout infoLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.infoLayout);
   if (infoLayout == null) {
    break missingId;
   }

   // The detailLayout field is taken from R.id.profileDetailLayout, so an absent view here is
   // reported under that id name.
   id = R.id.profileDetailLayout;
   LinearLayout detailLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.profileDetailLayout);
   if (detailLayout == null) {
    break missingId;
   }

   id = R.id.actionLayout;
   LinearLayout actionLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.actionLayout);
   if (actionLayout == null) {
    break missingId;
   }

   id = R.id.footerLayout;
   LinearLayout footerLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.footerLayout);
   if (footerLayout == null) {
    break missingId;
   }

   id = R.id.statusLayout;
   LinearLayout statusLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.statusLayout);
   if (statusLayout == null) {
    break missingId;
   }

   id = R.id.nameText;
   TextView nameText = (TextView) ViewFinder.findView(rootView, R.id.nameText);
   if (nameText == null) {
    break missingId;
   }

   id = R.id.timeText;
   TextView timeText = (TextView) ViewFinder.findView(rootView, R.id.timeText);
   if (timeText == null) {
    break missingId;
   }

   // Example: if every view up to timeText exists but messageText does not, id equals
   // R.id.messageText at the break and the exception message ends with its resource name.
   id = R.id.messageText;
   TextView messageText = (TextView) ViewFinder.findView(rootView, R.id.messageText);
   if (messageText == null) {
    break missingId;
   }

   return new ProfileItemBinding((LinearLayout) rootView, avatarImage, badgeImage,
       binding_headerBinding, infoLayout, detailLayout, actionLayout, footerLayout, statusLayout,
       nameText, timeText, messageText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
