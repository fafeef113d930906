/*
 * Binds a small row layout whose LinearLayout root contains one required ImageView; inflate and
 * inflateInto both end in bind, which finds that child by ID or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewutil.ViewFinder;

public final class IconItemBinding {
	public final LinearLayout root;

	public final ImageView iconImage;

	public IconItemBinding(LinearLayout root, ImageView iconImage) {
		this.root = root;
		this.iconImage = iconImage;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static IconItemBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent false the view returned is unattached and must be added by the
		// caller; true requires a non-null parent for addView.
		View contentView = inflater.inflate(2131427534, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static IconItemBinding bind(@NonNull View view) {
		int iconImage = 2131231140;
		View findChildViewById = ViewFinder.findChildViewById(view, iconImage);
		// If the found view is not an ImageView, or the root is not a LinearLayout, the casts
		// throw ClassCastException instead of returning a binding.
		if (findChildViewById != null) {
			return new IconItemBinding((LinearLayout) view, (ImageView) findChildViewById);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconImage));
	}
}
