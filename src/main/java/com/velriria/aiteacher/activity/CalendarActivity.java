/*
 * Builds a date picker from the current month and the eleven months before it, newest first, and
 * saves the tapped date for other screens. initData generates the months on an io thread and emits
 * each one to the main thread, where it is collected into months. The whole list goes to the
 * adapter only on completion. The loading dialog shows from subscription until then. Tapping a
 * date stores it through SPUtils under "date_record" and closes this page and two search-setting
 * pages.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MonthAdapter;
import app.binding.RecyclerListBinding2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.date.MonthEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.loading.LoadingDialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*** 日历页*/
public class CalendarActivity extends BaseActivity implements MonthAdapter.OnChildClickListener {

  public RecyclerListBinding2 binding;
  public String gid;
  /**
   * Filled one month per onNext and cleared at the start of initData, so loading again does not
   * duplicate months.
   */
  public List<MonthEntity> months = new ArrayList<>();
  public MonthAdapter dateAdapter;
  /**
   * These start as today's date; in the loop, year and month are overwritten per generated month,
   * while day keeps today's day of month.
   */
  public int year, month, day;

  public static void launch(String gid){
    Bundle bundle = new Bundle();
    bundle.putString("jpush_gid", gid);
    ActivityUtils.startActivity(bundle, CalendarActivity.class);
  }

  @Override
  public Presenter createPresenter() {
    // This page has no presenter and returns null.
    return null;
  }

  @Override
  public View getContentView() {
    binding = RecyclerListBinding2.inflate(this.getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setStatusBarColor(2131034625);
    if (this.getIntent() != null) {
      this.gid = this.getIntent().getExtras().getString("jpush_gid");
    }
    this.binding.loadingState.headerTvSubtitle.setText("按日期查找");
    this.binding.loadingState.headerIcon1.setOnClickListener
(this::onBackClick);
    this.dateAdapter = new MonthAdapter();
    this.binding.recyclerView.setAdapter(this.dateAdapter);
    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.binding.recyclerView.setHasFixedSize(true);
    this.dateAdapter.setChildClickListener(this);

    setupHooks();
  }

   public final void setupHooks() {
  
  }

  @Override
  public void initData() {
    // 生成从当前月往前的12个月
    months.clear();
    Observable.create((ObservableOnSubscribe<MonthEntity>) emitter -> {
                      Calendar calendar = Calendar.getInstance();
                      this.year = calendar.get(Calendar.YEAR);
                      this.month = calendar.get(Calendar.MONTH);
                      this.day = calendar.get(Calendar.DAY_OF_MONTH);
                      // Starting at the 1st gives DAY_OF_WEEK for the month's first day. Stepping
                      // back a month from the 1st never clamps the day, which would happen from
                      // the 31st.
                      calendar.set(this.year, this.month, 1);
                      for (int i = 0; i < 12; i++) {
                        List<MonthEntity.DateEntity> entities = new ArrayList<>();
                        MonthEntity monthEntity = new MonthEntity();
                        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Converts to Monday-first blank cells, where Monday gives 0 blanks
                        // through Sunday giving 6. For example, a month starting on a Wednesday
                        // (Calendar value 4) gets 2 leading blanks.
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek == Calendar.SUNDAY) {
                          dayOfWeek = 6;
                        } else {
                          dayOfWeek -= 2;
                        }
                        for (int j = 0; j < dayOfWeek; j++) {
                          MonthEntity.DateEntity dateEntity = new MonthEntity.DateEntity();
                          // Type 0 cells are padding with no date or time.
                          dateEntity.setType(0);
                          entities.add(dateEntity);
                        }
                        this.year = calendar.get(Calendar.YEAR);
                        // Calendar months are 0-based, so 1 is added. Titles are unpadded, like
                        // year/3, while the time string pads month and day to two digits, like
                        // year-03-05.
                        this.month = calendar.get(Calendar.MONTH) + 1;
                        monthEntity.setTitle(this.year+ "/" +this.month);
                        monthEntity.setYear(this.year);
                        // The loop variable day hides the field, so this.day in the body is always
                        // today's day of month.
                        for (int day = 1; day <= days; day++) {
                          MonthEntity.DateEntity dateEntity = new MonthEntity.DateEntity();
                          // Days up to today can be picked (type 2) and carry their date; the days
                          // still to come in the current month cannot (type 3).
                          dateEntity.setType(i == 0 && day > this.day ? 3 : 2);
                          dateEntity.setDate(day);
                          dateEntity.setTime(String.format(Locale.ROOT, "%d-%02d-%02d", this.year, this.month, day));
                          // Only the first, current month marks today, as type 1.
                          if(i == 0){
                            if(this.day == day){
                              dateEntity.setType(1);
                            }
                          }
                          entities.add(dateEntity);
                        }
                        monthEntity.setDateEntities(entities);
                        // Steps back one month after filling the entity, ready for the next
                        // iteration.
                        calendar.add(Calendar.MONTH, -1);
                        emitter.onNext(monthEntity);
                      }
                      emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthEntity>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                        // The dialog is dismissed in onComplete, after all twelve months are in.
                        LoadingDialogManager.getInstance().show(mActivity);
                      }

                      @Override
                      public void onNext(MonthEntity monthEntity) {
                        months.add(monthEntity);
                      }

                      @Override
                      public void onError(Throwable e) { }

                      @Override
                      public void onComplete() {
                        dateAdapter.setData(months);
                        LoadingDialogManager.getInstance().dismiss();
                      }
                });
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  /**
   * Empty dates are ignored. A real date is saved, then ClassSearchActivity, ClassSetActivity and
   * this page are finished, the last with enter animation 0 and the given exit animation resource.
   */
  @Override
  public void onChildClick(String date) {
    if(!StringUtils.isEmpty(date)){
      SPUtils.getInstance("date_record").put("date_record", date);
      ActivityUtils.finishActivity(ClassSearchActivity.class);
      ActivityUtils.finishActivity(ClassSetActivity.class);
      ActivityUtils.finishActivity(CalendarActivity.class, 0, 2130771983);
    }
  }
}
