/*
 * Binds binding_main_content, a LinearLayout screen with twelve icons, a nested header section,
 * four sections, a WrapRecyclerView, six rows, a header title, and a footer icon and text. bind
 * fetches all twenty-seven children one after another in field order. The constructor takes them
 * in that same order and stores them in final fields. Any absent child stops the walk at that
 * point and produces a NullPointerException naming its id; no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.WrapRecyclerView;

import viewutil.ViewFinder;

public final class MainContentBinding {
 @NonNull
 public final LinearLayout rootView;

 /**
  * icon1 through icon12 are separate final fields, filled from ids icon1 to icon12 in numeric
  * order. There is no array, so code that walks them must name each one.
  */
 @NonNull
 public final ImageView icon1;

 @NonNull
 public final ImageView icon2;

 @NonNull
 public final ImageView icon3;

 @NonNull
 public final ImageView icon4;

 @NonNull
 public final ImageView icon5;

 @NonNull
 public final ImageView icon6;

 @NonNull
 public final ImageView icon7;

 @NonNull
 public final ImageView icon8;

 @NonNull
 public final ImageView icon9;

 @NonNull
 public final ImageView icon10;

 @NonNull
 public final ImageView icon11;

 @NonNull
 public final ImageView icon12;

 /**
  * Holds a nested binding rather than a raw view; its own children are resolved by
  * ItemHeaderBinding.bind when this binding is built.
  */
 @NonNull
 public final ItemHeaderBinding headerBinding;

 @NonNull
 public final LinearLayout sectionOne;

 @NonNull
 public final LinearLayout sectionTwo;

 @NonNull
 public final LinearLayout sectionThree;

 @NonNull
 public final LinearLayout sectionFour;

 /**
  * Typed as WrapRecyclerView, so the view at R.id.recyclerView in this layout must be of that
  * type, or the cast in bind throws ClassCastException.
  */
 @NonNull
 public final WrapRecyclerView recyclerView;

 @NonNull
 public final RelativeLayout rowOne;

 @NonNull
 public final RelativeLayout rowTwo;

 @NonNull
 public final RelativeLayout rowThree;

 @NonNull
 public final RelativeLayout rowFour;

 @NonNull
 public final RelativeLayout rowFive;

 @NonNull
 public final RelativeLayout rowSix;

 /**
  * Filled from R.id.headerTitleText, while footerText below comes from R.id.titleText; the field
  * names do not match the ids.
  */
 @NonNull
 public final TextView titleText;

 @NonNull
 public final ImageView footerIcon;

 @NonNull
 public final TextView footerText;

 /**
  * Parameter order matches field order, and bind passes arguments in the same order. Because many
  * parameters share a type, swapping two ImageView or RelativeLayout arguments compiles and
  * silently mislabels views.
  */
 public MainContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
     @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
     @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
     @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull ImageView icon10,
     @NonNull ImageView icon11, @NonNull ImageView icon12, @NonNull ItemHeaderBinding headerBinding,
     @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
     @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionFour,
     @NonNull WrapRecyclerView recyclerView, @NonNull RelativeLayout rowOne,
     @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
     @NonNull RelativeLayout rowFour, @NonNull RelativeLayout rowFive,
     @NonNull RelativeLayout rowSix, @NonNull TextView titleText,
     @NonNull ImageView footerIcon, @NonNull TextView footerText) {
  this.rootView = rootView;
  this.icon1 = icon1;
  this.icon2 = icon2;
  this.icon3 = icon3;
  this.icon4 = icon4;
  this.icon5 = icon5;
  this.icon6 = icon6;
  this.icon7 = icon7;
  this.icon8 = icon8;
  this.icon9 = icon9;
  this.icon10 = icon10;
  this.icon11 = icon11;
  this.icon12 = icon12;
  this.headerBinding = headerBinding;
  this.sectionOne = sectionOne;
  this.sectionTwo = sectionTwo;
  this.sectionThree = sectionThree;
  this.sectionFour = sectionFour;
  this.recyclerView = recyclerView;
  this.rowOne = rowOne;
  this.rowTwo = rowTwo;
  this.rowThree = rowThree;
  this.rowFour = rowFour;
  this.rowFive = rowFive;
  this.rowSix = rowSix;
  this.titleText = titleText;
  this.footerIcon = footerIcon;
  this.footerText = footerText;
 }

 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against the parent with attachToRoot false gives the root the parent's layout
  // params. Attachment, if requested, happens next and needs a non-null parent.
  View root = inflater.inflate(R.layout.binding_main_content, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 /**
  * Runs the lookups strictly in field order, so the reported id is the earliest absent one in that
  * order.
  */
 @NonNull
 public static MainContentBinding bind(@NonNull View rootView) {
  // id holds the view that was looked up last, so it names the missing one on failure
  int id;
  missingId: {
   // Example: with icon1 and icon2 present and icon3 absent, id is set to R.id.icon3 before the
   // lookup, the null check breaks, and the thrown message names icon3. icon4 onward are never
   // looked up.
   id = R.id.icon1;
   ImageView icon1 = (ImageView) ViewFinder.findView(rootView, R.id.icon1);
   if (icon1 == null) {
    break missingId;
   }

   id = R.id.icon2;
   ImageView icon2 = (ImageView) ViewFinder.findView(rootView, R.id.icon2);
   if (icon2 == null) {
    break missingId;
   }

   id = R.id.icon3;
   ImageView icon3 = (ImageView) ViewFinder.findView(rootView, R.id.icon3);
   if (icon3 == null) {
    break missingId;
   }

   id = R.id.icon4;
   ImageView icon4 = (ImageView) ViewFinder.findView(rootView, R.id.icon4);
   if (icon4 == null) {
    break missingId;
   }

   id = R.id.icon5;
   ImageView icon5 = (ImageView) ViewFinder.findView(rootView, R.id.icon5);
   if (icon5 == null) {
    break missingId;
   }

   id = R.id.icon6;
   ImageView icon6 = (ImageView) ViewFinder.findView(rootView, R.id.icon6);
   if (icon6 == null) {
    break missingId;
   }

   id = R.id.icon7;
   ImageView icon7 = (ImageView) ViewFinder.findView(rootView, R.id.icon7);
   if (icon7 == null) {
    break missingId;
   }

   id = R.id.icon8;
   ImageView icon8 = (ImageView) ViewFinder.findView(rootView, R.id.icon8);
   if (icon8 == null) {
    break missingId;
   }

   id = R.id.icon9;
   ImageView icon9 = (ImageView) ViewFinder.findView(rootView, R.id.icon9);
   if (icon9 == null) {
    break missingId;
   }

   id = R.id.icon10;
   ImageView icon10 = (ImageView) ViewFinder.findView(rootView, R.id.icon10);
   if (icon10 == null) {
    break missingId;
   }

   id = R.id.icon11;
   ImageView icon11 = (ImageView) ViewFinder.findView(rootView, R.id.icon11);
   if (icon11 == null) {
    break missingId;
   }

   id = R.id.icon12;
   ImageView icon12 = (ImageView) ViewFinder.findView(rootView, R.id.icon12);
   if (icon12 == null) {
    break missingId;
   }

   id = R.id.headerBinding;
   View headerBinding = ViewFinder.findView(rootView, R.id.headerBinding);
   if (headerBinding == null) {
    break missingId;
   }
   // ItemHeaderBinding.bind runs before the sections are checked, so a failure inside it surfaces
   // from there. If a later view is absent, this nested binding is built but then discarded.
   ItemHeaderBinding binding_headerBinding = ItemHeaderBinding.bind(headerBinding);

   id = R.id.sectionOne;
   LinearLayout sectionOne = (LinearLayout) ViewFinder.findView(rootView, R.id.sectionOne);
   if (sectionOne == null) {
    break missingId;
   }

   id = R.id.sectionTwo;
   LinearLayout sectionTwo = (LinearLayout) ViewFinder.findView(rootView, R.id.sectionTwo);
   if (sectionTwo == null) {
    break missingId;
   }

   id = R.id.sectionThree;
   LinearLayout sectionThree = (LinearLayout) ViewFinder.findView(rootView, R.id.sectionThree);
   if (sectionThree == null) {
    break missingId;
   }

   id = R.id.sectionFour;
   LinearLayout sectionFour = (LinearLayout) ViewFinder.findView(rootView, R.id.sectionFour);
   if (sectionFour == null) {
    break missingId;
   }

   id = R.id.recyclerView;
   // A plain view of another type under this id would fail here with ClassCastException rather
   // than the missing-view message.
   WrapRecyclerView recyclerView =
       (WrapRecyclerView) ViewFinder.findView(rootView, R.id.recyclerView);
   if (recyclerView == null) {
    break missingId;
   }

   // The six RelativeLayout rows follow the same find, null-check and break pattern. Each sets id
   // first, so a failure names the exact row.
   id = R.id.rowOne;
   RelativeLayout rowOne = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowOne);
   if (rowOne == null) {
    break missingId;
   }

   id = R.id.rowTwo;
   RelativeLayout rowTwo = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowTwo);
   if (rowTwo == null) {
    break missingId;
   }

   id = R.id.rowThree;
   RelativeLayout rowThree = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowThree);
   if (rowThree == null) {
    break missingId;
   }

   id = R.id.rowFour;
   RelativeLayout rowFour = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowFour);
   if (rowFour == null) {
    break missingId;
   }

   id = R.id.rowFive;
   RelativeLayout rowFive = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowFive);
   if (rowFive == null) {
    break missingId;
   }

   id = R.id.rowSix;
   RelativeLayout rowSix = (RelativeLayout) ViewFinder.findView(rootView, R.id.rowSix);
   if (rowSix == null) {
    break missingId;
   }

   id = R.id.headerTitleText;
   TextView titleText = (TextView) ViewFinder.findView(rootView, R.id.headerTitleText);
   if (titleText == null) {
    break missingId;
   }

   id = R.id.footerIcon;
   ImageView footerIcon = (ImageView) ViewFinder.findView(rootView, R.id.footerIcon);
   if (footerIcon == null) {
    break missingId;
   }

   // The footer text is taken from R.id.titleText, so if that view is absent the message names
   // titleText, not footerText.
   id = R.id.titleText;
   TextView footerText = (TextView) ViewFinder.findView(rootView, R.id.titleText);
   if (footerText == null) {
    break missingId;
   }

   // Reached only when all twenty-seven lookups returned non-null. The root cast requires the
   // layout's top element to be a LinearLayout.
   return new MainContentBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4, icon5, icon6,
       icon7, icon8, icon9, icon10, icon11, icon12, binding_headerBinding, sectionOne, sectionTwo,
       sectionThree, sectionFour, recyclerView, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix,
       titleText, footerIcon, footerText);
  }
  // Reached only through a break, so id holds the id whose lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
