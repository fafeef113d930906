/*
 * Binds the card_item layout: one rounded avatar image and four text views under a LinearLayout
 * root. Either inflate overload creates the tree, can add it to a parent, and then calls bind.
 * bind looks the children up one after another and builds the binding only when all five are
 * present. Otherwise it throws, naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class CardItemBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;


    public CardItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatar,
            @NonNull TextView titleText,
            @NonNull TextView timeText,
            @NonNull TextView countText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }
/**
 * The root is the view handed to bind after the cast in the final constructor call, not a separate
 * lookup.
 */
@NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is always the card
        // view that bind expects.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent is allowed only when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // Lookups run in the order avatar, card_title_text, time_text, count_text, status_text,
        // and the first null ends the chain. A layout missing both time_text and status_text is
        // therefore reported as missing time_text.
        id = R.id.avatar;
        RoundedImageView avatar = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
        if (avatar != null) {

            id = R.id.card_title_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText != null) {

                id = R.id.time_text;
                TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (timeText != null) {

                    id = R.id.count_text;
                    TextView countText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (countText != null) {

                        id = R.id.status_text;
                        TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (statusText != null) {
                            // Four of the arguments share the TextView type and are passed by
                            // position, so swapping two here would still compile but would store
                            // the wrong view in each field.
                            return new CardItemBinding((LinearLayout) rootView, avatar, titleText, timeText,
                                    countText, statusText);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // The numeric id becomes a readable resource name only on this failure path;
        // getResourceName gives the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
