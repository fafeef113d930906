/*
 * Lets the user report a problem with a question. initData asks the presenter for error types,
 * which arrive in showSubmitErrors and are shown in a three-column grid whose items toggle on tap.
 * Selection is kept in an int array parallel to the list, 1 for selected and 0 for not, recreated
 * each time types arrive. Submit requires at least one type and a description, then sends the
 * comma-joined type ids with the record, test, type and title values from the launch bundle and
 * plate_id from the user prefs.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconLabelBinding;
import app.binding.SearchListBinding;
import app.contract.SubmitErrorView;
import app.display.DensityUtils;
import app.presenter.ErrorFeedbackPresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.error.SubmitErrorBean;

import decoration.SpacingDecoration;

import java.util.ArrayList;

public class ReportErrorActivity extends BaseActivity<ErrorFeedbackPresenter, SubmitErrorView> implements SubmitErrorView {
    public String recordId;
    public String testId;
    public String title;
    /**
     * Same list that is handed to the adapter; submit walks it by index in step with the adapter's
     * selectedFlags.
     */
    public ArrayList<SubmitErrorBean> errorList;
    public SearchListBinding binding;
    public ErrorTypeAdapter errorAdapter;
    public String testType;

    @Override
    public View getContentView() {
        binding = SearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ErrorFeedbackPresenter createPresenter() {
        return new ErrorFeedbackPresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.initErrorTypes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);
        if (getIntent() != null) {
            //获取值
            recordId = getIntent().getExtras().getString("id");
            testId = getIntent().getExtras().getString("test_id");
            // Reads the title under the key "titile", which matches the key start writes, so both
            // must change together.
            title = getIntent().getExtras().getString("titile");
            testType = getIntent().getExtras().getString("test_type");
        }
        binding.titleBar.headerTvSubtitle.setText("题目报错");
        binding.titleBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // RecyclerView 初始化
        errorAdapter = new ErrorTypeAdapter();
        binding.recyclerView.setAdapter(errorAdapter);


        GridLayoutManager layoutManager;
        // Three columns here; the spacing decoration below is also given a span count of 3 and
        // must be kept equal to it.
        layoutManager = new GridLayoutManager(this, 3);


        // 设置 RecyclerView 的布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);

        // 设置 item 间的间距
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, DensityUtils.dp2px(this, 10.0F), false));
        addDebouncingViews(binding.searchIcon, binding.emptyText);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // 适配器类
    public class ErrorTypeAdapter extends BaseRecyclerAdapter<SubmitErrorBean, ErrorTypeViewHolder> {
        /**
         * Null until showSubmitErrors supplies an array; index i holds the state of item i, 1
         * selected and 0 not.
         */
        public int[] selectedFlags;

        @Override
        public ErrorTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            IconLabelBinding binding = IconLabelBinding.inflate(getLayoutInflater());
            ErrorTypeViewHolder holder = new ErrorTypeViewHolder(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(ErrorTypeViewHolder holder, int position, SubmitErrorBean item) {
            holder.binding.labelText.setText(item.getErrortext());
            // The same flag drives both the label's selected state and whether the check icon is
            // visible.
            holder.binding.labelText.setSelected(selectedFlags[position] == 1);  // 如果选中，设置为 true
            holder.binding.iconView.setVisibility(selectedFlags[position] == 1 ? View.VISIBLE : View.GONE);

            // The listener captures the position at bind time; because every toggle rebinds all
            // items, the captured positions are refreshed after each change.
            holder.itemView.setOnClickListener(v -> toggleSelection(position, v)); // View 点击
        }

        private void toggleSelection(int position, View v) {
            // Flips between 0 and 1; for example flags [0,1,0] become [0,1,1] after tapping
            // position 2.
            selectedFlags[position] = (selectedFlags[position] == 1) ? 0 : 1;  // 切换选择状态
            notifyDataSetChanged();  // 通知适配器更新
        }

        /**
         * Must be given an array as long as the data before items are bound, since
         * onBindViewHolder indexes it by position.
         */
        public void setSelectedFlags(int[] selectedFlags) {
            this.selectedFlags = selectedFlags;
        }
    }

    public class ErrorTypeViewHolder extends RecyclerView.ViewHolder {
        public IconLabelBinding binding;

        public ErrorTypeViewHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void showSubmitErrors(ArrayList<SubmitErrorBean> submitErrorBeans) {
        errorList = submitErrorBeans;
        // A new array starts as all zeros, clearing any earlier selection, and is set before the
        // data so binding never sees a null or shorter array.
        errorAdapter.setSelectedFlags(new int[submitErrorBeans.size()]);  // 初始化选中标志位
        errorAdapter.setData(submitErrorBeans);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.iv_reward) {
            // 跳转到特定的 URL
            X5WebViewActivity.openUrl("https://m.edu-platform.example/#/mistake");
        } else if (v.getId() == R.id.tv_submit) {
            // 验证错误类型和输入框
            if (!validateInput()) return;

            // 构建选中的错误类型 ID
            StringBuilder selectedErrorTypes = new StringBuilder();
            // Joins the ids of selected items; for ids 4, 7, 9 with flags [1,0,1] the builder
            // holds "4,9," and the trim below leaves "4,9".
            for (int i = 0; i < errorList.size(); i++) {
                if (errorAdapter.selectedFlags[i] == 1) {  // 如果被选中
                    selectedErrorTypes.append(errorList.get(i).getId()).append(",");
                }
            }
            // Guards the trim so an empty builder is never cut.
            if (selectedErrorTypes.length() > 0) {
                // 移除最后的逗号
                selectedErrorTypes.deleteCharAt(selectedErrorTypes.length() - 1);
            }

            // 提交错误
            mPresenter.submitError(
                    UserInfo.getUserPrefs().getString("plate_id"),
                    recordId,
                    testId,
                    testType,
                    title,
                    selectedErrorTypes.toString(),  // 选中的错误类型 ID
                    binding.searchInput.getText().toString()  // 输入的问题描述
            );
        }
    }

    // 验证输入框和错误类型
    public final boolean validateInput() {
        // Counts selected flags; a null array counts as zero, so submitting before the types
        // arrive shows the type prompt.
        int selectedCount = 0;
        for (int i = 0; errorAdapter.selectedFlags != null && i < errorAdapter.selectedFlags.length; i++) {
            if (errorAdapter.selectedFlags[i] == 1) {
                selectedCount++;
            }
        }

        // The type check comes before the description check, so only the first failing rule is
        // reported.
        if (selectedCount == 0) {
            ToastUtils.showShort("请选择至少一个错误类型");
            return false;
        }

        if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
            ToastUtils.showShort("请输入问题描述");
            return false;
        }

        return true;
    }

    /**
     * Writes the bundle keys that initView reads, including the "titile" spelling.
     */
    public static void start(String id, String testId, String title, String testType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("test_id", testId);
        bundle.putString("titile", title);
        bundle.putString("test_type", testType);
        ActivityUtils.startActivity(bundle, ReportErrorActivity.class);
    }
}
