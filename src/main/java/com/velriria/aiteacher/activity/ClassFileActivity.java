/*
 * Shows a class's files page by page, grouped under one header per creation day. The refresh
 * layout drives loading: refresh resets pageNum to 1, load-more raises it, and each call asks
 * PicturePresenter for that page with a flag saying whether it is a refresh. showPictures keeps
 * every page since the last refresh in loaded. From all of them it rebuilds the dates list, the
 * day-to-files map and the header list, then hands the headers to the adapter.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.PictureBean;
import com.velriria.aiteacher.bean.PictureHeadBean;

import app.adapter2.PictureGroupAdapter;

import app.binding.RefreshListBinding4;

import app.display.ListUtils;

import app.presenter.PicturePresenter;

import app.contract.PictureView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import comparator.PictureHeadComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件界面
 *
 */
public class ClassFileActivity extends BaseActivity<PicturePresenter, PictureView> implements PictureView{

    public LinearLayout emptyView;
    public RefreshListBinding4 binding;
    public int pageNum = 1;
    public String classId;
    public PictureGroupAdapter adapter;
    /**
     * Filled by groupByDate and cleared at the start of each showPictures; each key is a day in
     * yyyy/MM/dd form.
     */
    public Map<String, List<PictureBean.DataBean>> groupedPictures = new HashMap<>();
    public List<PictureHeadBean> headBeans=new ArrayList<>();
    public ArrayList<String> dates=new ArrayList<>();
    /** Every file loaded since the last refresh: each page is grouped together with the earlier ones. */
    private final List<PictureBean.DataBean> loaded = new ArrayList<>();
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadPicture(classId, "0",String.valueOf(pageNum),true);
        // The refresh indicator closes after 500 ms whether or not the page has arrived;
        // finishLoadMore below does the same.
        refreshLayout.finishRefresh(500);
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadPicture(classId, "0",String.valueOf(pageNum),false);
        refreshLayout.finishLoadMore(500);
    }

    /**
     * Scans the whole list once for one day. Each create_time is parsed with TimeUtils' default
     * pattern and reformatted as yyyy/MM/dd, and every item matching targetDate is stored. Calling
     * it again for the same day replaces that day's entry.
     */
    private void groupByDate(List<PictureBean.DataBean> dataList, String targetDate) throws Exception {
        List<PictureBean.DataBean> matchingData = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            Date date = TimeUtils.string2Date(dataList.get(i).getCreate_time());
            String formattedDate = TimeUtils.date2String(date, "yyyy/MM/dd");
            if (targetDate.equals(formattedDate)) {
                matchingData.add(dataList.get(i));
            }
        }

        groupedPictures.put(targetDate, matchingData);
    }

    public static void launch(String class_id) {
        Bundle args = new Bundle();
        args.putString("class_id", class_id);
        ActivityUtils.startActivity(args, ClassFileActivity.class);
    }

    @Override
    public void showPictures(List<PictureBean.DataBean> pageItems, boolean isRefresh) {
        // Grouping is rebuilt from every page loaded since the last refresh, so a day that goes on
        // in the next page keeps one header.
        if (isRefresh) loaded.clear();
        // A null page adds nothing, so the screen is redrawn from the pages already held.
        if (pageItems != null) loaded.addAll(pageItems);
        List<PictureBean.DataBean> pictureBeans = loaded;
        headBeans.clear();
        dates.clear();
        groupedPictures.clear();
        if(isRefresh) {
            // Only a refresh updates the empty view, so a load-more that adds nothing leaves it as
            // it was.
            emptyView.setVisibility(pictureBeans.size() > 0 ? View.GONE : View.VISIBLE);
        }
        if (pictureBeans != null && pictureBeans.size()>0) {
            // 遍历pictureBeans，收集日期
            Observable.fromIterable(pictureBeans).subscribe(new Observer<PictureBean.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PictureBean.DataBean dataBean) {
                    //获取日期
                    Date date = TimeUtils.string2Date(dataBean.getCreate_time());
                    String formattedDateTime = TimeUtils.date2String(date, "yyyy/MM/dd");
                    dates.add(formattedDateTime);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    //去重
                    dates = ListUtils.removeDuplicates(dates);
                }
            });
            // 根据每个日期分组
            Observable.fromIterable(dates).subscribe(date -> groupByDate(pictureBeans, date));
            // For example, five files on days A, A, B, B, B give dates A and B after removing
            // duplicates. groupByDate puts two files under A and three under B, and this loop
            // makes two headers. HashMap iteration order is not fixed, which is why the headers
            // are sorted next.
            for (Map.Entry<String, List<PictureBean.DataBean>> entry : groupedPictures.entrySet()) {
                PictureHeadBean headBean = new PictureHeadBean();
                headBean.setHead_time(entry.getKey());
                headBean.setDataBeans(entry.getValue());
                headBeans.add(headBean);
            }
            Collections.sort(headBeans, new PictureHeadComparator());
            // The final order is the reverse of PictureHeadComparator's order.
            Collections.reverse(headBeans);
        }
        // The adapter receives the full header list every time, not only the newest page.
        adapter.updateData(headBeans, true);

    }

    @Override
    public View getContentView() {
        binding = RefreshListBinding4.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public PicturePresenter createPresenter() {
        return new PicturePresenter(this);
    }

    @Override
    public void initData() {
        pageNum=1;
        mPresenter.loadPicture(classId, "0",String.valueOf(pageNum),true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        // Needs the content view already in place, since the empty view is looked up by id rather
        // than through the binding.
        emptyView = findViewById(R.id.layout_no_data);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
        }
        binding.footerInclude.headerTvSubtitle.setText("文件");
        binding.footerInclude.headerIcon1.setOnClickListener(this::onBackClicked);
        adapter = new PictureGroupAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


}
