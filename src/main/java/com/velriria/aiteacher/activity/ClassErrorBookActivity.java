/*
 * Lists a class's wrong-question entries in a three-column grid. launch passes the class id, name
 * and plate id, and initView reads them and builds the adapter and grid. initData asks
 * DataLoadPresenter for the entries. showErrorList pushes the result into the adapter and shows
 * the empty view when nothing came back.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.display.DensityUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ErrorBean;

import app.adapter2.ErrorAdapter;

import app.binding.RecyclerListBinding3;

import app.presenter2.DataLoadPresenter;

import decoration.SpacingDecoration;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import app.contract.ErrorListView;

public class ClassErrorBookActivity extends BaseActivity<DataLoadPresenter, ErrorListView> implements
        ErrorListView{
    public RecyclerListBinding3 binding;
    public ErrorAdapter adapter;
    public String classId, className, plateId;
    public LinearLayout emptyView;
    private void onBackClicked(View view) {
        onBackPressed();
    }
    public static void launch(String classId,String className,String plateId) {
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("class_name", className);
        args.putString("plate_id", plateId);
        ActivityUtils.startActivity(args, ClassErrorBookActivity.class);
    }
    @Override
    public DataLoadPresenter createPresenter() {
        return new DataLoadPresenter(this);
    }
    @Override
    public View getContentView() {
        binding = RecyclerListBinding3.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initData() {
        mPresenter.loadData(classId,plateId);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            className = getIntent().getExtras().getString("class_name");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        // The empty-state view is the root of the included header layout; showErrorList only
        // toggles its visibility.
        emptyView = binding.headerBinding.rootView;
        binding.footerBinding.headerTvSubtitle.setText("错题本");
        binding.footerBinding.headerIcon1.setOnClickListener(this::onBackClicked);
        // The adapter receives the class id and name when it is built, so the extras must be read
        // before this line.
        adapter = new ErrorAdapter(classId ,className);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 5 dp is converted to pixels for this screen's density before it reaches the decoration,
        // which is given the same column count, 3, as the layout manager.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, DensityUtils.dpToPx(this, 5.0F), false));

    }
    @Override
    public void showErrorList(List<ErrorBean.DataBean> pictureBeans) {
        // Re-applies AutoSize's global density to these resources before the adapter binds the new
        // items.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        adapter.setData(pictureBeans);
        // A list of size 0 shows the empty view; any other size hides it.
        emptyView.setVisibility(pictureBeans.size() == 0 ? View.VISIBLE : View.GONE);
    }



}
