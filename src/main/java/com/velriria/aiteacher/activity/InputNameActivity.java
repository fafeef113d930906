/*
 * Collects a name and returns it to the caller through setResult. The header's right title is
 * shown as a "完成" confirm button, the search icon clears the input, and the left icon goes back.
 * No presenter is used, because createPresenter returns null.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.SearchBarBinding3;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

public class InputNameActivity extends BaseActivity {

    public SearchBarBinding3 binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        binding.toolbar.headerIcon1.setOnClickListener(this::onBackClicked);
        binding.toolbar.headerTvSubtitle.setText("请输入您的姓名");
        binding.toolbar.headerTvTitle.setText("完成");
        binding.toolbar.headerTvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.headerTvTitle.setOnClickListener(this::onConfirmClicked);

        binding.searchIcon.setOnClickListener(this::onClearClicked);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = SearchBarBinding3.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onConfirmClicked(View view) {
        // Confirming empty input acts like back, so no result is set.
        if (StringUtils.isEmpty(binding.searchInput.getText().toString())) {
            onBackPressed();
            return;
        }
        // Input of 1 to 6 characters goes back under the "name" extra with RESULT_OK and closes
        // the page. For example, "小明" (2 characters) is returned, while a 7-character name keeps
        // the page open and only shows the toast.
        if (binding.searchInput.getText().toString().length() <= 6) {
            Intent intent = new Intent();
            intent.putExtra("name", binding.searchInput.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort("亲，昵称要小于6个字符哟！");
        }

    }

    private void onClearClicked(View view) {
        // Clears the field only; no result is set.
        binding.searchInput.setText("");
    }
}
