/*
 * Lets the user tick several classes, or groups inside classes, and reports the joined names, ids
 * and plate id to a HomeworkClassSelectListener on confirm. ClassGroupAdapter gets this popup as
 * its callback, and onGroupSelected does all the work. It toggles check flags on the shared
 * ClassGroupBean list and holds taps to one plate id through selectPlateId. It then rebuilds the
 * joined strings from the flags and refreshes the list. Confirm sends whatever those strings hold,
 * empty ones included, with no validation.
 */
package com.velriria.aiteacher.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

import app.adapter.ClassGroupAdapter;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 作业班级选择
 */
public class HomeworkClassPopup extends BottomPopupView implements ClassGroupAdapter.GroupSelectCallback {
    public ListView groupListView;
    public TextView confirmButton;
    public ImageView closeButton;
    public ClassGroupAdapter classAdapter;
    public List<ClassGroupBean.DataBean> classList;
    public HomeworkClassSelectListener selectListener;

    public String selectPlateNames = "";       //已选中的班级/分组name拼接
    /**
     * The format is built in onGroupSelected: checked class ids first, then classId:groupId pairs,
     * all separated by commas, for example "c1,c3:g7".
     */
    public String selectIds = "";              //已选中的id组合 拼接在一起传递
    public String selectPlateIds = "";         //已选中班级 id拼接
    /**
     * Each entry is classId:groupId, for example "c3:g7,c4:g9".
     */
    public String selectGroupIds = "";         //已选中分组 id拼接

    /**
     * Empty means no plate is fixed yet. The first tap takes its plate id, and the value is reset
     * to empty once nothing at all is checked.
     */
    public String selectPlateId = "";             //只能选择一个学段

    /**
     * Gets selectPlateNames, selectIds and selectPlateId in that order; any of them may be empty.
     */
    public interface HomeworkClassSelectListener {
        void onClassChosen(String selectNames, String selectIds, String plateId);
    }

    public HomeworkClassPopup(Context cx, List<ClassGroupBean.DataBean> classes,
                              HomeworkClassSelectListener listener) {
        super(cx);

        this.classList = classes;
        this.selectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427465;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        closeButton = findViewById(2131231176);
        confirmButton = findViewById(2131232047);
        groupListView = findViewById(2131231365);
        classAdapter = new ClassGroupAdapter(this);
        groupListView.setAdapter(classAdapter);

        // The list is handed over as given. onGroupSelected iterates it on every tap, so it must
        // not be null by then.
        classAdapter.setData(classList);

        closeButton.setOnClickListener(this::onCloseClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    //关闭
    private void onCloseClick(View view) {
        dismiss();
    }

    //点击确定按钮
    private void onConfirmClick(View view) {
        // There is no empty-selection check, so confirming with nothing ticked passes three empty
        // strings.
        if (selectListener != null) {
            selectListener.onClassChosen(selectPlateNames, selectIds, selectPlateId);
        }
        dismiss();
    }

    /**
     * An empty groupId means a class row was tapped; otherwise a group row under classId was
     * tapped. The steps run in a fixed order: toggle flags, apply the plate rule, rebuild the
     * strings, refresh the list, then clear selectPlateId if nothing is checked. The strings must
     * be rebuilt after the plate rule because that rule can uncheck items.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onGroupSelected(String plateId, String classId, String groupId) {

        //=========================更新当前选中项状态===============
        //1.如果groupId是空的,选中的是班级需要判断班级下是否有班排
        if (StringUtils.isEmpty(groupId)) {
            Observable
                    .fromIterable(classList)
                    .subscribe(dataBean -> {
                        if (dataBean.getId().equals(classId)) {
                            // Checking a class unchecks all of its groups, so checking a class
                            // drops any groups picked inside it. Tapping an already checked class
                            // only unchecks it.
                            if (!dataBean.isCheck()) {
                                //选中班级并取消班排
                                dataBean.setCheck(true);
                                if (dataBean.getGroup() != null && dataBean.getGroup().size() > 0) {
                                    Observable
                                            .fromIterable(dataBean.getGroup())
                                            .subscribe(groupBean -> groupBean.setCheck(false));
                                }
                            } else {
                                //取消选择
                                dataBean.setCheck(false);
                            }
                        }
                    });
        } else {
            //选中班排 取消选中班级
            //2.如果选中的班排
            Observable
                    .fromIterable(classList)
                    .subscribe(dataBean -> {
                        // Tapping a group unchecks its parent class. The group id is matched
                        // across the groups of every class, not only those of classId, so equal
                        // group ids in two classes toggle together.
                        if (classId.equals(dataBean.getId())) {
                            //班级取消选中状态
                            dataBean.setCheck(false);
                        }
                        if (dataBean.getGroup() != null && dataBean.getGroup().size() > 0) {
                            Observable
                                    .fromIterable(dataBean.getGroup())
                                    .subscribe(groupBean -> {
                                        if (groupBean.getId().equals(groupId)) {
                                            groupBean.setCheck(!groupBean.isCheck());
                                        }
                                    });
                        }
                    });
        }

        //判断学段  从已选班级中筛选
        if (StringUtils.isEmpty(selectPlateId)) {
            // The first tap fixes the plate.
            selectPlateId = plateId;
        } else {
            if (selectPlateId.equals(plateId)) {
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).getPlate_id().equals(plateId) && classList.get(i).isCheck()) {
                        selectPlateId = plateId;
                    }
                }
            } else {
                //因为选择当前班级所以之前的id不是当前学段，取消选中
                Observable
                        .fromIterable(classList)
                        .subscribe(dataBean -> {
                            // A tap in a different plate is reverted. Every class and group whose
                            // plate id equals the tapped plateId is unchecked, including the item
                            // just toggled, and a toast is shown. For example, with selectPlateId
                            // "p1", tapping a class in "p2" checks it above and unchecks it here,
                            // so the earlier plate's checks remain and selectPlateId stays "p1".
                            if (dataBean.getPlate_id().equals(plateId)) {
                                dataBean.setCheck(false);
                                if (dataBean.getGroup() != null && dataBean.getGroup().size() > 0) {
                                    Observable
                                            .fromIterable(dataBean.getGroup())
                                            .subscribe(groupBean -> {
                                                groupBean.setCheck(false);
                                            });
                                }
                            }
                        });

                ToastUtils.showShort("\u53ea\u80fd\u5e03\u7f6e\u540c\u4e00\u4e2a\u5b66\u6bb5\u7684\u4f5c\u4e1a\u54e6");
            }
        }
        //=========================筛选状态===============
        selectPlateNames = "";
        selectPlateIds = "";
        selectGroupIds = "";
        selectIds = "";

        // The four strings were just emptied and are rebuilt from the flags on every call, so they
        // match the list as of this tap. A checked class adds its id and name, and its groups are
        // skipped. An unchecked class adds classId:groupId and the group name for each checked
        // group. Example: class c1 named A is checked, and class c2 is unchecked with groups g5
        // (B) and g6 (C) checked. That gives selectPlateIds "c1", selectGroupIds "c2:g5,c2:g6" and
        // names "A,B,C".
        Observable
                .fromIterable(classList)
                .subscribe(dataBean -> {
                    if (dataBean.isCheck()) {
                        // selectPlateNames is shared by classes and groups, so it is checked on
                        // its own for emptiness to decide whether a comma is needed.
                        // selectPlateIds only tracks class ids.
                        if (StringUtils.isEmpty(selectPlateIds)) {
                            selectPlateIds = dataBean.getId();
                            selectPlateNames = StringUtils.isEmpty(selectPlateNames) ? dataBean.getName() : selectPlateNames + ',' + dataBean.getName();
                        } else {
                            selectPlateIds = selectPlateIds + ',' + dataBean.getId();
                            selectPlateNames = selectPlateNames + ',' + dataBean.getName();
                        }

                    } else if (dataBean.getGroup() != null) {
                        Observable
                                .fromIterable(dataBean.getGroup())
                                .subscribe(groupBean -> {
                                    if (groupBean.isCheck()) {
                                        if (StringUtils.isEmpty(selectGroupIds)) {
                                            selectGroupIds = dataBean.getId() + ':' + groupBean.getId();
                                            selectPlateNames = StringUtils.isEmpty(selectPlateNames) ? groupBean.getName() : selectPlateNames + ',' + groupBean.getName();
                                        } else {
                                            selectGroupIds = selectGroupIds + ',' + dataBean.getId() + ':' + groupBean.getId();
                                            selectPlateNames = selectPlateNames + ',' + groupBean.getName();
                                        }
                                    }
                                });

                    }
                });


        // A comma is added only when both parts are non-empty. If one part is empty the other is
        // used as is, so no leading or trailing comma appears. For example, "c1" and "c2:g5" give
        // "c1,c2:g5".
        if (!StringUtils.isEmpty(selectPlateIds) && !StringUtils.isEmpty(selectGroupIds)) {
            selectIds = selectPlateIds + ',' + selectGroupIds;
        } else if (StringUtils.isEmpty(selectPlateIds)) {
            selectIds = selectGroupIds;
        } else if (StringUtils.isEmpty(selectGroupIds)) {
            selectIds = selectPlateIds;
        } else {
            selectIds = "";
        }
        // The list is redrawn only after the flags are final, because the plate rule above may
        // have unchecked items.
        classAdapter.notifyDataSetChanged();
        //如果 全部没有选中 清空 学段
        AtomicBoolean isCheck = new AtomicBoolean(false);

        // Looks for any checked class or group. AtomicBoolean is needed because a lambda can only
        // capture effectively final locals. If nothing is found, selectPlateId is cleared so that
        // the next tap, from any plate, fixes a new one.
        Observable
                .fromIterable(classList)
                .subscribe(dataBean -> {
                    if (dataBean.isCheck()) {
                        isCheck.set(true);
                    }
                    if (dataBean.getGroup() == null) return;
                    Observable
                            .fromIterable(dataBean.getGroup())
                            .subscribe(groupBean -> {
                                if (groupBean.isCheck()) {
                                    isCheck.set(true);
                                }
                            });
                });
        if (!isCheck.get()) {
            selectPlateId = "";
        }

    }
}
