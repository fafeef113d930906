/*
 * Binds a profile-style page with a LinearLayout root, two LinearLayout sections, a title TextView
 * and two included sub-layouts: a header bound through PlayerControlsBinding and a footer bound
 * through TwoTextItemBinding. bind finds the header, the two sections, the footer and then the
 * title, throwing on the first one that is absent. The bodyLayout field is not looked up by ID at
 * all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewutil.ViewFinder;

public final class ProfilePageBinding {
	public final LinearLayout root;

	public final LinearLayout sectionLayout;

	public final LinearLayout actionLayout;

	public final LinearLayout bodyLayout;

	public final PlayerControlsBinding headerBar;

	public final TwoTextItemBinding footerBar;

	public final TextView titleText;

	/**
	 * Parameter order differs from field order; bind passes its arguments in this order.
	 */
	public ProfilePageBinding(LinearLayout root, PlayerControlsBinding headerBar,
      LinearLayout sectionLayout, LinearLayout actionLayout, TwoTextItemBinding footerBar,
      LinearLayout bodyLayout, TextView titleText) {
		this.root = root;
		this.headerBar = headerBar;
		this.sectionLayout = sectionLayout;
		this.actionLayout = actionLayout;
		this.footerBar = footerBar;
		this.bodyLayout = bodyLayout;
		this.titleText = titleText;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static ProfilePageBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View contentView = inflater.inflate(2131427376, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static ProfilePageBinding bind(@NonNull View view) {
		// Only four IDs are held in locals; the footer's ID is written inline at its lookup and in
		// its error message, so changing it means editing both places.
		int sectionLayout = 2131231395;
		int actionLayout = 2131231450;
		int titleText = 2131232040;
		int headerBar = 2131231351;
		View findChildViewById = ViewFinder.findChildViewById(view, headerBar);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(headerBar));
		}
		// The header include is handed to PlayerControlsBinding.bind instead of being cast, so
		// headerBar is a nested binding object.
		PlayerControlsBinding headerBarBinding = PlayerControlsBinding.bind(findChildViewById);
		View child2 = ViewFinder.findChildViewById(view, sectionLayout);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionLayout));
		}
		LinearLayout sectionLayoutView = (LinearLayout) child2;
		View child3 = ViewFinder.findChildViewById(view, actionLayout);
		if (child3 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(actionLayout));
		}
		LinearLayout actionLayoutView = (LinearLayout) child3;
		View child4 = ViewFinder.findChildViewById(view, 2131231458);
		if (child4 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131231458));
		}
		TwoTextItemBinding footerBarBinding = TwoTextItemBinding.bind(child4);
		// The root view also serves as the body layout.
		LinearLayout rootLayout = (LinearLayout) view;
		View child5 = ViewFinder.findChildViewById(view, titleText);
		if (child5 != null) {
			// Because the same reference fills both slots, root == bodyLayout for every instance
			// bind returns, and the root has to be a LinearLayout for the cast to pass.
			return new ProfilePageBinding(rootLayout, headerBarBinding, sectionLayoutView, actionLayoutView, footerBarBinding, rootLayout, (TextView) child5);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleText));
	}
}
