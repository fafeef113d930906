/*
 * Chapter list in a PartShadowPopupView. A tap makes the tapped chapter the only checked one,
 * redraws the list, reports the chapter and closes. The check flags are set on the DataBean
 * objects in the caller's list, so they stay on those objects after the popup is dismissed.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.ChapterListAdapter;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.view.FixItemListView;

import io.reactivex.Observable;

import java.util.List;

public class ChapterNewPopup extends PartShadowPopupView {

    public List<ChaptersBean.DataBean> items;

    public FixItemListView listView;

    public ChapterListAdapter adapter;

    public ChapterSelectListener listener;

    public ChapterNewPopup(Context context, List<ChaptersBean.DataBean> items, ChapterSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427703;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listView = findViewById(R.id.lv_classes);
        adapter = new ChapterListAdapter();
        listView.setAdapter(adapter);
        adapter.setData(items);
        listView.setFixItemCount(6);
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            // On an empty or null list a tap does nothing, and unlike the other popups dismiss() is not
            // called.
            if (items != null && items.size() > 0) {
                // fromIterable without a scheduler runs synchronously on subscribe, so every flag
                // is cleared before the tapped item is set, leaving exactly one checked chapter.
                Observable.fromIterable(items).subscribe(
                        (ChaptersBean.DataBean dataBean) -> {
                            dataBean.setCheck(false);
                        }
                );
                items.get(i).setCheck(true);
                // Needed so the rows redraw with the new check state before the popup closes.
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelected(items.get(i));
                }
                dismiss();
            }
        });
    }

    public interface ChapterSelectListener {
        void onSelected(ChaptersBean.DataBean data);
    }
}
