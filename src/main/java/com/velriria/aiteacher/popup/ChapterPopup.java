/*
 * Bottom sheet that lists top-level chapters through a ChapterTitleAdapter. Tapping one passes its
 * children list, its name and its position to a ChapterChildSelectListener. The chapters list is
 * stored by the constructor and given to the adapter in onCreate, and the tap handler indexes that
 * same list.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.ChapterTitleAdapter;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.ChapterBean;

import java.util.List;

public class ChapterPopup extends BottomPopupView {

    public List<ChapterBean.DataBean> chapters;
    public ListView listView;

    public ChapterTitleAdapter adapter;

    public ChapterChildSelectListener listener;

    public ChapterPopup(Context context, List<ChapterBean.DataBean> items, ChapterChildSelectListener listener) {
        super(context);
        this.chapters = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427694;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The close icon dismisses without calling the listener, so the caller receives no
        // selection in that case.
        findViewById(R.id.iv_close).setOnClickListener((View view) -> {
            dismiss();
        });
        listView = findViewById(R.id.lv_classes);
        adapter = new ChapterTitleAdapter();
        listView.setAdapter(adapter);
        adapter.setData(chapters);
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            // Passes the children, the chapter name and its position. dismiss() runs even when nothing
            // is passed.
            if (chapters != null && chapters.size() > 0 && listener != null) {
                // The position i is passed through unchanged, so the caller can map it back to the
                // same chapters list it supplied.
                listener.onSelected(chapters.get(i).getChildren(), chapters.get(i).getName(), i);
            }
            dismiss();
        });
    }

    public interface ChapterChildSelectListener {
        void onSelected(List<ChapterBean.DataBean.ChildrenBean> items, String text, int pos);
    }
}
