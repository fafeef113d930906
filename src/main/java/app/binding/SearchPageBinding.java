/*
 * Binds the largest layout in this set: a LinearLayout root with a search EditText, five
 * ImageViews, an included header wrapped as an ItemHeaderBinding, six LinearLayout sections and
 * ten TextViews, all required. inflate and inflateInto inflate the layout resource and pass it to
 * bind, so bind is the single place these factories check the layout. bind looks up 23 child IDs
 * in a fixed order, casts each to its expected type and, only after every one is found, passes the
 * root plus those 23 references to the 24-parameter constructor. Any missing ID aborts with a
 * NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewutil.ViewFinder;

/**
 * All 24 fields are final and assigned once in the constructor, so a binding never changes which
 * views it points to.
 */
public final class SearchPageBinding {
	public final LinearLayout root;

	public final LinearLayout contentLayout;

	public final LinearLayout emptyLayout;

	public final EditText searchEdit;

	public final LinearLayout loadingLayout;

	public final LinearLayout networkLayout;

	public final LinearLayout bottomLayout;

	public final LinearLayout footerLayout;

	public final ImageView backIcon;

	public final ImageView addIcon;

	public final ImageView moreIcon;

	public final ImageView clearIcon;

	public final ImageView closeIcon;

	/**
	 * Unlike the other fields this is a nested binding object, not a view; bind builds it from the
	 * included header view.
	 */
	public final ItemHeaderBinding titleBar;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView leftText;

	public final TextView rightText;

	public final TextView priceText;

	public final TextView countText;

	public final TextView tipText;

	public final TextView statusText;

	public final TextView hintText;

	public final TextView actionText;

	/**
	 * The 24 parameters are grouped by kind (edit box, icons, header, layouts, texts), not in
	 * field order; bind's constructor call must follow exactly this sequence, and because many
	 * neighbours share a type, a swap would still compile but wire the wrong view to a field.
	 */
	public SearchPageBinding(LinearLayout root, EditText searchEdit, ImageView backIcon,
      ImageView addIcon, ImageView moreIcon, ImageView clearIcon, ImageView closeIcon,
      ItemHeaderBinding titleBar, LinearLayout contentLayout, LinearLayout emptyLayout,
      LinearLayout loadingLayout, LinearLayout networkLayout, LinearLayout bottomLayout,
      LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView leftText,
      TextView rightText, TextView priceText, TextView countText, TextView tipText,
      TextView statusText, TextView hintText, TextView actionText) {
		this.root = root;
		this.searchEdit = searchEdit;
		this.backIcon = backIcon;
		this.addIcon = addIcon;
		this.moreIcon = moreIcon;
		this.clearIcon = clearIcon;
		this.closeIcon = closeIcon;
		this.titleBar = titleBar;
		this.contentLayout = contentLayout;
		this.emptyLayout = emptyLayout;
		this.loadingLayout = loadingLayout;
		this.networkLayout = networkLayout;
		this.bottomLayout = bottomLayout;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.leftText = leftText;
		this.rightText = rightText;
		this.priceText = priceText;
		this.countText = countText;
		this.tipText = tipText;
		this.statusText = statusText;
		this.hintText = hintText;
		this.actionText = actionText;
	}

	/**
	 * Returns the root given to the constructor; via bind that is the view passed in.
	 */
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent, so the root gets no parent-derived layout params and is returned
		// unattached.
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static SearchPageBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the parent only contributes layout params; with attachToParent
		// true, parent must not be null for addView.
		View contentView = inflater.inflate(2131427407, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static SearchPageBinding bind(@NonNull View view) {
		// The lookups below run in a different order from these declarations: search box, icons,
		// header include, layouts, then texts. Only that lookup order matters, because it picks
		// which missing ID is reported.
		int contentLayout = 2131231373;
		int emptyLayout = 2131231374;
		int searchEdit = 2131231022;
		int loadingLayout = 2131231378;
		int networkLayout = 2131231397;
		int bottomLayout = 2131231433;
		int footerLayout = 2131231448;
		int backIcon = 2131231195;
		int addIcon = 2131231196;
		int moreIcon = 2131231200;
		int clearIcon = 2131231217;
		int closeIcon = 2131231229;
		int includeTitleBar = 2131231346;
		int titleText = 2131231899;
		int subtitleText = 2131231901;
		int leftText = 2131231902;
		int rightText = 2131231924;
		int priceText = 2131231938;
		int countText = 2131231950;
		int tipText = 2131232049;
		int statusText = 2131232062;
		int hintText = 2131232118;
		int actionText = 2131232119;
		// Example: if only hintText is absent, the first 21 lookups succeed, the 22nd throws with
		// hintText's resource name, and actionText is never checked.
		View findChildViewById = ViewFinder.findChildViewById(view, searchEdit);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(searchEdit));
		}
		// Each found view is cast immediately after its null check, so a type mismatch throws
		// ClassCastException at that step rather than at construction.
		EditText editText = (EditText) findChildViewById;
		View child2 = ViewFinder.findChildViewById(view, backIcon);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(backIcon));
		}
		ImageView backIconView = (ImageView) child2;
		View child3 = ViewFinder.findChildViewById(view, addIcon);
		if (child3 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(addIcon));
		}
		ImageView addIconView = (ImageView) child3;
		View child4 = ViewFinder.findChildViewById(view, moreIcon);
		if (child4 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(moreIcon));
		}
		ImageView moreIconView = (ImageView) child4;
		View child5 = ViewFinder.findChildViewById(view, clearIcon);
		if (child5 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(clearIcon));
		}
		ImageView clearIconView = (ImageView) child5;
		View child6 = ViewFinder.findChildViewById(view, closeIcon);
		if (child6 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(closeIcon));
		}
		ImageView closeIconView = (ImageView) child6;
		// Same ID value as the header include in the other page bindings here; the view is passed
		// to ItemHeaderBinding.bind instead of being cast.
		View child7 = ViewFinder.findChildViewById(view, includeTitleBar);
		if (child7 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(includeTitleBar));
		}
		ItemHeaderBinding titleBarBinding = ItemHeaderBinding.bind(child7);
		// The six layouts are read in order content, empty, loading, network, bottom, footer; each
		// must be a LinearLayout or its cast throws ClassCastException.
		View child8 = ViewFinder.findChildViewById(view, contentLayout);
		if (child8 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentLayout));
		}
		LinearLayout contentLayoutView = (LinearLayout) child8;
		View child9 = ViewFinder.findChildViewById(view, emptyLayout);
		if (child9 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(emptyLayout));
		}
		LinearLayout emptyLayoutView = (LinearLayout) child9;
		View child10 = ViewFinder.findChildViewById(view, loadingLayout);
		if (child10 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(loadingLayout));
		}
		LinearLayout loadingLayoutView = (LinearLayout) child10;
		View child11 = ViewFinder.findChildViewById(view, networkLayout);
		if (child11 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(networkLayout));
		}
		LinearLayout networkLayoutView = (LinearLayout) child11;
		View child12 = ViewFinder.findChildViewById(view, bottomLayout);
		if (child12 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bottomLayout));
		}
		LinearLayout bottomLayoutView = (LinearLayout) child12;
		View child13 = ViewFinder.findChildViewById(view, footerLayout);
		if (child13 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(footerLayout));
		}
		LinearLayout footerLayoutView = (LinearLayout) child13;
		// Ten TextViews follow, each checked and cast before the next lookup, so an earlier wrong
		// type stops binding before later IDs are searched.
		View child14 = ViewFinder.findChildViewById(view, titleText);
		if (child14 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleText));
		}
		TextView titleTextView = (TextView) child14;
		View child15 = ViewFinder.findChildViewById(view, subtitleText);
		if (child15 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(subtitleText));
		}
		TextView subtitleTextView = (TextView) child15;
		View child16 = ViewFinder.findChildViewById(view, leftText);
		if (child16 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(leftText));
		}
		TextView leftTextView = (TextView) child16;
		View child17 = ViewFinder.findChildViewById(view, rightText);
		if (child17 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rightText));
		}
		TextView rightTextView = (TextView) child17;
		View child18 = ViewFinder.findChildViewById(view, priceText);
		if (child18 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(priceText));
		}
		TextView priceTextView = (TextView) child18;
		View child19 = ViewFinder.findChildViewById(view, countText);
		if (child19 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(countText));
		}
		TextView countTextView = (TextView) child19;
		View child20 = ViewFinder.findChildViewById(view, tipText);
		if (child20 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tipText));
		}
		TextView tipTextView = (TextView) child20;
		View child21 = ViewFinder.findChildViewById(view, statusText);
		if (child21 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(statusText));
		}
		TextView statusTextView = (TextView) child21;
		View child22 = ViewFinder.findChildViewById(view, hintText);
		if (child22 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(hintText));
		}
		TextView hintTextView = (TextView) child22;
		// The last lookup uses an inverted test: finding actionText returns the complete binding,
		// and falling through means it alone was missing.
		View child23 = ViewFinder.findChildViewById(view, actionText);
		if (child23 != null) {
			// Argument order here must mirror the constructor; the root is cast to LinearLayout at
			// this point, so a root of another type fails only after all 23 children were found.
			return new SearchPageBinding((LinearLayout) view, editText, backIconView, addIconView, moreIconView, clearIconView, closeIconView, titleBarBinding, contentLayoutView, emptyLayoutView, loadingLayoutView, networkLayoutView, bottomLayoutView, footerLayoutView, titleTextView, subtitleTextView, leftTextView, rightTextView, priceTextView, countTextView, tipTextView, statusTextView, hintTextView, (TextView) child23);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(actionText));
	}
}
