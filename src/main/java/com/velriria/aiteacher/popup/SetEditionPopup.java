/*
 * Two-step picker. The grade list is shown first. Choosing a grade marks it, loads that grade's
 * editions into the second list and switches to that list. Choosing an edition reports the grade
 * name, edition name, grade id and edition id to the callback, then dismisses. The tab strip
 * mirrors the two panels but refuses the edition tab until a grade with editions is picked.
 * gradeId, gradeName and editions are written by the grade click and read by the edition click and
 * by selectTab.
 */
package com.velriria.aiteacher.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import app.adapter.EditionGradeAdapter;
import app.adapter.GradeAdapter;
import app.callback.SetEditionCallback;
import app.util.DisplayUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.base.TabItem;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class SetEditionPopup extends BottomPopupView {
    public String gradeId;
    public String gradeName;
    public String editionName;
    /**
     * Stays null until a grade is clicked. selectTab checks it to block the edition tab, and
     * onEditionItemClick indexes into it.
     */
    public List<SetEditionGradeBean.DataBean.EditionBean> editions;
    public List<SetEditionGradeBean.DataBean> grades;
    public SetEditionCallback callback;

    public ListView gradeList;
    public ListView editionList;
    public CommonTabLayout tabLayout;
    public ImageView closeButton;
    public GradeAdapter gradeAdapter;
    public EditionGradeAdapter editionAdapter;
    public ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Tab positions follow this array: position 0 is the grade panel and position 1 the edition
     * panel, matching showPanel and selectTab.
     */
    public String[] tabTitles = {"学期", "版本"};

    public SetEditionPopup(Context context, List<SetEditionGradeBean.DataBean> grades, SetEditionCallback callback) {
        super(context);
        this.grades = grades;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427706;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 65% of the screen height. For a 2000-pixel screen this gives 1300, and
        // the int cast truncates any fraction.
        return (int) (DisplayUtil.getScreenHeight(getContext()) * 0.65f);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();

        gradeList = findViewById(2131231366);
        editionList = findViewById(2131231367);
        tabLayout = findViewById(2131231824);
        closeButton = findViewById(2131231176);

        for (int i =0; i<tabTitles.length; i++) {
            tabs.add(new TabItem(tabTitles[i]));
        }
        tabLayout.setTabData(tabs);
        // Only onTabSelect() forwards the position to selectTab. onTabReselect() ignores it.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                SetEditionPopup.this.selectTab(position);
            }
        });

        gradeAdapter = new GradeAdapter();
        editionAdapter = new EditionGradeAdapter();
        gradeList.setAdapter(gradeAdapter);
        editionList.setAdapter(editionAdapter);
        // Only the grades are loaded at this point. The edition list stays empty until a grade is
        // clicked, and showPanel(0) opens on the grade panel.
        gradeAdapter.setData(grades);
        showPanel(0);

        closeButton.setOnClickListener(this::onCloseClick);
        gradeList.setOnItemClickListener(this::onGradeItemClick);
        editionList.setOnItemClickListener(this::onEditionItemClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onGradeItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Clear the selection of every grade and of all its editions
        Observable.fromIterable(grades).subscribe(bean -> {
            bean.setCheck(false);
            Observable.fromIterable(bean.getEdition()).subscribe(edition -> edition.setCheck(false));
        });
        // After the reset, exactly one grade is checked and no edition under any grade is checked.
        // An edition chosen under an earlier grade therefore does not stay marked.
        grades.get(index).setCheck(true);
        gradeAdapter.notifyDataSetChanged();
        gradeId = grades.get(index).getId();
        gradeName = grades.get(index).getName();
        editions = grades.get(index).getEdition();
        editionAdapter.setData(editions);
        // The panel is switched directly and the tab strip is moved to match, so both show the
        // edition step.
        showPanel(1);
        tabLayout.setCurrentTab(1);
    }

    private void onEditionItemClick(AdapterView<?> parent, View view, int index, long id) {
        Observable.fromIterable(editions).subscribe(bean -> { bean.setCheck(false); });
        editions.get(index).setCheck(true);
        editionAdapter.notifyDataSetChanged();
        editionName = editions.get(index).getName();
        // callback may be null. In that case the edition is still marked and the popup still
        // dismissed.
        if (callback != null) {
            callback.onEditionSelected(gradeName, editionName, gradeId, editions.get(index).getId());
        }
        dismiss();
    }

    /**
     * An index other than 0 or 1 changes neither list.
     */
    public final void showPanel(int index) {
        switch (index) {
            case 0:
                gradeList.setVisibility(VISIBLE);
                editionList.setVisibility(GONE);
                break;
            case 1:
                gradeList.setVisibility(GONE);
                editionList.setVisibility(VISIBLE);
                break;
        }
    }

    public final void selectTab(int position) {
        // Example: tapping the edition tab before any grade is picked leaves editions null. A
        // toast is shown, the strip is moved back to position 0 and the grade panel stays visible.
        // A grade with an empty edition list is handled the same way.
        if (position == 1) {
            if (editions == null || editions.isEmpty()) {
                ToastUtils.showShort("请选择年级");
                tabLayout.setCurrentTab(0);
                return;
            }
        }
        showPanel(position);
    }
}
