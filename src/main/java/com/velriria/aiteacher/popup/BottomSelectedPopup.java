/*
 * Bottom sheet that lists items in a FixItemListView through a SubjectAdapter and reports the
 * tapped item's id and name to a SubjectSelectListener. The constructor only stores the title,
 * items and listener. onCreate binds the views, gives the items to the adapter and sets up a tap
 * handler that always closes the sheet. An empty or null title hides both the title view and its
 * divider.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.adapter.SubjectAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.view.FixItemListView;

import java.util.List;

/*
    底部选科
 */
public class BottomSelectedPopup extends BottomPopupView {
    public String title;
    public TextView titleView;

    public List<SubjectBean.DataBean> items;

    public FixItemListView listView;

    public SubjectAdapter adapter;

    public SubjectSelectListener listener;

    public View divider;

    public BottomSelectedPopup(Context context, String title, List<SubjectBean.DataBean> items, SubjectSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427691;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.lv_classes);
        divider = findViewById(R.id.divider);
        adapter = new SubjectAdapter();
        listView.setAdapter(adapter);
        // The title view and divider are shown or hidden together, so a blank title leaves no
        // empty header line above the list.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // The adapter gets the same list that the click handler indexes, so position i in a tap
        // matches items.get(i).
        adapter.setData(items);
        listView.setFixItemCount(6);
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            // The callback fires only for a non-empty list with a listener. dismiss() below runs either
            // way.
            if (items != null && items.size() > 0 && listener != null) {
                listener.onSelected(items.get(i).getId(), items.get(i).getName());
            }
            dismiss();
        });
    }

    public interface SubjectSelectListener {
        void onSelected(String id, String value);
    }
}
