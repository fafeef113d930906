/*
 * Binds a row that pairs an ImageView with a TextView under a LinearLayout root; both factories
 * end in bind, which resolves the image first and then the text, and throws a NullPointerException
 * naming the first ID it cannot find.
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

import viewutil.ViewFinder;

public final class ImageTextItemBinding {
	public final LinearLayout root;

	public final ImageView iconImage;

	public final TextView textView;

	public ImageTextItemBinding(LinearLayout root, ImageView iconImage, TextView textView) {
		this.root = root;
		this.iconImage = iconImage;
		this.textView = textView;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static ImageTextItemBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used for layout params only; attachment happens through addView when
		// attachToParent is true.
		View contentView = inflater.inflate(2131427536, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static ImageTextItemBinding bind(@NonNull View view) {
		int iconImage = 2131231191;
		int textView = 2131232092;
		View findChildViewById = ViewFinder.findChildViewById(view, iconImage);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconImage));
		}
		ImageView child1 = (ImageView) findChildViewById;
		View child2 = ViewFinder.findChildViewById(view, textView);
		// Only when both children exist is the binding constructed; the image result was already
		// cast, while the text view is cast at construction.
		if (child2 != null) {
			return new ImageTextItemBinding((LinearLayout) view, child1, (TextView) child2);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(textView));
	}
}
