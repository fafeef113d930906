/*
 * Shows a homework's questions as a paged list with pull-to-refresh and load-more, driven by
 * HomeQuestionPresenter. The ids come from the factory arguments and are passed to both the
 * adapter and each request. Every request asks for 10 items per page, with the page number sent as
 * a string. The boolean flag marks a refresh: true resets to page 1, so the adapter replaces its
 * rows, and false appends. showHomeQuestions receives the same flag back to decide how to update
 * the list and the empty view.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.HomeQuestionAdapter;
import app.binding.RefreshRecyclerBinding;
import app.contract.HomeQuestionView;
import app.presenter.HomeQuestionPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.HomeQuesBean;

import java.util.List;

public class HomeworkQuestionFragment extends BaseFragment<HomeQuestionPresenter, HomeQuestionView> implements HomeQuestionView {
    public String homeworkId;
    public String classId;
    public String plateId;
    /**
     * One-based page counter shared by refresh and load-more. For example, an initial load
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    public int page = 1;
    public RefreshRecyclerBinding binding;
    public HomeQuestionAdapter adapter;
    public LinearLayout emptyView;

    public static HomeworkQuestionFragment newInstance(String homeworkId, String classId, String plateId) {
        Bundle args = new Bundle();
        args.putString("homework_id", homeworkId);
        args.putString("class_id", classId);
        args.putString("plate_id", plateId);
        HomeworkQuestionFragment fragment = new HomeworkQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle arguments) {
        if (arguments != null) {
            homeworkId = arguments.getString("homework_id");
            classId = arguments.getString("class_id");
            plateId = arguments.getString("plate_id");
        }
        emptyView = binding.stateLayout.getRoot();
        //新建adapter及下拉刷新
        adapter = new HomeQuestionAdapter(homeworkId, classId, plateId);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void initData() {
        page = 1;
        presenter.loadHomeQuestions(homeworkId, plateId, String.valueOf(page), "10", true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadHomeQuestions(
                homeworkId,
                plateId,
                String.valueOf(page),
                "10",
                true
        );
        // The indicators close after 500 ms, whether or not the presenter's response has arrived.
        binding.refreshLayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the new page number is the one that is sent.
        ++page;
        presenter.loadHomeQuestions(
                homeworkId,
                plateId,
                String.valueOf(page),
                "10",
                false
        );
        binding.refreshLayout.finishLoadMore(500);
    }

    @Override
    public HomeQuestionPresenter createPresenter() {
        return new HomeQuestionPresenter(getActivity());
    }

    @Override
    public void showHomeQuestions(List<HomeQuesBean.DataBean> data, boolean isRefresh) {
        // Null or empty data never reaches the adapter. On a load-more it leaves both the rows and
        // the empty view unchanged.
        if (data != null && data.size() > 0) {
            adapter.updateData(data, isRefresh);
            emptyView.setVisibility(View.GONE);
        }
        // Only a refresh re-evaluates the empty view. It is visible exactly when the first page
        // came back null or empty.
        if (isRefresh) {
            emptyView.setVisibility(data != null && data.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View getContentView() {
        binding = RefreshRecyclerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
