/*
 * Lists homework records for a class through HomeworkPresenter, which answers through
 * showHomeworkGroup and showHomework. If the launch bundle has a class id, initData loads page 1
 * for that class. Otherwise it loads the class groups, and showHomeworkGroup then selects the
 * first class and loads its homework. Tapping the title opens a class picker popup, fetching the
 * groups first if none are cached. Picking a class resets to page 1 and reloads. The page field is
 * shared by refresh, load-more and class selection, and each request's isRefresh flag is handed on
 * to the adapter.
 */
package com.velriria.aiteacher.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.HomeworkBean;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;
import com.velriria.aiteacher.popup.HomeworkTaskPopup;

import app.adapter2.HomeworkAdapter;

import app.binding.RefreshListBinding2;

import app.contract.HomeworkView;

import app.presenter.HomeworkPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeworkActivity extends BaseActivity<HomeworkPresenter, HomeworkView> implements HomeworkView {
    public LinearLayout emptyView;
    public RefreshListBinding2 binding;
    public HomeworkAdapter adapter;
    /**
     * Cached class list, null until the presenter first delivers it; showClassSelector only builds
     * the popup once this is set.
     */
    public ClassGroupBean classGroup;
    public String className;
    public String classId;
    public String plateId;
    /**
     * Page number, 1-based; it is sent to the presenter as a string.
     */
    public int page = 1;

    public boolean isClassInto; //是否班级跳转

    /**
     * Tells showHomeworkGroup why the groups were fetched: true means the user asked for the
     * picker, false means the first class should be chosen automatically.
     */
    public boolean popupRequested = false;

    //跳转至作业记录
    public static void launch(String className, String classId, String plateId, boolean isClassInto) {
        Bundle bundle = new Bundle();
        bundle.putString("class_name", className);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putBoolean("isClassInto", isClassInto);
        ActivityUtils.startActivity(bundle, HomeworkActivity.class);
    }

    @Override
    public HomeworkPresenter createPresenter() {
        return new HomeworkPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = RefreshListBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        page = 1;
        // A class id from the launch extras skips the group lookup and loads that class directly.
        if (!StringUtils.isEmpty(classId)) {
            mPresenter.loadHomework(classId, String.valueOf(page), true);
        } else {
            mPresenter.loadClassGroups();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            className = getIntent().getExtras().getString("class_name");
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
            isClassInto = getIntent().getExtras().getBoolean("isClassInto");
        }
        // The search bar's root layout serves as the empty-list placeholder that showHomework
        // shows or hides.
        emptyView = binding.searchBar.getRoot();
        addDebouncingViews(binding.toolbar.headerTvTitle);
        binding.toolbar.headerTvSubtitle.setText("作业记录");
        binding.toolbar.headerIcon1.setOnClickListener(v -> onBackClicked(v));
        // When opened from a class, the title with its class switcher is hidden, so the class
        // stays fixed.
        if (isClassInto) {
            binding.toolbar.headerTvTitle.setVisibility(View.GONE);
        } else {
            // Without a class name the title reads "全部班级" until showHomeworkGroup or a selection
            // replaces it.
            if (className == null) {
                binding.toolbar.headerTvTitle.setText("全部班级");
            } else {
                binding.toolbar.headerTvTitle.setText(className);
            }
            binding.toolbar.headerTvTitle.setTextColor(getResources().getColor(2131034157));
            Drawable drawable = getResources().getDrawable(2131165306);
            // Puts the given drawable at the right end of the title text, with 15 px of padding
            // between them.
            binding.toolbar.headerTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            binding.toolbar.headerTvTitle.setCompoundDrawablePadding(15);
            binding.toolbar.headerTvTitle.setVisibility(View.VISIBLE);
        }
        adapter = new HomeworkAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshFirstPage(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        adapter.setOnItemClickListener((position, homeworkId, title) -> openHomeworkDetail(position, homeworkId, title));
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadHomework(classId, String.valueOf(page), true);
        // The refresh indicator is closed after a fixed 500 ms delay, not when the request
        // returns.
        refreshLayout.finishRefresh(500);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // page is advanced before the request, so going from page 1 to load more asks for "2" with
        // isRefresh false.
        page++;
        mPresenter.loadHomework(classId, String.valueOf(page), false);
        refreshLayout.finishLoadMore(500);
    }

    private void openHomeworkDetail(int position, String homeworkId, String title) {
        // classId/plateId are the screen's current filter; the id and title come from the tapped card.
        HomeworkDetailActivity.start(classId, plateId, homeworkId, title);
    }

    private void onClassSelected(String className, String classId, String plateId) {
        // The picked class replaces the current filter, including plateId, which is later passed
        // to the detail screen.
        this.classId = classId;
        this.plateId = plateId;
        this.className = className;
        binding.toolbar.headerTvTitle.setText(className);
        page = 1;
        mPresenter.loadHomework(classId, String.valueOf(page), true);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_right_text) {
            popupRequested = true;
            showClassSelector();
        }
    }

    @Override
    public void showHomeworkGroup(ClassGroupBean classGroup) {
        this.classGroup = classGroup;
        // Marks the current class as checked in the list, stopping at the first id that matches.
        // For example, with classId "7" only the first entry whose id is "7" is set.
        if (this.classId != null) {
            for (ClassGroupBean.DataBean dataBean : classGroup.getData()) {
                if (dataBean.getId().equals(this.classId)) {
                    dataBean.setCheck(true);
                    break;
                }
            }
        }
        // The flag is cleared before the popup opens, so a later group response goes back to
        // auto-selection.
        if (popupRequested) {
            popupRequested = false;
            showClassSelector();
        } else {
            // Auto-selection takes the first class's id, plate and name. With an empty list,
            // classId keeps its previous value and homework is still requested with it.
            if (classGroup.getData() != null && classGroup.getData().size() > 0) {
                this.classId = classGroup.getData().get(0).getId();
                this.plateId = classGroup.getData().get(0).getPlate_id();
                binding.toolbar.headerTvTitle.setText(classGroup.getData().get(0).getName());
            }
            mPresenter.loadHomework(classId, String.valueOf(page), true);
        }
    }

    @Override
    public void showHomework(HomeworkBean homework, boolean isRefresh) {
        // isRefresh is forwarded so the adapter can tell a first-page load from a further page.
        adapter.updateData(homework.getData(), isRefresh);
        if (isRefresh) {
            // The placeholder is only updated on a refresh, so an empty later page leaves the
            // existing list showing.
            emptyView.setVisibility(homework.getData() != null && homework.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public final void showClassSelector() {
        if (classGroup != null) {
            new com.lxj.xpopup.XPopup.Builder(HomeworkActivity.this)
                    .asCustom(new HomeworkTaskPopup(HomeworkActivity.this,
                            classGroup.getData(),
                            (className, classId, plateId) -> onClassSelected(className, classId, plateId)))
                    .show();
        } else {
            // With no cached groups, the groups are fetched instead; if popupRequested is set,
            // showHomeworkGroup reopens this method once they arrive.
            mPresenter.loadClassGroups();
        }
    }

    private void onBackClicked(View view) {
        // Goes through onBackPressed, so any back handling in the activity or base class still
        // applies.
        onBackPressed();
    }
}
