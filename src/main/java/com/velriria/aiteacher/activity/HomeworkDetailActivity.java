/*
 * Shows a homework's analysis on three pager pages (overall, per question and per video) and lets
 * the teacher edit or delete the homework. The tab layout and the ViewPager2 drive each other:
 * selecting a tab moves the pager without animation, and a page change moves the tab indicator.
 * The header's second icon opens TaskDetailPopup, whose choices come back through the
 * TaskActionListener methods. View and edit send OperationPresenter requests, and delete does so
 * after a confirm dialog. The LoadingView callbacks serve as success handlers: showLoading reports
 * a saved edit, and hideLoading reports a deletion and leaves after a delay.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.TabItem;
import com.velriria.aiteacher.popup.DetailHomeworkPopup;
import com.velriria.aiteacher.popup.TaskDetailPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.contract.LoadingView;

import app.binding.TabPagerBinding;

import app.fragment.HomeworkVideoFragment;
import app.fragment.HomeworkSummaryFragment;
import app.fragment.HomeworkQuestionFragment;

import app.presenter.OperationPresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import dialog.AlertDialogHelper;

public class HomeworkDetailActivity extends BaseActivity<OperationPresenter, LoadingView> implements LoadingView, TaskDetailPopup.TaskActionListener {
   public String classId;
   public String plateId;
   public String homeworkId;
   public String homeworkName;
   /**
    * newTitle and newText hold the submitted edit until showLoading copies them onto the header
    * and titleText.
    */
   public String newTitle;
   public String newText;
   public TabPagerBinding binding;
   /**
    * Fragments are built once in initView and handed back by the pager adapter in mTitles order.
    */
   public final ArrayList<Fragment> mFragments = new ArrayList<>();
   public final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
   public final String[] mTitles = new String[]{"总体分析", "试题分析", "视频分析"};

   private void onBackClicked(View view) {
      this.onBackPressed();
   }

   /**
    * The action popup is anchored at the header's second icon.
    */
   private void onEditClicked(View view) {
      AlertDialogHelper.DialogBuilder dialog = new AlertDialogHelper.DialogBuilder(this);
      TaskDetailPopup editPopup = new TaskDetailPopup(this.mActivity, this);
      dialog.atView(this.binding.loadingState.headerIcon2).asCustom(editPopup).show();
   }

   private void onHomeworkEdited(String title, String description) {
      this.newTitle = title;
      this.newText = description;
      // The screen changes only after the presenter reports success through showLoading.
      this.mPresenter.submitReport(this.homeworkId, this.plateId, title, description);
   }

   private void deleteHomework() {
      // Runs only after the user confirms the delete dialog; success arrives through hideLoading.
      this.mPresenter.updateStatus(this.homeworkId, this.plateId);
   }

   public static void start(String classId, String plateId, String taskId, String homeworkName) {
      Bundle bundle = new Bundle();
      bundle.putString("class_id", classId);
      bundle.putString("plate_id", plateId);
      bundle.putString("homework_id", taskId);
      bundle.putString("homework_name", homeworkName);
      ActivityUtils.startActivity(bundle, HomeworkDetailActivity.class);
   }

   @Override
   public void showLoading() {
      this.binding.loadingState.headerTvSubtitle.setText(this.newTitle);
      this.binding.titleText.setText(this.newText);
      ToastUtils.showShort("修改成功");
   }

   @Override
   public void onDeleteTask() {
      AlertDialogHelper.DialogBuilder dialog = new AlertDialogHelper.DialogBuilder(this);
      dialog.asConfirm(null, "是否删除作业", this::deleteHomework).show();
   }

   @Override
   public void onEditTask() {
      AlertDialogHelper.DialogBuilder dialog = new AlertDialogHelper.DialogBuilder(this);
      // The edit popup is prefilled with the title and deadline currently on screen.
      dialog.asCustom(new DetailHomeworkPopup(this, this.binding.loadingState.headerTvSubtitle.getText().toString(), this.binding.titleText.getText().toString(), this::onHomeworkEdited)).show();
   }

   @Override
   public View getContentView() {
      this.binding = TabPagerBinding.inflate(this.getLayoutInflater());
      return this.binding.getRoot();
   }

   @Override
   public OperationPresenter createPresenter() {
      return new OperationPresenter(this);
   }

   /**
    * The deadline is held in titleText (tv_end_time), while the title sits in the title bar.
    */
   public TextView getDeadlineView() {
      return this.binding.titleText;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      this.setStatusBarColor(2131034625);
      if (this.getIntent() != null) {
         // Objects.requireNonNull makes a launch without extras fail with NullPointerException at
         // this first read.
         this.classId = Objects.requireNonNull(this.getIntent().getExtras()).getString("class_id");
         this.plateId = Objects.requireNonNull(this.getIntent().getExtras()).getString("plate_id");
         this.homeworkId = this.getIntent().getExtras().getString("homework_id");
         this.homeworkName = this.getIntent().getExtras().getString("homework_name");
      }

      for (String title : this.mTitles) {
         this.mTabEntities.add(new TabItem(title));
      }

      this.binding.loadingState.headerTvSubtitle.setText(this.homeworkName);
      this.binding.loadingState.headerIcon1.setOnClickListener(this::onBackClicked);
      this.binding.loadingState.headerIcon2.setImageResource(2131165620);
      this.binding.loadingState.headerIcon2.setVisibility(View.VISIBLE);
      this.binding.loadingState.headerIcon2.setOnClickListener(this::onEditClicked);
      this.binding.tabLayout.setTabData(this.mTabEntities);
      // The summary and video pages get the homework and plate ids; the question page also gets
      // classId, its only use in this class.
      this.mFragments.add(HomeworkSummaryFragment.newInstance(this.homeworkId, this.plateId));
      this.mFragments.add(HomeworkQuestionFragment.newInstance(this.homeworkId, this.classId, this.plateId));
      this.mFragments.add(HomeworkVideoFragment.newInstance(this.homeworkId, this.plateId));
      this.binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
         @Override
         public void onTabReselect(int position) {
         }

         @Override
         public void onTabSelect(int position) {
            // Passing false switches pages without the slide animation.
            HomeworkDetailActivity.this.binding.pager.setCurrentItem(position, false);
         }
      });
      this.binding.pager.setAdapter(new FragmentStateAdapter(this) {
         @Override
         public Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            return (Fragment)HomeworkDetailActivity.this.mFragments.get(position);
         }

         @Override
         public int getItemCount() {
            return HomeworkDetailActivity.this.mFragments.size();
         }
      });
      this.binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            HomeworkDetailActivity.this.binding.tabLayout.setCurrentTab(position);
         }
      });
   }

   /**
    * Returns subtitleText (tv_start_time), not the title bar's title.
    */
   public TextView getStartTimeView() {
      return this.binding.subtitleText;
   }

   @Override
   public void onViewTask() {
      // The request body is JSON built from this map, with type homework-view, plate_id and id.
      Map<String, Object> params = new HashMap<>();
      params.put("type", "homework-view");
      params.put("plate_id", this.plateId);
      params.put("id", this.homeworkId);
      this.mPresenter.submitRequest(GsonUtils.toJson(params));
   }

   @Override
   public void hideLoading() {
      ToastUtils.showShort("删除成功");
      (new Handler(this.getMainLooper())).postDelayed(this::onBackPressed, 1200L);
   }
}
