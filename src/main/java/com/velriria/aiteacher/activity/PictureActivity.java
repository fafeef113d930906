/*
 * Shows a class's pictures in pages, grouped under one header per day. Pull-to-refresh reloads
 * page 1, and load-more asks for the next page. Both go through PicturePresenter, which calls back
 * into showPictures. showPictures adds the page to everything loaded so far and rebuilds the date
 * list, the per-date map and the header list from scratch each time. The headers are then sorted
 * with PictureHeadComparator, reversed, and handed to the adapter in one go.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.PictureBean;
import com.velriria.aiteacher.bean.PictureHeadBean;

import app.adapter2.PictureHeadAdapter;
import app.binding.RefreshListBinding5;
import app.contract.PictureView;
import app.display.ListUtils;
import app.presenter.PicturePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import comparator.PictureHeadComparator;

public class PictureActivity extends BaseActivity<PicturePresenter, PictureView> implements PictureView {
    private RefreshListBinding5 binding;
    private PictureHeadAdapter adapter;
    private String classId;
    /**
     * Last page requested; reset to 1 on refresh and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Per-day groups keyed by "yyyy/MM/dd" text; a HashMap, so its order is arbitrary until the
     * headers are sorted.
     */
    private Map<String, List<PictureBean.DataBean>> picturesByDate = new HashMap<>();
    private List<PictureHeadBean> headBeans = new ArrayList<>();
    LinearLayout emptyView;
    /**
     * Day keys in the order pictures arrive, deduplicated once all of them are read.
     */
    private ArrayList<String> dateKeys = new ArrayList<>();
    /** Every picture loaded since the last refresh: each page is grouped together with the earlier ones. */
    private final List<PictureBean.DataBean> loaded = new ArrayList<>();

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        mPresenter.loadPicture(classId, "1", String.valueOf(page), true);
        // Closes the refresh indicator after 500 ms whether or not the response has arrived.
        layout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout layout) {
        page++;
        mPresenter.loadPicture(classId, "1", String.valueOf(page), false);
        layout.finishLoadMore(500);
    }

    public static void start(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PictureActivity.class);
    }

    /**
     * Scans the whole list once for each day, so five pictures over two days take ten date
     * comparisons. It is declared with throws because it runs inside a subscribe lambda.
     */
    private void collectPicturesForDate(List<PictureBean.DataBean> responseList, String date) throws Exception {
        List<PictureBean.DataBean> dateList = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            // Formats the creation time the same way as the key so the string comparison matches.
            if (date.equals(TimeUtils.date2String(TimeUtils.string2Date(responseList.get(i).getCreate_time()), "yyyy/MM/dd"))) {
                dateList.add(responseList.get(i));
            }
        }
        picturesByDate.put(date, dateList);
    }

    @Override
    public void showPictures(List<PictureBean.DataBean> pageItems, boolean isfresh) {
        // All three collections are rebuilt from every page loaded since the last refresh, so a
        // day that goes on in the next page keeps one header.
        if (isfresh) loaded.clear();
        if (pageItems != null) loaded.addAll(pageItems);
        List<PictureBean.DataBean> responseList = loaded;
        headBeans.clear();
        dateKeys.clear();
        picturesByDate.clear();
        // The empty hint is updated only on refresh, since a load-more that adds nothing should
        // not hide pictures already shown.
        if (isfresh) emptyView.setVisibility(responseList.size() > 0 ? View.GONE : View.VISIBLE);
        if (responseList != null && responseList.size() > 0) {

            Observable.fromIterable(responseList).subscribe(new Observer<PictureBean.DataBean>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PictureBean.DataBean dataBean) {
                    String date = TimeUtils.date2String(TimeUtils.string2Date(dataBean.getCreate_time()), "yyyy/MM/dd");
                    dateKeys.add(date);
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {
                    // Runs before the grouping below, because fromIterable emits synchronously;
                    // for example, keys [A, A, B] become [A, B].
                    dateKeys = ListUtils.removeDuplicates(dateKeys);
                }
            });

            Observable.fromIterable(dateKeys).subscribe(date -> collectPicturesForDate(responseList, date));

            for (Map.Entry<String, List<PictureBean.DataBean>> entry : picturesByDate.entrySet()) {
                PictureHeadBean headBean = new PictureHeadBean();
                headBean.setHead_time(entry.getKey());
                headBean.setDataBeans(entry.getValue());
                headBeans.add(headBean);
            }
            // Fixes the arbitrary HashMap order: the headers end up in the reverse of the
            // comparator's order.
            Collections.sort(headBeans, new PictureHeadComparator());
            Collections.reverse(headBeans);
        }
        // Hands over the full rebuilt list each time rather than only the new page.
        adapter.updateData(headBeans, true);
    }

    @Override
    public View getContentView() {
        binding = RefreshListBinding5.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public PicturePresenter createPresenter() {
        return new PicturePresenter(this);
    }

    @Override
    public void initData() {
        page = 1;
        mPresenter.loadPicture(classId, "1", String.valueOf(page), true);
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        // Looked up by id instead of through the binding; showPictures toggles it.
        emptyView = (LinearLayout) findViewById(R.id.layout_no_data);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
        }

        binding.emptyState.headerTvSubtitle.setText("图片");

        binding.emptyState.headerIcon1.setOnClickListener((v) -> onBackClick(v));

        adapter = new PictureHeadAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener((layout) -> {
            onRefresh(layout);
        });
        //上滑加载
        binding.refreshLayout.setOnLoadMoreListener((layout) -> {
            onLoadMore(layout);
        });
    }
}
