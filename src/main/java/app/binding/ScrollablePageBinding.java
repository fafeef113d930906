/*
 * Binds one large inflated layout rooted at a LinearLayout: five image views, two included
 * sub-layouts wrapped by EmptyViewBinding and ItemHeaderBinding, four ListViewForScrollView lists,
 * twelve inner LinearLayouts, a RecyclerView, a SmartRefreshLayout, ten text views and seven
 * untyped views. inflate creates the tree and calls bind; bind makes forty-two lookups in
 * ascending id order, binds each include as soon as it appears, and builds the holder only if
 * every lookup returned non-null. On the first null it stops and throws a NullPointerException
 * carrying that id's resource name. The holder holds only final references, all set once by the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class ScrollablePageBinding {
    public final LinearLayout rootLayout;

    /**
     * Each icon field is filled from its own id in bind and cast to ImageView, so any ImageView
     * subclass at that id is accepted.
     */
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * Holds the EmptyViewBinding built from the included view, so inner views of that include are
     * reached through this object rather than through fields here.
     */
    public final EmptyViewBinding headerInclude;

    /**
     * Same for the second include, wrapped by ItemHeaderBinding.bind; the same id is bound this
     * way in RefreshListBinding4.
     */
    public final ItemHeaderBinding footerInclude;

    /**
     * The four lists are cast to ListViewForScrollView in bind, so each id must carry that class
     * or a subclass.
     */
    public final ListViewForScrollView listOne;

    public final ListViewForScrollView listTwo;

    public final ListViewForScrollView listThree;

    public final ListViewForScrollView listFour;

    /**
     * Twelve LinearLayout fields follow; since they share one type, only the id passed in bind
     * decides which layout lands in which field.
     */
    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final LinearLayout panelFour;

    public final LinearLayout panelFive;

    public final LinearLayout panelSix;

    public final LinearLayout panelSeven;

    public final LinearLayout panelEight;

    public final LinearLayout panelNine;

    public final LinearLayout panelTen;

    public final LinearLayout panelEleven;

    public final LinearLayout panelTwelve;

    /**
     * Looked up by the same id as recyclerView in RefreshListBinding4.
     */
    public final RecyclerView recyclerView;

    /**
     * Looked up by the same id as refreshLayout in RefreshListBinding4 and
     * RefreshRecyclerBinding2.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * labelOne to labelNine are only cast and checked for null in bind; nothing there reads or
     * sets their text.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    /**
     * Divider fields keep the plain View type because bind does no cast for them, so any view
     * class at these ids is accepted.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    public final View dividerSix;

    public final View dividerSeven;

    /**
     * footerText is the last of the forty-two lookups, so it is named in an exception only when
     * every earlier view was found.
     */
    public final TextView footerText;

    /**
     * Returns the LinearLayout stored in rootLayout, the same object inflate adds to parent when
     * attaching.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Forty-three parameters, most sharing a type with their neighbours; the argument order in the
     * final call of bind must match this list exactly, since swapping two same-typed arguments
     * compiles and silently puts views in the wrong fields.
     */
    public ScrollablePageBinding(LinearLayout rootLayout, ImageView iconOne, ImageView iconTwo,
            ImageView iconThree, ImageView iconFour, ImageView iconFive,
            EmptyViewBinding headerInclude, ItemHeaderBinding footerInclude,
            ListViewForScrollView listOne, ListViewForScrollView listTwo,
            ListViewForScrollView listThree, ListViewForScrollView listFour, LinearLayout panelOne,
            LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour,
            LinearLayout panelFive, LinearLayout panelSix, LinearLayout panelSeven,
            LinearLayout panelEight, LinearLayout panelNine, LinearLayout panelTen,
            LinearLayout panelEleven, LinearLayout panelTwelve, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight, TextView labelNine, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
            View dividerSix, View dividerSeven, TextView footerText) {
        // Plain assignments with no null checks; a holder built through bind never contains null.
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.panelEight = panelEight;
        this.panelNine = panelNine;
        this.panelTen = panelTen;
        this.panelEleven = panelEleven;
        this.panelTwelve = panelTwelve;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.footerText = footerText;
    }

    public static ScrollablePageBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and skips attaching.
        return inflate(inflater, null, false);
    }

    public static ScrollablePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach false so its layout params apply to the root; attaching
        // happens below through addView.
        View root = inflater.inflate(2131427419, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    public static ScrollablePageBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Ascending id order also decides which absent view is reported: if both iconTwo and
            // panelOne are missing, the message names iconTwo's id, because its lookup comes first
            // and breaks out before panelOne is tried.
            id = 2131231237;
            ImageView iconOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131231238;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131231239;
            ImageView iconThree = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = 2131231240;
            ImageView iconFour = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = 2131231241;
            ImageView iconFive = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            // The include is looked up as a plain View and handed to EmptyViewBinding.bind before
            // the next id is tried.
            id = 2131231340;
            View headerInclude = ViewFinder.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            EmptyViewBinding binding_headerInclude = EmptyViewBinding.bind(headerInclude);

            id = 2131231346;
            View footerInclude = ViewFinder.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            // Any work done by ItemHeaderBinding.bind has already happened even if one of the
            // later lookups fails.
            ItemHeaderBinding binding_footerInclude = ItemHeaderBinding.bind(footerInclude);

            // Four list lookups follow; each cast throws ClassCastException instead of breaking
            // out if the view exists but has another class.
            id = 2131231368;
            ListViewForScrollView listOne = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
            if (listOne == null) {
                break missingId;
            }

            id = 2131231369;
            ListViewForScrollView listTwo = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
            if (listTwo == null) {
                break missingId;
            }

            id = 2131231370;
            ListViewForScrollView listThree = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
            if (listThree == null) {
                break missingId;
            }

            id = 2131231371;
            ListViewForScrollView listFour = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
            if (listFour == null) {
                break missingId;
            }

            // Each panel lookup must keep its own id assignment before the call, otherwise a
            // failure would report the previous view's name.
            id = 2131231382;
            LinearLayout panelOne = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }

            id = 2131231395;
            LinearLayout panelTwo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }

            id = 2131231402;
            LinearLayout panelThree = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelThree == null) {
                break missingId;
            }

            id = 2131231427;
            LinearLayout panelFour = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelFour == null) {
                break missingId;
            }

            id = 2131231440;
            LinearLayout panelFive = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelFive == null) {
                break missingId;
            }

            id = 2131231441;
            LinearLayout panelSix = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelSix == null) {
                break missingId;
            }

            id = 2131231442;
            LinearLayout panelSeven = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelSeven == null) {
                break missingId;
            }

            id = 2131231443;
            LinearLayout panelEight = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelEight == null) {
                break missingId;
            }

            id = 2131231444;
            LinearLayout panelNine = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelNine == null) {
                break missingId;
            }

            id = 2131231445;
            LinearLayout panelTen = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelTen == null) {
                break missingId;
            }

            id = 2131231446;
            LinearLayout panelEleven = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelEleven == null) {
                break missingId;
            }

            id = 2131231464;
            LinearLayout panelTwelve = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (panelTwelve == null) {
                break missingId;
            }

            id = 2131231698;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is cast to SmartRefreshLayout; this and the RecyclerView lookup
            // sit between the panels and the labels only because of id order.
            id = 2131231704;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The nine label lookups and footerText all cast to TextView, so an EditText or Button
            // at these ids would also pass since both extend TextView.
            id = 2131231963;
            TextView labelOne = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131232013;
            TextView labelTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131232050;
            TextView labelThree = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131232051;
            TextView labelFour = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131232052;
            TextView labelFive = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131232053;
            TextView labelSix = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = 2131232054;
            TextView labelSeven = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = 2131232055;
            TextView labelEight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            id = 2131232056;
            TextView labelNine = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelNine == null) {
                break missingId;
            }

            // Divider lookups have no cast, so they fail only by being absent, never by class.
            id = 2131232171;
            View dividerOne = ViewFinder.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = 2131232172;
            View dividerTwo = ViewFinder.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = 2131232173;
            View dividerThree = ViewFinder.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = 2131232174;
            View dividerFour = ViewFinder.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            id = 2131232175;
            View dividerFive = ViewFinder.findChildViewById(rootView, id);
            if (dividerFive == null) {
                break missingId;
            }

            id = 2131232176;
            View dividerSix = ViewFinder.findChildViewById(rootView, id);
            if (dividerSix == null) {
                break missingId;
            }

            id = 2131232177;
            View dividerSeven = ViewFinder.findChildViewById(rootView, id);
            if (dividerSeven == null) {
                break missingId;
            }

            id = 2131232225;
            TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only after all forty-two lookups succeeded; the root cast to LinearLayout is
            // the one check left and throws ClassCastException for another root type.
            return new ScrollablePageBinding((LinearLayout) rootView, iconOne, iconTwo, iconThree,
                    iconFour, iconFive, binding_headerInclude, binding_footerInclude, listOne,
                    listTwo, listThree, listFour, panelOne, panelTwo, panelThree, panelFour,
                    panelFive, panelSix, panelSeven, panelEight, panelNine, panelTen, panelEleven,
                    panelTwelve, recyclerView, refreshLayout, labelOne, labelTwo, labelThree,
                    labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, dividerOne,
                    dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix, dividerSeven,
                    footerText);
        }
        // id still holds the value assigned just before the failed lookup; getResourceName renders
        // it as package:type/entry, and an id unknown to the resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch failures from bind or inflate must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
