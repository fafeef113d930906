/*
 * Binds a user row with a LinearLayout root, a CircleImageView avatar and three TextViews for
 * name, time and content; bind resolves them in that order, the reverse of their ID declarations,
 * and throws on the first missing one. Both inflate paths end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import viewutil.ViewFinder;

public final class UserItemBinding {
	public final LinearLayout root;

	public final CircleImageView avatarImage;

	public final TextView nameText;

	public final TextView timeText;

	public final TextView contentText;

	/**
	 * bind passes the avatar first and the three texts after it, matching this parameter order.
	 */
	public UserItemBinding(LinearLayout root, CircleImageView avatarImage,
      TextView nameText, TextView timeText, TextView contentText) {
		this.root = root;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.timeText = timeText;
		this.contentText = contentText;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static UserItemBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View contentView = inflater.inflate(2131427500, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static UserItemBinding bind(@NonNull View view) {
		int contentText = 2131231989;
		int timeText = 2131231917;
		int nameText = 2131231916;
		// This avatar ID has the same value as the image ID used by IconItemBinding, but here the
		// found view must be a CircleImageView for the cast to pass.
		int avatarImage = 2131231140;
		View findChildViewById = ViewFinder.findChildViewById(view, avatarImage);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarImage));
		}
		CircleImageView child1 = (CircleImageView) findChildViewById;
		View child2 = ViewFinder.findChildViewById(view, nameText);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nameText));
		}
		// The name text is cast right after its check, so a view of the wrong type throws
		// ClassCastException before time and content are looked up.
		TextView child3 = (TextView) child2;
		View child4 = ViewFinder.findChildViewById(view, timeText);
		if (child4 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(timeText));
		}
		TextView timeTextView = (TextView) child4;
		View child5 = ViewFinder.findChildViewById(view, contentText);
		// Only after all four children are found is the root cast to LinearLayout and the binding
		// built.
		if (child5 != null) {
			return new UserItemBinding((LinearLayout) view, child1, child3, timeTextView, (TextView) child5);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentText));
	}
}
