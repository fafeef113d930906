/*
 * Shows a homework's submissions in three tabs: to grade, graded and not finished, each backed by
 * its own list and adapter. initView reads the homework and plate ids, builds the tab entries from
 * mTitles and wires up the adapters. initData asks HomeworkCorrectionPresenter for the data, and
 * showCorrection fills all three adapters at once and switches to the first tab. Selecting a tab
 * only changes which list is visible and moves the shared empty layout to that list.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.TabItem;
import com.velriria.aiteacher.bean.HomeCorrectionBean;

import app.adapter.CorrectionAdapter;
import app.adapter.CheckedAdapter;
import app.adapter.UndoneAdapter;

import java.util.ArrayList;

import app.contract.HomeCorrectionView;

import app.binding.TabListLayoutBinding;

import app.presenter.HomeworkCorrectionPresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class HomeworkCorrectionActivity extends BaseActivity<HomeworkCorrectionPresenter, HomeCorrectionView> implements HomeCorrectionView {
   public String taskId;
   public String plateId;
   public LinearLayout emptyLayout;
   public CorrectionAdapter firstAdapter;
   public CheckedAdapter secondAdapter;
   public UndoneAdapter thirdAdapter;
   public TabListLayoutBinding binding;
   /**
    * Filled in initView in mTitles order, so tab positions 0, 1 and 2 line up with firstList,
    * secondList and thirdList.
    */
   public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
   public String[] mTitles = new String[]{"待批改", "已批改", "未完成"};

   private void onBackClicked(View view) {
      this.onBackPressed();
   }

   /**
    * The task id travels under the homework_id key, which initView reads back into taskId.
    */
   public static void start(String taskId, String plateId) {
      Bundle bundle = new Bundle();
      bundle.putString("homework_id", taskId);
      bundle.putString("plate_id", plateId);
      ActivityUtils.startActivity(bundle, HomeworkCorrectionActivity.class);
   }

   @Override
   public void showCorrection(HomeCorrectionBean.DataBean hold) {
      this.secondAdapter.setData(hold.getChecked());
      this.thirdAdapter.setData(hold.getUndone());
      this.firstAdapter.setData(hold.getUnchecked());
      this.setCurrentItem(0);
   }

   @Override
   public HomeworkCorrectionPresenter createPresenter() {
      return new HomeworkCorrectionPresenter(this);
   }

   /**
    * One emptyLayout is shared, and each case makes it the empty view of the list being shown.
    * Positions other than 0, 1 and 2 move the tab indicator but leave the lists as they were.
    */
   public final void setCurrentItem(int position) {
      this.binding.tabLayout.setCurrentTab(position);
      switch(position) {
      case 0:
         this.binding.firstList.setVisibility(View.VISIBLE);
         this.binding.secondList.setVisibility(View.GONE);
         this.binding.thirdList.setVisibility(View.GONE);
         this.binding.firstList.setEmptyView(this.emptyLayout);
         break;
      case 1:
         this.binding.firstList.setVisibility(View.GONE);
         this.binding.secondList.setVisibility(View.VISIBLE);
         this.binding.thirdList.setVisibility(View.GONE);
         this.binding.secondList.setEmptyView(this.emptyLayout);
         break;
      case 2:
         this.binding.firstList.setVisibility(View.GONE);
         this.binding.secondList.setVisibility(View.GONE);
         this.binding.thirdList.setVisibility(View.VISIBLE);
         this.binding.thirdList.setEmptyView(this.emptyLayout);
      }

   }

   @Override
   public View getContentView() {
      this.binding = TabListLayoutBinding.inflate(this.getLayoutInflater());
      return this.binding.getRoot();
   }

   @Override
   public void initData() {
      // The load uses the taskId and plateId read in initView.
      this.mPresenter.loadCorrection(this.taskId, this.plateId);
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      this.setStatusBarColor(2131034625);
      if (this.getIntent() != null) {
         this.plateId = this.getIntent().getExtras().getString("plate_id");
         this.taskId = this.getIntent().getExtras().getString("homework_id");
      }

      this.emptyLayout = (LinearLayout)this.findViewById(2131231340);

      for(int i = 0; i < this.mTitles.length; ++i) {
         this.mTabEntities.add(new TabItem(this.mTitles[i]));
      }

      this.binding.loadingState.headerTvSubtitle.setText("批改作业");
      this.binding.loadingState.headerIcon1.setOnClickListener(this::onBackClicked);
      this.firstAdapter = new CorrectionAdapter();
      this.secondAdapter = new CheckedAdapter();
      this.thirdAdapter = new UndoneAdapter();
      this.binding.firstList.setAdapter(this.firstAdapter);
      this.binding.secondList.setAdapter(this.secondAdapter);
      this.binding.thirdList.setAdapter(this.thirdAdapter);
      // setTabData relies on mTabEntities, which the loop above has filled.
      this.binding.tabLayout.setTabData(this.mTabEntities);
      this.binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
         @Override
         public void onTabReselect(int position) {
         }

         @Override
         public void onTabSelect(int position) {
            HomeworkCorrectionActivity.this.setCurrentItem(position);
         }
      });
   }
}
