/*
 * Wraps one inflated page layout and exposes its key children as typed final fields: an inner
 * ConstraintLayout, a search EditText, a RecyclerView list, a LetterSideBarView and an included
 * header held as an ItemHeaderBinding. inflate delegates to inflateInto, which inflates the layout
 * resource and then calls bind, so every instance built by these factories passes through bind.
 * bind looks up each child ID under the given root, casts it to its expected type and passes the
 * results to the constructor; the root itself must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.view.letter.LetterSideBarView;

import viewutil.ViewFinder;

public final class ContactsPageBinding {
	public final ConstraintLayout root;

	public final ConstraintLayout contentLayout;

	public final EditText searchEdit;

	public final RecyclerView listView;

	public final LetterSideBarView sideBar;

	public final ItemHeaderBinding toolbar;

	/**
	 * Parameter order differs from field order; bind relies on this order when it calls the
	 * constructor, so reordering parameters means changing that call too.
	 */
	public ContactsPageBinding(ConstraintLayout root, ConstraintLayout contentLayout,
      EditText searchEdit, ItemHeaderBinding toolbar, LetterSideBarView sideBar,
      RecyclerView listView) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.searchEdit = searchEdit;
		this.toolbar = toolbar;
		this.sideBar = sideBar;
		this.listView = listView;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ContactsPageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateInto(inflater, null, false);
	}

	@NonNull
	public static ContactsPageBinding inflateInto(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here because attachToRoot is false; attaching is
		// done by hand below, so attachToParent true needs a non-null parent.
		View contentView = inflater.inflate(2131427378, parent, false);
		if (attachToParent) {
			parent.addView(contentView);
		}
		return bind(contentView);
	}

	@NonNull
	public static ContactsPageBinding bind(@NonNull View view) {
		int contentLayout = 2131230913;
		int searchEdit = 2131231031;
		int listView = 2131231703;
		int sideBar = 2131231356;
		int includeToolbar = 2131231346;
		// Children are checked in a fixed order and the first missing ID throws a
		// NullPointerException with that resource's name, so later IDs are never looked up.
		View child1 = ViewFinder.findChildViewById(view, contentLayout);
		if (child1 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentLayout));
		}
		ConstraintLayout contentLayoutView = (ConstraintLayout) child1;
		View child2 = ViewFinder.findChildViewById(view, searchEdit);
		if (child2 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(searchEdit));
		}
		EditText editText = (EditText) child2;
		View child3 = ViewFinder.findChildViewById(view, includeToolbar);
		if (child3 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(includeToolbar));
		}
		ItemHeaderBinding bind = ItemHeaderBinding.bind(child3);
		View child4 = ViewFinder.findChildViewById(view, sideBar);
		if (child4 == null) {
			throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sideBar));
		}
		LetterSideBarView letterSideBarView = (LetterSideBarView) child4;
		View child5 = ViewFinder.findChildViewById(view, listView);
		if (child5 != null) {
			return new ContactsPageBinding((ConstraintLayout) view, contentLayoutView, editText, bind, letterSideBarView, (RecyclerView) child5);
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(listView));
	}
}
