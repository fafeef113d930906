/*
 * A RecyclerView that always shows a WrapperAdapter, whether it is given one or builds one around
 * the given adapter, so header and footer views can be added or removed around the rows.
 * setAdapter keeps both the given adapter and the wrapper, and registers dataObserver on the given
 * one. That observer replays every change the given adapter reports onto the wrapper, so the list
 * redraws. Footer and header calls only work after setAdapter has set a wrapper.
 */
package com.velriria.aiteacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.WrapperAdapter;

public class WrapRecyclerView extends RecyclerView {

    /**
     * The adapter last passed to setAdapter; it is the only adapter dataObserver is ever
     * registered on.
     */
    public RecyclerView.Adapter originalAdapter;
    /**
     * The adapter actually handed to RecyclerView; the same object as originalAdapter when a
     * WrapperAdapter was passed in.
     */
    public WrapperAdapter wrapperAdapter;

    // Forwards changes of the original adapter to the wrapping adapter
    public AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (originalAdapter == null) {
                return;
            }
            // When the given adapter was already a WrapperAdapter, both fields hold one object and
            // this observer is registered on it, so notifying it here would call this method again
            // without end.
            if (wrapperAdapter != originalAdapter) {
                wrapperAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (originalAdapter == null) {
                return;
            }
            if (wrapperAdapter != originalAdapter) {
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (originalAdapter == null) {
                return;
            }
            if (wrapperAdapter != originalAdapter) {
                // The payload is passed on so partial rebinds still reach the wrapper's view
                // holders.
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (originalAdapter == null) {
                return;
            }
            if (wrapperAdapter != originalAdapter) {
                wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (originalAdapter == null) {
                return;
            }
            if (wrapperAdapter != originalAdapter) {
                wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (originalAdapter == null) {
                return;
            }
            if (wrapperAdapter != originalAdapter) {
                wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        }
    };

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds a view below the rows; call it after setAdapter. */
    public void addFooterView(View footerView) {
        // With no adapter set, the footer is silently dropped rather than kept for later.
        if (wrapperAdapter != null) {
            wrapperAdapter.addFooter(footerView);
        }
    }

    public void removeHeaderView(View headerView){
        // As with footers, this does nothing until setAdapter has created a wrapper.
        if (wrapperAdapter != null) {
            wrapperAdapter.removeHeader(headerView);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering first stops the old adapter from pushing changes into a wrapper that is no
        // longer shown.
        if (originalAdapter != null) {
            originalAdapter.unregisterAdapterDataObserver(dataObserver);
            originalAdapter = null;
        }
        originalAdapter = adapter;
        // A null adapter clears both fields and the view, and skips registering an observer.
        if (adapter == null) {
            wrapperAdapter = null;
            super.setAdapter(null);
            return;
        }
        // An adapter that is already a WrapperAdapter is used as is, not wrapped a second time.
        if (adapter instanceof WrapperAdapter) {
            wrapperAdapter = (WrapperAdapter) adapter;
        } else {
            wrapperAdapter = new WrapperAdapter(adapter);
        }
        super.setAdapter(wrapperAdapter);
        wrapperAdapter.attachTo(this);
        // Registered last, after the wrapper is installed and attached, so the first forwarded
        // change has a live wrapper to notify.
        originalAdapter.registerAdapterDataObserver(dataObserver);
    }
}
