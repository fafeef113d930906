/*
 * Searches files by keyword. initData loads once using the current input text and searchType, and
 * each search action from the keyboard hides the keyboard, passes the keyword to the adapter and
 * reloads. Every load asks for a refresh, and results come back through showFiles, which updates
 * the adapter and shows the empty view when nothing matched.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.FileListAdapter;
import app.binding.ListPageBinding;
import app.contract.FileListView;
import app.presenter.FileListPresenter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.FileBean;

import java.util.List;

public class SearchFileActivity extends BaseActivity<FileListPresenter, FileListView> implements FileListView {


    public LinearLayout emptyView;
    /**
     * Never changed here, so every request sends "0" as the type.
     */
    public int searchType = 0;

    public ListPageBinding binding;
    public FileListAdapter fileAdapter;

    @Override
    public View getContentView() {
        binding = ListPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public FileListPresenter createPresenter() {
        return new FileListPresenter(this);
    }

    @Override
    public void initData() {
        // Uses whatever the input holds when the screen starts, with refresh set to true.
        mPresenter.loadFiles(binding.footerBar.value.getText().toString(), String.valueOf(searchType), true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.white);

        binding.footerBar.ivIcon.setOnClickListener(this::onBackClicked);
        binding.footerBar.name.setOnClickListener(this::onCloseClicked);

        // Looked up from the inflated root by id and used by showFiles, so it must be found before
        // any results arrive.
        emptyView = binding.getRoot().findViewById(R.id.layout_no_data);


        fileAdapter = new FileListAdapter();
        binding.recyclerView.setAdapter(fileAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.footerBar.value.setOnEditorActionListener(this::onEditorAction);

    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCloseClicked(View v) {

        onBackPressed();
    }

    /**
     * Returns true for every action id, so the event counts as handled even when it is not a
     * search.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 点击了搜索按钮之后的操作
            KeyboardUtils.hideSoftInput(binding.footerBar.value);

            // The keyword is given to the adapter before the reload, so it is already set when the
            // new data arrives.
            fileAdapter.setKeyword(binding.footerBar.value.getText().toString());
            mPresenter.loadFiles(binding.footerBar.value.getText().toString(), String.valueOf(searchType), true);
        }
        return true;


    }


    @Override
    public void showFiles(List<FileBean.DataBean> dataBeans, boolean isRefresh) {
        fileAdapter.updateData(dataBeans, isRefresh);
        // The empty view depends only on the size of this batch; an empty result shows it and any
        // non-empty result hides it.
        emptyView.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
