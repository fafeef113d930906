/*
 * Shows a bottom list of ClassGroupBean classes where one can be selected, and sends its name, id
 * and plate id to a TaskSelectListener on confirm. onCreate preloads the selection from the first
 * bean already flagged as checked, so a list passed in with a mark keeps that choice.
 * ClassSelectAdapter calls onClassSelected for each tap, which moves the check flag and overwrites
 * the three selected fields. Confirm refuses until a plate id and a class id are present.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

import app.adapter.ClassSelectAdapter;
import io.reactivex.Observable;

import java.util.List;

/**
 * 选择作业发布任务
 */
public class HomeworkTaskPopup extends BottomPopupView implements ClassSelectAdapter.ClassSelectCallback {

    public ImageView closeButton;
    public ListView taskListView;
    public TextView confirmButton;

    public ClassSelectAdapter taskAdapter;
    public List<ClassGroupBean.DataBean> classes;

    public TaskSelectListener taskListener;
    public String selectedPlateId;     //选中plateId
    public String selectedClassId;     //选中classID
    public String selectedClassName;   //选中班级名称

    public HomeworkTaskPopup(Context context, List<ClassGroupBean.DataBean> classes,
                             TaskSelectListener listener) {
        super(context);

        this.classes = classes;
        this.taskListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427699;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        taskListView = findViewById(2131231365);
        confirmButton = findViewById(2131232047);
        closeButton = findViewById(2131231176);
        closeButton.setOnClickListener(this::onCloseClick);

        taskAdapter = new ClassSelectAdapter(this);
        taskListView.setAdapter(taskAdapter);
        taskAdapter.setData(classes);

        confirmButton.setOnClickListener(this::onConfirmClick);

        // Only the first checked bean is taken. If none is checked, the fields stay null and
        // confirm shows a toast until a tap occurs. The loop iterates classes directly, so the
        // list must not be null.
        for (ClassGroupBean.DataBean classBean : classes) {
            if (classBean.isCheck()) {
                selectedClassName = classBean.getName();
                selectedPlateId = classBean.getPlate_id();
                selectedClassId = classBean.getId();
                break;
            }
        }
    }

    @Override
    public void onClassSelected(int position, String name, String plateId, String id) {
        // Clears every flag before checking the tapped position, so at most one bean stays
        // checked. The stored values come from the callback arguments, not from the bean at
        // position.
        Observable
                .fromIterable(classes)
                .subscribe(clazz -> clazz.setCheck(false));
        classes.get(position).setCheck(true);
        taskAdapter.notifyDataSetChanged();

        selectedClassName = name;
        selectedPlateId = plateId;
        selectedClassId = id;
    }

    //关闭
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // selectedClassName is not part of this check and is passed on as it stands.
        if (StringUtils.isEmpty(selectedPlateId) || StringUtils.isEmpty(selectedClassId)) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u73ed\u7ea7");
            return;
        }
        if (taskListener != null) {
            taskListener.onTaskChosen(selectedClassName, selectedClassId, selectedPlateId);
        }
        dismiss();
    }

    public interface TaskSelectListener {
        /**
         * The arguments go in the order name, id, plate id.
         */
        void onTaskChosen(String selectedClassName, String selectedClassId, String selectedPlateId);
    }
}
