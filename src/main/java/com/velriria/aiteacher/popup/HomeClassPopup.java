/*
 * Shows a bottom sheet of classes in a four-column grid and hands the chosen class's plate id, id
 * and name to a ClassSelectListener when confirm is pressed. The constructor stores the list and
 * listener, and onCreate binds the views, gives the list to a ChipAdapter and wires the handlers.
 * An item click clears every bean's check flag, checks the clicked bean and copies its fields into
 * plate_id, selectId and name. The confirm handler later reads those three fields, so at most one
 * class is checked after any click.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.DensityUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.bean.cls.ClassBean;

import app.adapter2.ChipAdapter;
import decoration.SpacingDecoration;
import io.reactivex.Observable;

import java.util.List;

/**
 * 首页班级选择弹出框
 */
public class HomeClassPopup extends BottomPopupView {
    /**
     * Fields below are read only inside onCreate(), so title and isShowRemark must be set before the
     * popup builds its views; later changes are not picked up.
     */
    public Context context;
    public String title;

    public ImageView iv_close;
    public RecyclerView rv_class;
    public TextView tv_confirm;
    public TextView tv_title;
    public TextView tv_hint;

    public ClassSelectListener selectListener;
    public List<ClassBean.DataBean> classList;
    public ChipAdapter adapter;

    //选中的班级id
    public String selectId;
    /**
     * name and plate_id are filled together with selectId on each item click. They stay null until
     * the first click.
     */
    public String name;
    public String plate_id;
    public TextView tv_remark;
    public boolean isShowRemark = false;

    public HomeClassPopup(Context context,
                          List<ClassBean.DataBean> classList,
                          ClassSelectListener listener) {
        super(context);
        this.context = context;
        this.classList = classList;
        selectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427698;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        tv_hint = findViewById(2131232094);
        tv_title = findViewById(2131232089);
        tv_remark = findViewById(2131232022);
        tv_confirm = findViewById(2131232047);
        iv_close = findViewById(2131231176);
        rv_class = findViewById(2131231700);
        tv_remark.setVisibility(isShowRemark ? VISIBLE : GONE);

        adapter = new ChipAdapter();
        rv_class.setAdapter(adapter);
        rv_class.setLayoutManager(new GridLayoutManager(context, 4));
        // The spacing uses the same span count of 4 as the grid, with a 10 dp gap converted to
        // pixels for this screen's density.
        rv_class.addItemDecoration(new SpacingDecoration(4, DensityUtils.dp2px(context, 10.0F), true));


        //初始化标题
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        //传递我的班级数据
        if (classList != null && classList.size() > 0) {
            adapter.setData(classList);
        }

        tv_hint.setText("\u8bf7\u9009\u62e9\u73ed\u7ea7(\u53ef\u9009\u62e9\u540c\u5b66\u7aef\u4e0b\u591a\u4e2a\u73ed\u7ea7)");

        // The lambda's name and id arguments are not used. Every value is read from classList at
        // the clicked position, so the adapter's positions must follow this list's order. Clearing
        // all beans first leaves a single checked item, and notifyDataSetChanged redraws both the
        // old and the new selection.
        adapter.setOnItemClickListener((position, name, id) -> {
            Observable
                    .fromIterable(classList)
                    .subscribe(dataBean -> dataBean.setCheck(false));
            //设置选中
            classList.get(position).setCheck(true);
            plate_id = classList.get(position).getPlate_id();
            selectId = classList.get(position).getId();
            HomeClassPopup.this.name = classList.get(position).getName();
            adapter.notifyDataSetChanged();
        });
        //关闭
        iv_close.setOnClickListener(v -> dismiss());
        //确定按钮
        tv_confirm.setOnClickListener(v -> {
            // selectId and name are null until an item has been clicked, so confirming early shows
            // a toast and keeps the popup open. plate_id is passed on as read from the bean,
            // without a check of its own.
            if (StringUtils.isEmpty(selectId) || StringUtils.isEmpty(name)) {
                ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u73ed\u7ea7");
                return;
            }
            if (selectListener != null) {
                // The arguments go in the order plate id, class id, name.
                selectListener.onClassSelected(plate_id, selectId, name);
            }
            dismiss();
        });
    }

    //班级选中事件
    public interface ClassSelectListener {
        void onClassSelected(String plate_id, String selectId, String SelectName);
    }
}
