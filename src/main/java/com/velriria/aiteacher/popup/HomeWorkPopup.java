/*
 * Shows a bottom sheet for picking one subject from a four-column grid and reports its id and name
 * to a SubjectSelectListener on confirm. Either constructor stores the list and the listener. The
 * four-argument constructor also keeps an ExtraActionListener, which onCreate uses to decide
 * whether the separate extra button is shown and what it does. Clicking an item clears all check
 * flags, checks that item and stores the id and name the adapter passes; the confirm handler
 * checks both before calling back and dismissing. The layout id is the same one HomeClassPopup
 * inflates, so the view ids overlap with that popup.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.bean.SubjectBean;

import app.adapter2.SubjectAdapter;
import io.reactivex.Observable;

import java.util.List;

/**
 * 首页科目选择弹出框
 */
public class HomeWorkPopup extends BottomPopupView {
    public Context context;
    public String title;

    public ImageView iv_close;
    public RecyclerView rv_class;
    public TextView tv_confirm;
    public TextView tv_title;
    public TextView tv_hint;//提示语

    public SubjectSelectListener selectListener;
    public ExtraActionListener extraListener;
    public List<SubjectBean.DataBean> subjectList;
    public SubjectAdapter adapter;

    //选中的科目id
    public String selectId;
    public String name;

    //额外的按钮
    public TextView tv_extra;
    public boolean isShowExtra = false;

    public HomeWorkPopup(Context context,
                         List<SubjectBean.DataBean> classList,
                         SubjectSelectListener listener) {
        super(context);
        this.context = context;
        this.subjectList = classList;
        selectListener = listener;
    }

    /**
     * A non-null extraListener is what makes the extra button visible.
     */
    public HomeWorkPopup(Context context,
                         List<SubjectBean.DataBean> classList,
                         SubjectSelectListener listener, ExtraActionListener extraListener) {
        super(context);
        this.context = context;
        this.subjectList = classList;
        selectListener = listener;
        this.extraListener = extraListener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427698;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tv_title = findViewById(2131232089);
        // tv_hint is bound to the same view id that HomeClassPopup binds as tv_remark. Its
        // visibility follows isShowExtra, not extraListener, so isShowExtra must be set before
        // onCreate for the view to show.
        tv_hint = findViewById(2131232022);
        tv_confirm = findViewById(2131232047);
        tv_extra = findViewById(2131231914);
        iv_close = findViewById(2131231176);
        rv_class = findViewById(2131231700);
        tv_hint.setVisibility(isShowExtra ? VISIBLE : GONE);

        adapter = new SubjectAdapter();
        rv_class.setAdapter(adapter);
        rv_class.setLayoutManager(new GridLayoutManager(context, 4));

        //初始化标题
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        //传递科目数据
        if (subjectList != null && subjectList.size() > 0) {
            adapter.setData(subjectList);
        }
        //左侧额外按钮
        if (extraListener != null) {
            tv_extra.setVisibility(VISIBLE);
            // dismiss() runs before the callback, so the popup is already closing when the extra
            // action runs.
            tv_extra.setOnClickListener(v -> {
                dismiss();
                extraListener.onExtraAction();
            });
        } else {
            tv_extra.setVisibility(GONE);
        }


        // Here the parameters arrive as position, id, name, and id and name are taken from the
        // callback rather than from subjectList. Only the check flag is set on subjectList by
        // position, so the adapter's positions must follow this list's order.
        adapter.setOnItemClickListener((position, id, name) -> {
            Observable
                    .fromIterable(subjectList)
                    .subscribe(dataBean -> dataBean.setCheck(false));
            //设置选中
            subjectList.get(position).setCheck(true);

            HomeWorkPopup.this.name = name;
            selectId = id;
            adapter.notifyDataSetChanged();
        });
        //关闭
        iv_close.setOnClickListener(v -> dismiss());
        //确定按钮
        tv_confirm.setOnClickListener(v -> {
            // Both fields are null until the first item click, so confirming early shows a toast
            // and leaves the popup open.
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(selectId)) {
                ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u79d1\u76ee");
                return;
            }
            if (selectListener != null) {
                selectListener.onSubjectSelected(selectId, name);
            }
            dismiss();
        });
    }

    //科目选中事件
    public interface SubjectSelectListener {
        /**
         * Argument order is id, then name.
         */
        void onSubjectSelected(String id, String name);
    }

    public interface ExtraActionListener {
        void onExtraAction();
    }

}
