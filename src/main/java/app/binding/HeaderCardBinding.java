/*
 * Binds a card-style layout whose root is a ConstraintLayout, collecting an avatar
 * CircleImageView, three LinearLayout sections, title and subtitle TextViews and an included
 * header wrapped in an ItemHeaderBinding. inflate calls inflateInto with no parent, and
 * inflateInto inflates the layout resource before binding it, so both factories end in bind. bind
 * resolves seven child IDs one by one, aborting on the first that is missing, and only builds the
 * object once all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import viewutil.ViewFinder;

public final class HeaderCardBinding {
	public final ConstraintLayout root;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final LinearLayout thirdLayout;

	public final CircleImageView avatarImage;

	public final ItemHeaderBinding toolbar;

	public final TextView titleText;

	public final TextView subtitleText;

	/**
	 * bind passes arguments in exactly this parameter order, so a reorder here needs the matching
	 * change in its constructor call.
	 */
	public HeaderCardBinding(ConstraintLayout root, CircleImageView avatarImage,
      ItemHeaderBinding toolbar, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView titleText, TextView subtitleText) {
		this.root = root;
		this.avatarImage = avatarImage;
		this.toolbar = toolbar;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static HeaderCardBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false keeps the new root detached while still using the
		// parent's layout params; the explicit addView then attaches it, which fails if
		// attachToParent is true and parent is null.
		View contentView = inflater.inflate(2131427438, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static HeaderCardBinding bind(@NonNull View view) {
		int titleText = 2131232100;
		int subtitleText = 2131232101;
		int firstLayout = 2131231453;
		int secondLayout = 2131231454;
		int thirdLayout = 2131231456;
		int avatarImage = 2131230900;
		int includeToolbar = 2131231346;
		// The lookup order (avatar, header include, the three layouts, title, subtitle) differs
		// from the declaration order above; it decides which missing ID is reported when several
		// are absent.
		View findChildViewById = ViewFinder.findChildViewById(view, avatarImage);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarImage));
		}
		CircleImageView child1 = (CircleImageView) findChildViewById;
		View child2 = ViewFinder.findChildViewById(view, includeToolbar);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(includeToolbar));
		}
		// The included header is not cast to a view type; its view is handed to
		// ItemHeaderBinding.bind, and the resulting object is stored as toolbar.
		ItemHeaderBinding bind = ItemHeaderBinding.bind(child2);
		View child3 = ViewFinder.findChildViewById(view, firstLayout);
		if (child3 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(firstLayout));
		}
		LinearLayout firstLayoutView = (LinearLayout) child3;
		View child4 = ViewFinder.findChildViewById(view, secondLayout);
		if (child4 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(secondLayout));
		}
		LinearLayout secondLayoutView = (LinearLayout) child4;
		View child5 = ViewFinder.findChildViewById(view, thirdLayout);
		if (child5 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(thirdLayout));
		}
		LinearLayout thirdLayoutView = (LinearLayout) child5;
		View child6 = ViewFinder.findChildViewById(view, titleText);
		if (child6 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleText));
		}
		TextView titleTextView = (TextView) child6;
		View child7 = ViewFinder.findChildViewById(view, subtitleText);
		// The last check is inverted: success returns from inside the if, and falling through
		// means the subtitle ID was not found.
		if (child7 != null) {
			return new HeaderCardBinding((ConstraintLayout) view, child1, bind, firstLayoutView, secondLayoutView, thirdLayoutView, titleTextView, (TextView) child7);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(subtitleText));
	}
}
