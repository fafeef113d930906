/*
 * Binds the refresh_list layout under a LinearLayout root. It holds an empty-state subtree wrapped
 * in a TitleBarBinding, header and footer LinearLayouts, a RecyclerView inside a
 * SmartRefreshLayout, and three text views. Both inflate overloads produce the root and pass it to
 * bind. bind resolves the empty state first, building its nested TitleBarBinding, then makes seven
 * more lookups in order. It builds the binding only when every child is found, and otherwise
 * throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class RefreshListBinding3 {

    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds a nested TitleBarBinding, not a view; it is built from the empty_state subtree during
     * bind.
     */
    @NonNull
    public final TitleBarBinding emptyState;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Filled from rv_list and cast to RecyclerView, so that id must name a RecyclerView in the
     * layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The refresh container is cast to SmartRefreshLayout, the pull-to-refresh class from the
     * library imported above.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * titleText, subtitleText and countText come from list_title_text, list_subtitle_text and
     * list_count_text respectively.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;


    public RefreshListBinding3(@NonNull LinearLayout rootView,
            @NonNull TitleBarBinding emptyState,
            @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
@NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the refresh_list root itself, which bind needs as its search
        // root.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        String missingId;
        int id;

        // empty_state is checked first, so its absence is reported before header, footer, list or
        // texts.
        id = R.id.empty_state;
        View emptyState = ViewFinder.findChildViewById(rootView, id);
        if (emptyState != null) {
            // TitleBarBinding.bind runs on the empty-state subtree before any other lookup in this
            // method, so its work happens even if a later id is missing.
            TitleBarBinding emptyStateBinding = TitleBarBinding.bind(emptyState);

            id = R.id.header_layout;
            LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (headerLayout != null) {

                id = R.id.footer_layout;
                LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                if (footerLayout != null) {

                    id = R.id.rv_list;
                    // Cast to RecyclerView; a different view class under rv_list fails with
                    // ClassCastException instead of reaching the null check.
                    RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                    if (rvList != null) {

                        id = R.id.refresh_layout;
                        // Looked up after the RecyclerView, so a missing refresh_layout is
                        // reported only once rv_list has been found.
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
                        if (refreshLayout != null) {

                            id = R.id.list_title_text;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (titleText != null) {

                                id = R.id.list_subtitle_text;
                                TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (subtitleText != null) {

                                    id = R.id.list_count_text;
                                    TextView countText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        // Nine positional arguments, with the two LinearLayouts
                                        // and three TextViews each sharing a type, so a swap
                                        // within a group still compiles.
                                        return new RefreshListBinding3((LinearLayout) rootView, emptyStateBinding,
                                                headerLayout, footerLayout, rvList, refreshLayout, titleText, subtitleText, countText);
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
        // id at this point is the last one assigned, the lookup that returned null, and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
