/*
 * Lists weak knowledge points for a subject, user and plate, with paging, pull-to-refresh, a
 * day-range filter, a search box and two tabs. The tabs switch between two presenter queries
 * through isDate. Every reload funnels through loadFirst, which resets paging, and loadData, which
 * reads the current filter, search text and page and calls the presenter. Load-more only bumps
 * pageNum. Results come back in showKnowledgePoint, whose refresh flag decides whether the adapter
 * replaces or extends its rows and which refresh-layout animation to finish.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WrongKnowledgeAdapter;
import app.binding.SearchRefreshBinding;
import app.contract.KnowledgePointView;
import app.presenter.KnowledgePointPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.error.KnowledgePointBean;

import java.util.ArrayList;
import java.util.List;

import dialog.AlertDialogHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WeakKnowledgeActivity extends BaseActivity<KnowledgePointPresenter, KnowledgePointView> implements KnowledgePointView {

    public SearchRefreshBinding viewBinding;
    public String subjectId, userId, plateId;
    public List<KnowledgePointBean.DataBean.KnowledgepointsBean> knowledgePoints;
    public WrongKnowledgeAdapter adapter;
    /**
     * Index into operations of the chosen range, sent to the presenter as a string. "全部" is 0 and
     * "180天以上" is 4.
     */
    public int dayRange = 0;
    public String[] operations = new String[]{"全部", "2天内", "3-7天", "7-180天", "180天以上"};

    /**
     * 1-based page number: loadFirst resets it to 1 and each load-more adds 1 before requesting.
     */
    public int pageNum = 1;
    /**
     * Chooses the query: true calls searchKnowledgePoints, false calls loadKnowledgePoints. The
     * two tabs set it.
     */
    public boolean isDate = false;

    @Override
    public View getContentView() {
        viewBinding = SearchRefreshBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public KnowledgePointPresenter createPresenter() {
        return new KnowledgePointPresenter(this);
    }

    @Override
    public void initData() {
        loadFirst();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        Intent intent = getIntent();
        if (intent != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
            userId = getIntent().getExtras().getString("user_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        addDebouncingViews(viewBinding.valueTwo, viewBinding.contentLayout, viewBinding.footerLayout, viewBinding.titleOne);
        viewBinding.loadingState.headerTvSubtitle.setText("薄弱知识点强化");
        viewBinding.loadingState.headerIcon1.setOnClickListener(this::onBackClick);
        adapter = new WrongKnowledgeAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFirst();
    }

    /**
     * Reuses the current range and search text; the false flag marks the request as a next-page
     * load rather than a first-page load.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadData(dayRange, false);
    }

    @Override
    public void showKnowledgePoint(KnowledgePointBean.DataBean dataBean, boolean refresh) {
        // On a refresh a null list becomes an empty one so the adapter is cleared. On a load-more
        // a null list leaves the adapter and knowledgePoints as they were.
        if (dataBean.getKnowledgepoints() != null) {
            knowledgePoints = dataBean.getKnowledgepoints();
            adapter.updateData(knowledgePoints, refresh);
        } else if (refresh) {
            knowledgePoints = new ArrayList<>();
            adapter.updateData(knowledgePoints, true);
        }
        if (refresh) {
            // After a refresh the toolbar root is hidden when rows exist and shown when the list
            // is empty or null; load-more results never change it.
            viewBinding.toolbar.getRoot().setVisibility(knowledgePoints != null && knowledgePoints.size() > 0 ? View.GONE : View.VISIBLE);
            viewBinding.refreshLayout.finishRefresh(200);
        } else {
            viewBinding.refreshLayout.finishLoadMore(200);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 选择天数范围
     */
    private void operationDialog(View view) {
        // The tapped index becomes dayRange and its label replaces the date text. For example,
        // picking "3-7天" sets dayRange to 2 and reloads page 1 with "2".
        new AlertDialogHelper.DialogBuilder(this).setItems(null, operations, (position, value) -> {
            dayRange = position;
            viewBinding.titleOne.setText(value);
            loadFirst();
        }).show();
    }

    /**
     * 启动当前Activity
     */
    public static void start(String subjectId, String userId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("user_id", userId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, WeakKnowledgeActivity.class);
    }

    /**
     * Type 1 highlights the first tab and shows the top divider; type 2 does the opposite. Any
     * other value changes nothing.
     */
    public final void switchSelection(int type) {
        switch (type) {
            case 1:
                viewBinding.titleTwo.setTextColor(getResources().getColor(2131034163));
                viewBinding.dividerTop.setVisibility(View.VISIBLE);
                viewBinding.valueOne.setTextColor(getResources().getColor(2131034220));
                viewBinding.dividerBottom.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viewBinding.titleTwo.setTextColor(getResources().getColor(2131034220));
                viewBinding.dividerTop.setVisibility(View.INVISIBLE);
                viewBinding.valueOne.setTextColor(getResources().getColor(2131034163));
                viewBinding.dividerBottom.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 加载第一页数据
     */
    public final void loadFirst() {
        // Every filter change, tab switch, search and pull-to-refresh goes through here, so paging
        // always restarts at page 1 with the refresh flag set.
        pageNum = 1;
        loadData(dayRange, true);
    }

    /**
     * 加载数据
     */
    public final void loadData(int dateRange, boolean loading) {
        // The search text is read at call time, so a load-more after editing the box uses the new
        // text with the next page number.
        if (isDate) {
            mPresenter.searchKnowledgePoints(subjectId, String.valueOf(dateRange), viewBinding.searchInput.getText().toString(), pageNum, userId, plateId, loading);
        } else {
            mPresenter.loadKnowledgePoints(subjectId, String.valueOf(dateRange), viewBinding.searchInput.getText().toString(), pageNum, userId, plateId, loading);
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            // Each tab sets isDate before reloading, so loadFirst sends the matching query.
            case R.id.ll_no_pass:
                isDate = false;
                switchSelection(1);
                loadFirst();
                break;
            case R.id.ll_pass:
                isDate = true;
                switchSelection(2);
                loadFirst();
                break;
            case R.id.tv_date:
                operationDialog(v);
                break;
            case R.id.tv_search:
                //搜索框
                loadFirst();
                break;
            default:
                break;
        }
    }
}
