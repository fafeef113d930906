/*
 * Search page for a class that switches between a default panel and a result list as the query
 * changes, and opens CalendarActivity or AllStudentActivity on tap. launch passes the class id,
 * plate id and jpushGid as extras. initView reads them and registers debounced clicks plus a text
 * watcher whose afterTextChanged calls showEmptyState. No presenter is created.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.display.PermissionHelper;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

import app.binding.ListPanelBinding;

public class ClassSearchActivity extends BaseActivity {

    public ListPanelBinding binding;
    public String classId, plateId, jpushGid;
    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void launch(String classId, String jpushGid, String plateId) {
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("plate_id", plateId);
        args.putString("jpush_gid", jpushGid);
        ActivityUtils.startActivity(args, ClassSearchActivity.class);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ListPanelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * An empty query restores the default panel; any text switches to the result list.
     */
    public final void showEmptyState(String query) {
        // StringUtils.isEmpty treats only null and length 0 as empty, so text made only of spaces
        // still shows the result list.
        if (StringUtils.isEmpty(query)) {
            // 输入框内容为空，
            binding.recyclerView.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if(getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }

        // These three views reach onClickView with debouncing; the back icon gets a plain listener
        // on the next line.
        addDebouncingViews(binding.headerBinding.name, binding.footerText, binding.emptyText);
        binding.headerBinding.ivIcon.setOnClickListener(this::onBackClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only afterTextChanged does work, so every edit, typed or set in code, re-runs
        // showEmptyState with the full current text.
        binding.headerBinding.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showEmptyState(s.toString());
            }
        });

    }
    @Override
    public void onClickView(View v) {
        int viewId=v.getId();
        if (viewId == R.id.emptyText) {
            //判断如果没有日历权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {
                //提示用户权限的必要性
                requestPermissions(new PermissionHelper.PermissionRationale("需要日历权限查看日历和日程设置"),
                        Manifest.permission.READ_CALENDAR);
            } else {
                //如果有了权限就打开日历
                CalendarActivity.launch(jpushGid);
            }

        } else if (viewId == R.id.tv_right_text) {
            // setText("") fires the text watcher, which already switches back to the default
            // panel; the next two lines set the same state directly.
            binding.headerBinding.value.setText("");
            binding.recyclerView.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.footerText) {
            // The last argument is true here, while ClassSetActivity opens the same screen with
            // false.
            AllStudentActivity.launch(jpushGid, classId, plateId, true);
        }
    }
}
