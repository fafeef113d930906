/*
 * Holds typed references to the views of the contacts_list layout, so callers can reach its search
 * box, clear icon, letter sidebar, list and empty-text areas without repeated lookups. Each
 * inflate overload builds the view tree and hands it to bind. bind resolves each required child by
 * ID in a fixed order and wraps the header child in its own ItemHeaderBinding before building the
 * holder. The first child that cannot be found stops binding with a NullPointerException naming
 * that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.letter.LetterSideBarView;

import viewutil.ViewFinder;

public final class ContactsListBinding {
    public final ImageView delIcon;
    public final TextView emptyText;
    public final ItemHeaderBinding header;
    public final LetterSideBarView letterSideBar;
    public final LinearLayout listLayout;
    public final EditText proSearch;
    public final RecyclerView recyclerList;
    public final LinearLayout rootView;
    public final ConstraintLayout tipLayout;

    /**
     * The arguments follow bind's lookup order, not the field declaration order, so any change
     * here must be matched in the constructor call inside bind.
     */
    public ContactsListBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ItemHeaderBinding itemHeaderBinding, LetterSideBarView letterSideBarView, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.tipLayout = constraintLayout;
        this.proSearch = editText;
        this.delIcon = imageView;
        this.header = itemHeaderBinding;
        letterSideBar = letterSideBarView;
        this.listLayout = linearLayout2;
        this.recyclerList = recyclerView;
        this.emptyText = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ContactsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContactsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand afterwards. This keeps the
        // parent's layout params but makes inflate return the layout's own root, which bind then
        // casts. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.contacts_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ContactsListBinding bind(View view) {
        // i is set to each ID just before that ID is looked up. When the nesting falls through, i
        // therefore names the first missing child. For example, if tip_layout and pro_search exist
        // but del_icon does not, the throw reports R.id.del_icon.
        int i = R.id.tip_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.tip_layout);
        if (constraintLayout != null) {
            i = R.id.pro_search;
            EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.pro_search);
            if (editText != null) {
                i = R.id.del_icon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.del_icon);
                if (imageView != null) {
                    i = R.id.header;
                    View findChildViewById = ViewFinder.findChildViewById(view, R.id.header);
                    if (findChildViewById != null) {
                        // The header child becomes a nested ItemHeaderBinding, so the header field
                        // exposes that layout's views instead of a bare View.
                        ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
                        i = R.id.letter_side_bar;
                        LetterSideBarView letterSideBarView = (LetterSideBarView) ViewFinder.findChildViewById(view, R.id.letter_side_bar);
                        if (letterSideBarView != null) {
                            i = R.id.list_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.list_layout);
                            if (linearLayout != null) {
                                i = R.id.recycler_list;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_list);
                                if (recyclerView != null) {
                                    i = R.id.empty_text;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.empty_text);
                                    if (textView != null) {
                                        return new ContactsListBinding((LinearLayout) view, constraintLayout, editText, imageView, bind, letterSideBarView, linearLayout, recyclerView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only after some lookup returned null. getResourceName turns the numeric
        // ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
