/*
 * Holds the items of a RecyclerView and refreshes the whole list after each change.
 * onBindViewHolder looks up the item by position and hands it to the subclass's three-argument
 * overload. An item click listener is stored for subclasses to call.
 */
package com.velriria.aiteacher.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public final List<T> data = new ArrayList<T>();
    public OnItemClickListener onItemClickListener;

    public void addItem(T item, boolean isClearData) {
        // A null item leaves the list untouched, even when isClearData is true.
        if (item != null) {
            if (isClearData) {
                clearData();
            }
            data.add(item);
            notifyDataSetChanged();
        }
    }

    public void setData(List<T> datas) {
        // A null list is ignored here; updateData itself does not check for null.
        if (datas != null) {
            updateData(datas, true);
        }
    }

    public void updateData(List<T> datas, boolean isClearData) {
        if (isClearData) {
            clearData();
        }
        data.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (null != data) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    public void removeItem(int position) {
        if (null != data) {
            // A position outside 0 to size-1 throws IndexOutOfBoundsException.
            data.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = data.get(position);
        onBindViewHolder(holder, position, item);
    }

    public abstract void onBindViewHolder(VH holder, int position, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Passes the clicked position together with an id and a name chosen by the subclass.
         */
        void onItemClick(int position, String id, String name);
    }
}
