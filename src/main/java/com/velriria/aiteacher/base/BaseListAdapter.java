/*
 * Keeps list items for an AdapterView, replacing or appending them and refreshing the view after
 * each change, while subclasses supply getView.
 */
package com.velriria.aiteacher.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<E> extends BaseAdapter {

    public List<E> data = new ArrayList<>();
    public Context context;

    public void setData(List<E> data) {
        updateData(data, true);
    }


    public void updateData(List<E> data, boolean isClearData) {
        if (isClearData) {
            clearData();
        }
        // Appends in order; with isClearData false, passing the same list twice shows its items
        // twice.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are removed or inserted.
        return position;
    }

}
