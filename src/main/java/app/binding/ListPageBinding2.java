/*
 * Binds a page made of a LinearLayout root, an included header wrapped as an ItemHeaderBinding,
 * and a RecyclerView; inflate and inflateInto inflate the layout resource and hand it to bind,
 * which resolves the header include before the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ListPageBinding2 {
	public final LinearLayout root;

	public final RecyclerView listView;

	public final ItemHeaderBinding toolbar;

	public ListPageBinding2(LinearLayout root, ItemHeaderBinding toolbar,
      RecyclerView listView) {
		this.root = root;
		this.listView = listView;
		this.toolbar = toolbar;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static ListPageBinding2 inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View contentView = inflater.inflate(2131427436, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static ListPageBinding2 bind(@NonNull View view) {
		int includeToolbar = 2131231346;
		int listView = 2131231701;
		// The include's ID value is the same one used for the header in the other page bindings
		// here, and the found view is turned into an ItemHeaderBinding rather than cast.
		View findChildViewById = ViewFinder.findChildViewById(view, includeToolbar);
		if (findChildViewById == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(includeToolbar));
		}
		ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
		View child3 = ViewFinder.findChildViewById(view, listView);
		// A missing list ID throws after the header has already been bound, so that header object
		// is discarded and no partial binding is returned.
		if (child3 != null) {
			return new ListPageBinding2((LinearLayout) view, bind, (RecyclerView) child3);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(listView));
	}
}
