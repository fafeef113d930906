/*
 * Shows a list of complaint reasons, which the presenter loads in initData and hands back through
 * showComplaintTypes. Tapping a reason closes this screen and opens ReportActivity with the user
 * id from the launch bundle and the tapped item's id as the type id. The rule view opens a titled
 * web page with the complaint notice.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.ComplainTypeAdapter;
import app.binding.RecyclerPageBinding;
import app.contract.ComplaintTypeView;
import app.presenter.ComplainTypePresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.complainTypeBean;

import java.util.List;

public class ReportReasonActivity extends BaseActivity<ComplainTypePresenter, ComplaintTypeView> implements ComplaintTypeView {

    public RecyclerPageBinding binding;
    public ComplainTypeAdapter reasonAdapter;
    public String userId;


    @Override
    public View getContentView() {
        binding = RecyclerPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ComplainTypePresenter createPresenter() {
        return new ComplainTypePresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.loadComplainTypes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.titleBar.headerTvSubtitle.setText("投诉");
        binding.titleBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // Registers the footer view with the base class's debouncing helper; its click reaches
        // onClickView, which handles only the rule view id.
        addDebouncingViews(binding.footerText);

        if (getIntent() != null) {
            //获取值
            userId = getIntent().getExtras().getString("user_id");

        }

        reasonAdapter = new ComplainTypeAdapter();
        // The clicked item's id becomes ReportActivity's typeId; finishing first means back from
        // the report form skips this list.
        reasonAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id, String title) {
                finish();
                ReportActivity.start(userId, id);
            }
        });
        binding.recyclerView.setAdapter(reasonAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_report_rule){
            X5WebViewActivity.openUrlWithTitle("https://wapi.edu-platform.example/protocol/complain/app", "投诉须知");
        }

    }

    @Override
    public void showComplaintTypes(List<complainTypeBean.DataBean> dataBeans) {

        // Each result replaces the adapter's data rather than appending to it.
        reasonAdapter.setData(dataBeans);

    }

    /**
     * Stores the user id under "user_id", the key initView reads.
     */
    public static void start(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        ActivityUtils.startActivity(bundle, ReportReasonActivity.class);
    }
}
