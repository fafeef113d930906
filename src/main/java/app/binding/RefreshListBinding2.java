/*
 * Binds a list page whose LinearLayout root holds a SmartRefreshLayout, a RecyclerView and two
 * includes: one wrapped as an EmptyViewBinding and stored as searchBar, one wrapped as an
 * ItemHeaderBinding and stored as toolbar. inflate and inflateInto both finish in bind, which
 * resolves the two includes, then the list, then the refresh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class RefreshListBinding2 {
	public final LinearLayout root;

	public final RecyclerView listView;

	public final EmptyViewBinding searchBar;

	public final ItemHeaderBinding toolbar;

	public final SmartRefreshLayout refreshLayout;

	/**
	 * bind calls this with the includes first and the two views last, matching this parameter
	 * order rather than the field order.
	 */
	public RefreshListBinding2(LinearLayout root, EmptyViewBinding searchBar,
      ItemHeaderBinding toolbar, RecyclerView listView, SmartRefreshLayout refreshLayout) {
		this.root = root;
		this.searchBar = searchBar;
		this.toolbar = toolbar;
		this.listView = listView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static RefreshListBinding2 inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so attaching is left to addView, which needs a non-null parent
		// when attachToParent is true.
		View contentView = inflater.inflate(2131427406, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static RefreshListBinding2 bind(@NonNull View view) {
		int searchBar = 2131231340;
		int listView = 2131231698;
		int refreshLayout = 2131231704;
		int includeToolbar = 2131231346;
		View child1 = ViewFinder.findChildViewById(view, searchBar);
		if (child1 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(searchBar));
		}
		EmptyViewBinding bind = EmptyViewBinding.bind(child1);
		View child2 = ViewFinder.findChildViewById(view, includeToolbar);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(includeToolbar));
		}
		ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(child2);
		// The list view is only checked for presence here; its cast to RecyclerView is deferred to
		// the constructor call, after the refresh layout is also found.
		View child3 = ViewFinder.findChildViewById(view, listView);
		if (child3 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(listView));
		}
		View child4 = ViewFinder.findChildViewById(view, refreshLayout);
		if (child4 != null) {
			// If either deferred cast fails, ClassCastException is thrown rather than the
			// NullPointerException used for missing IDs.
			return new RefreshListBinding2((LinearLayout) view, bind, toolbarBinding, (RecyclerView) child3, (SmartRefreshLayout) child4);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(refreshLayout));
	}
}
