/*
 * Binds a row layout with a LinearLayout root and a single required TextView, found by bind after
 * inflate or inflateInto has inflated the layout resource.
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

public final class TitleItemBinding {
	public final LinearLayout root;

	public final TextView titleText;

	public TitleItemBinding(LinearLayout root, TextView titleText) {
		this.root = root;
		this.titleText = titleText;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static TitleItemBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params; adding to it happens next and requires a
		// non-null parent when attachToParent is true.
		View contentView = inflater.inflate(2131427501, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static TitleItemBinding bind(@NonNull View view) {
		int titleText = 2131231939;
		View findChildViewById = ViewFinder.findChildViewById(view, titleText);
		// Absence of the title ID throws a NullPointerException naming that resource instead of
		// returning a binding.
		if (findChildViewById != null) {
			return new TitleItemBinding((LinearLayout) view, (TextView) findChildViewById);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleText));
	}
}
