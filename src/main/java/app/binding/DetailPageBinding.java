/*
 * Binds the detail_page layout. It holds two ListViewForScrollView lists, a banner image, a nested
 * header binding, five LinearLayout sections and five text views, all under a LinearLayout root.
 * The inflate overloads create the tree and pass it to bind. bind runs fourteen id lookups in a
 * fixed nested order. The toolbar lookup also builds an ItemHeaderBinding over that subtree before
 * the later lookups run. A binding is returned only when every lookup succeeds. The first missing
 * id is reported through a NullPointerException.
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

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class DetailPageBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ListViewForScrollView topListView;
    @NonNull
    public final ImageView bannerImage;
    /**
     * This is a nested binding rather than a view, created by ItemHeaderBinding.bind over the
     * toolbar subtree during this class's bind.
     */
    @NonNull
    public final ItemHeaderBinding toolbar;
    @NonNull
    public final ListViewForScrollView bottomListView;
    /**
     * sectionA through sectionE come, in order, from ll_difficulty, ll_chapter, section_three,
     * ll_grade_version and section_five.
     */
    @NonNull
    public final LinearLayout sectionA;
    @NonNull
    public final LinearLayout sectionB;
    @NonNull
    public final LinearLayout sectionC;
    @NonNull
    public final LinearLayout sectionD;
    @NonNull
    public final LinearLayout sectionE;
    /**
     * The five text fields come from detail_name_text, detail_desc_text, extra, extra11 and
     * tv_submit, in the order titleText, subtitleText, priceText, timeText, actionText.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView actionText;


    /**
     * Fifteen positional parameters. Nine of them share the LinearLayout or TextView type, so the
     * compiler cannot catch an argument passed in the wrong slot.
     */
    public DetailPageBinding(@NonNull LinearLayout rootView,
            @NonNull ListViewForScrollView topListView,
            @NonNull ImageView bannerImage,
            @NonNull ItemHeaderBinding toolbar,
            @NonNull ListViewForScrollView bottomListView,
            @NonNull LinearLayout sectionA,
            @NonNull LinearLayout sectionB,
            @NonNull LinearLayout sectionC,
            @NonNull LinearLayout sectionD,
            @NonNull LinearLayout sectionE,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView timeText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.topListView = topListView;
        this.bannerImage = bannerImage;
        this.toolbar = toolbar;
        this.bottomListView = bottomListView;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view, so root is the detail page itself and
        // not the parent.
        View root = inflater.inflate(R.layout.detail_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // The gridview id fills topListView and is cast to ListViewForScrollView, so the layout
        // must declare that class for this id or the cast throws.
        id = R.id.gridview;
        ListViewForScrollView gridview = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
        if (gridview != null) {

            id = R.id.iv_first;
            ImageView img = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (img != null) {

                id = R.id.toolbar;
                // Fetched as a plain View because it only feeds ItemHeaderBinding.bind, which
                // resolves the header's own children.
                View toolbar = ViewFinder.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Runs before the remaining eleven lookups, so anything ItemHeaderBinding.bind
                    // does with this subtree happens before later ids here are checked.
                    ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(toolbar);

                    id = R.id.list_view;
                    // list_view fills bottomListView and is the second ListViewForScrollView,
                    // after the gridview one.
                    ListViewForScrollView personListview = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
                    if (personListview != null) {

                        id = R.id.ll_difficulty;
                        LinearLayout sectionOne = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (sectionOne != null) {

                            id = R.id.ll_chapter;
                            LinearLayout sectionTwo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                            if (sectionTwo != null) {

                                id = R.id.section_three;
                                LinearLayout sectionThree = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                if (sectionThree != null) {

                                    id = R.id.ll_grade_version;
                                    LinearLayout sectionFour = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (sectionFour != null) {

                                        id = R.id.section_five;
                                        LinearLayout sectionFive = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (sectionFive != null) {

                                            id = R.id.detail_name_text;
                                            TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (nameText != null) {

                                                id = R.id.detail_desc_text;
                                                TextView descText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (descText != null) {

                                                    // id extra fills priceText, and extra11 on the next
                                                    // lookup fills timeText.
                                                    id = R.id.extra;
                                                    TextView extra = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (extra != null) {

                                                        id = R.id.extra11;
                                                        TextView extra11 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (extra11 != null) {

                                                            id = R.id.tv_submit;
                                                            // tv_submit fills actionText, the last field of the
                                                            // binding.
                                                            TextView extra22 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                            if (extra22 != null) {

                                                                // The argument order must follow the constructor:
                                                                // root, topListView, bannerImage, toolbar,
                                                                // bottomListView, the five sections, then the five
                                                                // texts.
                                                                return new DetailPageBinding((LinearLayout) rootView,
                                                                        gridview, img, toolbarBinding, personListview, sectionOne, sectionTwo, sectionThree, sectionFour,
                                                                        sectionFive, nameText, descText, extra, extra11, extra22);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // Only this path turns id into a name, so a failed lookup at any depth yields one message
        // for the id that stopped the chain.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
