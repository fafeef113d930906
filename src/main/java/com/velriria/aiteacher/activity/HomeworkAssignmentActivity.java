/*
 * Builds and publishes a homework assignment for one subject. The teacher picks classes, a name, a
 * deadline, an optional timed start, notify and video options and a question count, and submit
 * passes everything to ClassGroupPresenter.submitAnswers. Launch extras set the subject, the plate
 * and an optional preselected class. A preselected class triggers an initial loadClassGroups whose
 * result only stores the preview and question page addresses, while later loads open
 * HomeworkClassPopup for choosing classes. Selected questions, used ids and videos are read back
 * as JSON from StudentTaskPrefs, and the video selection prunes the chapter points returned
 * through onActivityResult. Presenter results return through ClassGroupView, where
 * showClassGroupEmpty serves as the publish success path that clears the cache and closes the
 * screen.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.display.StringUtils;
import app.display.TimeUtils;
import app.display.StudentTaskPrefs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;
import com.velriria.aiteacher.popup.HomeworkClassPopup;
import com.velriria.aiteacher.view.calendar.CalendarPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.contract.ClassGroupView;

import app.binding.SearchPageBinding;

import app.presenter.ClassGroupPresenter;

import dialog.AlertDialogHelper;

public class HomeworkAssignmentActivity extends BaseActivity<ClassGroupPresenter, ClassGroupView> implements ClassGroupView {
   public SearchPageBinding binding;
   public String subjectId;
   public String subjectName;
   public String classId;
   public String className;
   /**
    * True only while the class passed at launch is being loaded; showClassGroup then skips the
    * class popup once and clears the flag.
    */
   public boolean selectFirst = false;
   public boolean openVideo = false;
   /**
    * videoFlag and notifyType mirror openVideo and notifyFlag as 0 or 1, the form that submit
    * sends.
    */
   public int videoFlag = 0;
   public boolean timingFlag = false;
   public boolean notifyFlag = false;
   public CalendarPicker startTimePicker;
   public CalendarPicker endTimePicker;
   public List<HashMap<String, String>> videos;
   public HashMap<String, String> videoMap;
   /**
    * Tab index set by selectTab and sent as the choose type on submit.
    */
   public int chooseType = 0;
   /**
    * Counter shown in titleText and kept within 0 to 5 by increaseTaskCount and decreaseTaskCount;
    * it is sent as the question count.
    */
   public int questionNum = 0;
   public String currentTime;
   public String maxTime;
   public String endTime;
   public int notifyType = 0;
   /**
    * Sent as the type parameter on submit; this class never reassigns it.
    */
   public int type = 1;
   public boolean weak = false;
   public String plateId;
   /**
    * Comma-joined ids from the cached question selection.
    */
   public String questionIds = "";
   public HashMap<String, String> questionMap;
   public List<Integer> questionIdList;
   /**
    * Used ids joined with a trailing comma, so ["a","b"] becomes "a,b,", and sent in that form.
    */
   public String usedHid = "";
   public List<String> hids;
   /**
    * JSON list of chapter entries, each carrying an info_id array; it is set from an activity
    * result and pruned by loadCachedHomeworkData.
    */
   public String chapterPoints = "";
   public String previewUrl;
   public String questionUrl;
   public String knowledgeIds;

   private void finishAfterPublish() {
      ActivityUtils.finishActivity(this);
   }

   /**
    * The deadline is kept in countText (tv_end_time). Submit sends it as the deadline, and
    * updateSubmitButton compares it with "未设置".
    */
   private void onStartTimeSelected(String time, Date date) {
      this.binding.countText.setText(time);
   }

   /**
    * The timed start is kept in priceText (tv_current_time). Submit sends it only while timingFlag is true.
    */
   private void onEndTimeSelected(String time, Date date) {
      this.binding.priceText.setText(time);
   }

   private void onBackClicked(View view) {
      this.onBackPressed();
   }

   private void onAddQuestionClicked(View view) {
      this.increaseTaskCount();
      this.resetQuestionIcons();
   }

   private void onRemoveQuestionClicked(View view) {
      this.decreaseTaskCount();
      this.resetQuestionIcons();
   }

   /**
    * className may join several names with commas; only the first name is shown, followed by 等, so
    * "A,B" shows "A等". The ids are stored as given, and the footer and loading layouts are then
    * revealed.
    */
   private void onClassChosen(String className, String classId, String plateId) {
      if (className.indexOf(",") != -1) {
         String name = className.substring(0, className.indexOf(","));
         this.binding.rightText.setText(name + "等");
      } else {
         this.binding.rightText.setText(className);
      }

      this.classId = classId;
      this.plateId = plateId;
      this.showClassSelectedState();
   }

   public static void start(String plateId, String subjectId, String subjectName, String classId, String className) {
      startWithDetails(plateId, subjectId, subjectName, classId, className, false, "");
   }

   /**
    * The weak flag and knowledges string travel as extras and are later placed unchanged into the
    * question page's query.
    */
   public static void startWithDetails(String plateId, String subjectId, String subjectName, String classId, String className, boolean weak, String knowledges) {
      Bundle bundle = new Bundle();
      bundle.putString("plate_id", plateId);
      bundle.putString("subject_id", subjectId);
      bundle.putString("subject_name", subjectName);
      bundle.putString("class_id", classId);
      bundle.putString("class_name", className);
      bundle.putBoolean("weak", weak);
      bundle.putString("knowledges", knowledges);
      ActivityUtils.startActivity(bundle, HomeworkAssignmentActivity.class);
   }

   /**
    * The footer and loading layouts become GONE (8) when com.blankj.utilcode.util.StringUtils.isEmpty(classId) holds, and VISIBLE (0)
    * otherwise.
    */
   public final void showClassSelectedState() {
      this.binding.footerLayout.setVisibility(com.blankj.utilcode.util.StringUtils.isEmpty(this.classId) ? 8 : 0);
      this.binding.loadingLayout.setVisibility(com.blankj.utilcode.util.StringUtils.isEmpty(this.classId) ? 8 : 0);
   }

   /**
    * Tab 1 gives actionText the highlighted style and statusText the plain one; any other value
    * gets the reverse, which is the tab-0 look.
    */
   public final void selectTab(int tab) {
      this.chooseType = tab;
      if (tab == 1) {
         this.binding.actionText.setTextColor(this.getResources().getColor(2131034625));
         this.binding.actionText.setBackgroundResource(2131165911);
         this.binding.statusText.setTextColor(this.getResources().getColor(2131034577));
         this.binding.statusText.setBackgroundResource(2131165961);
      } else {
         this.binding.actionText.setTextColor(this.getResources().getColor(2131034577));
         this.binding.actionText.setBackgroundResource(2131165961);
         this.binding.statusText.setTextColor(this.getResources().getColor(2131034625));
         this.binding.statusText.setBackgroundResource(2131165911);
      }

   }

   /**
    * Called after every counter change, so both question icons return to their fixed images.
    */
   public final void resetQuestionIcons() {
      this.binding.backIcon.setImageResource(2131165304);
      this.binding.addIcon.setImageResource(2131165308);
   }

   /**
    * Submit is enabled only when the cached question count is a positive number, a deadline is set
    * and the name field is not empty. subtitleText must hold 未添加 or digits, since any other text
    * makes Integer.parseInt throw NumberFormatException.
    */
   public final void updateSubmitButton() {
      boolean enabled;
      if (!this.binding.subtitleText.getText().toString().equals("未添加") && Integer.parseInt(this.binding.subtitleText.getText().toString()) > 0 && !this.binding.countText.getText().toString().equals("未设置") && !this.binding.searchEdit.getText().toString().equals("")) {
         enabled = true;
      } else {
         enabled = false;
      }

      // hintText and tipText both act as submit controls and always share the same enabled state
      // and background.
      this.binding.hintText.setEnabled(enabled);
      this.binding.tipText.setEnabled(enabled);
      if (enabled) {
         this.binding.hintText.setBackgroundResource(2131165912);
         this.binding.tipText.setBackgroundResource(2131165912);
      } else {
         this.binding.hintText.setBackgroundResource(2131165898);
         this.binding.tipText.setBackgroundResource(2131165898);
      }

   }

   /**
    * Reaching zero also shows the minimum toast. From 1 the counter drops to 0, the toast appears
    * and 0 is kept. From 0 it would go to -1 and is reset to 0.
    */
   public final void decreaseTaskCount() {
      if (--this.questionNum <= 0) {
         ToastUtils.showShort("最少添加0个错题");
         this.questionNum = 0;
      }

      this.binding.titleText.setText("" + this.questionNum);
   }

   @Override
   public View getContentView() {
      this.binding = SearchPageBinding.inflate(this.getLayoutInflater());
      return this.binding.getRoot();
   }

   @Override
   public void showClassGroup(ClassGroupBean classGroupBean) {
      this.previewUrl = classGroupBean.getPreview();
      this.questionUrl = classGroupBean.getQuestion();
      if (!this.selectFirst && classGroupBean.getData().size() > 0) {
         AlertDialogHelper.DialogBuilder dialog = new AlertDialogHelper.DialogBuilder(this);
         HomeworkClassPopup popup = new HomeworkClassPopup(this, classGroupBean.getData(), this::onClassChosen);
         dialog.asCustom(popup).show();
      }

      // Reset so that later loads, such as the one from the class button, show the popup.
      this.selectFirst = false;
   }

   /**
    * From 4 the counter reaches 5, shows the maximum toast and stays at 5; further taps keep it at
    * 5.
    */
   public final void increaseTaskCount() {
      if (++this.questionNum >= 5) {
         ToastUtils.showShort("最多添加5个错题");
         this.questionNum = 5;
      }

      this.binding.titleText.setText("" + this.questionNum);
   }

   @Override
   public void initData() {
      // Cached selections must reach the views before updateSubmitButton reads them.
      this.loadCachedHomeworkData();
      this.updateSubmitButton();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      this.setStatusBarColor(2131034625);
      if (this.getIntent() != null) {
         this.plateId = this.getIntent().getExtras().getString("plate_id");
         this.subjectId = this.getIntent().getExtras().getString("subject_id");
         this.subjectName = this.getIntent().getExtras().getString("subject_name");
         this.classId = this.getIntent().getExtras().getString("class_id");
         this.className = this.getIntent().getExtras().getString("class_name");
         this.weak = this.getIntent().getExtras().getBoolean("weak");
         this.knowledgeIds = this.getIntent().getExtras().getString("knowledges");
      }

      // Cached questions, ids and videos from an earlier assignment are cleared when the screen
      // starts.
      StudentTaskPrefs.clearHomeworkCache();
      this.binding.titleBar.headerTvSubtitle.setText("布置" + this.subjectName + "作业");
      this.binding.titleBar.headerIcon1.setOnClickListener(this::onBackClicked);
      // The default name is today's date string followed by the subject name and 作业, so the name
      // check in updateSubmitButton passes from the start.
      this.binding.searchEdit.setText(TimeUtils.getDateString() + this.subjectName + "作业");
      // A class passed at launch is shown straight away, and selectFirst marks the load it starts,
      // so that load only fetches the page addresses.
      if (!com.blankj.utilcode.util.StringUtils.isEmpty(this.classId) && !com.blankj.utilcode.util.StringUtils.isEmpty(this.className)) {
         this.binding.rightText.setText(this.className);
         this.selectFirst = true;
         this.mPresenter.loadClassGroups();
         this.showClassSelectedState();
      }

      // Times must be computed before the start picker is built, since the picker uses
      // currentTime, maxTime and endTime.
      this.initDefaultTimes();
      this.initStartTimePicker();
      // These views are handed to the base class's debouncing helper.
      this.addDebouncingViews(new View[]{this.binding.bottomLayout, this.binding.actionText, this.binding.statusText, this.binding.moreIcon, this.binding.priceText, this.binding.networkLayout, this.binding.closeIcon, this.binding.clearIcon, this.binding.contentLayout, this.binding.emptyLayout, this.binding.hintText, this.binding.tipText});
      this.binding.backIcon.setOnClickListener(this::onAddQuestionClicked);
      this.binding.addIcon.setOnClickListener(this::onRemoveQuestionClicked);
   }

   @Override
   public ClassGroupPresenter createPresenter() {
      return new ClassGroupPresenter(this);
   }

   /**
    * Restores questions, used ids and videos from StudentTaskPrefs. Each part is read only when
    * its stored JSON passes the com.blankj.utilcode.util.StringUtils.isEmpty check.
    */
   public final void loadCachedHomeworkData() {
      String questionJson = StudentTaskPrefs.getValue("HOMEWORK_SELECTED_QUESTION");
      String homeworkJson = StudentTaskPrefs.getValue("HOMEWORK_USED_HID");
      String videoJson = StudentTaskPrefs.getValue("HOMEWORK_SELECTED_VIDEO");
      if (!com.blankj.utilcode.util.StringUtils.isEmpty(questionJson)) {
         // questionMap holds a "value" entry whose text is itself a JSON array of integer ids, so
         // the cache is parsed twice.
         this.questionMap = GsonUtils.fromJson(questionJson, HashMap.class);
         // When a question entry exists but its "value" is missing or the text "null" (written
         // by the pickers when nothing came back), subtitleText shows "未添加".
         // updateSubmitButton then keeps submit disabled.
         if (this.questionMap != null && !com.blankj.utilcode.util.StringUtils.isEmpty(this.questionMap.get("value"))
               && (this.questionIdList = GsonUtils.fromJson(this.questionMap.get("value"), new TypeToken<List<Integer>>() {
            }.getType())) != null) {
            this.binding.subtitleText.setText(this.questionIdList.size() + "");
            String joined = "";

            // Example: ids [3, 7] build "3,7," and StringUtils.removeLastChar is then applied to
            // that string.
            for(int index = 0; index < this.questionIdList.size(); ++index) {
               joined = joined + this.questionIdList.get(index) + ",";
            }

            this.questionIds = joined;
            this.questionIds = StringUtils.removeLastChar(joined);
         } else {
            this.binding.subtitleText.setText("未添加");
         }
      }

      if (!com.blankj.utilcode.util.StringUtils.isEmpty(homeworkJson)) {
         this.usedHid = "";
         // hids is read as a raw list, and each element is appended with a trailing comma.
         this.hids = GsonUtils.fromJson(homeworkJson, ArrayList.class);

         for(int index = 0; index < this.hids.size(); ++index) {
            this.usedHid = this.usedHid + this.hids.get(index) + ",";
         }
      }

      if (!com.blankj.utilcode.util.StringUtils.isEmpty(videoJson)) {
         this.videoMap = GsonUtils.fromJson(videoJson, HashMap.class);
         if (this.videoMap != null && !com.blankj.utilcode.util.StringUtils.isEmpty(this.videoMap.get("value"))) {
            // The same "value" text is read twice: once as a list to count videos for leftText,
            // and again below as IdItem objects to collect their ids.
            this.videos = GsonUtils.fromJson(this.videoMap.get("value"), List.class);
            this.binding.leftText.setText(String.valueOf(this.videos.size()));
         }

         // chapterPoints comes from onActivityResult. When this parse or the IdItem parse yields
         // null, the method returns and leaves chapterPoints untouched.
         List<Map<String, Object>> chapterList = GsonUtils.fromJson(this.chapterPoints, new TypeToken<List<Map<String, Object>>>() {
         }.getType());
         List<IdItem> ids = GsonUtils.fromJson(this.videoMap.get("value"), new TypeToken<List<IdItem>>() {
         }.getType());
         ArrayList<String> videoIds = new ArrayList<>();
         if (chapterList == null || ids == null) {
            return;
         }

         for (IdItem item : ids) {
            videoIds.add(item.getId());
         }

         // Remove chapter info ids that are not among the selected videos
         for(int index = 0; index < chapterList.size(); ++index) {
            ArrayList<String> infoIds = (ArrayList) chapterList.get(index).get("info_id");

            for(int subIndex = 0; subIndex < infoIds.size(); ++subIndex) {
               for (String videoId : videoIds) {
                  if (infoIds.get(subIndex).equals(videoId)) {
                     break;
                  }

                  // A non-matching video id leads to removal only once the scan reaches the last
                  // id in videoIds. Example: with videoIds [a, b] and info_id [a, c], a is kept on
                  // its first match, while c misses a, continues, misses b and is removed, leaving
                  // [a].
                  if (!videoId.equals(videoIds.get(videoIds.size() - 1))) {
                     continue;
                  }

                  // Indices step back after each removal so the element that shifts into place is
                  // not skipped, and a chapter whose info_id list empties is dropped. With no
                  // video ids the inner loop never runs and nothing is removed.
                  infoIds.remove(subIndex--);
                  if (infoIds.size() == 0) {
                     chapterList.remove(index--);
                  }
                  break;
               }
            }
         }

         // The pruned list replaces chapterPoints, which submit sends as is.
         this.chapterPoints = GsonUtils.toJson(chapterList);
         Log.d("chapters--", this.chapterPoints);
      }

   }

   public final void initStartTimePicker() {
      // countText (the deadline) starts with endTime, the next day at 08:00. The picker is
      // limited to the range from now to one year ahead.
      this.binding.countText.setText(this.endTime);
      (this.startTimePicker = new CalendarPicker(this, this::onStartTimeSelected, this.currentTime, this.maxTime, "yyyy-MM-dd HH:mm")).setLimitToRange(true);
      this.startTimePicker.setShowLabels(true);
   }

   public final void initDefaultTimes() {
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
      this.currentTime = format.format(new Date());
      Calendar nextYear = Calendar.getInstance();
      nextYear.add(Calendar.YEAR, 1);
      this.maxTime = format.format(nextYear.getTime());
      Calendar tomorrow = Calendar.getInstance();
      tomorrow.add(Calendar.DATE, 1);
      // The pattern puts the space at index 10, so the first 10 characters of tomorrow's formatted
      // time, its date, are kept and 08:00 is appended. maxTime is used only to find that index.
      this.endTime = format.format(tomorrow.getTime()).substring(0, this.maxTime.indexOf(" ")) + " 08:00";
   }

   /**
    * A new picker for the timed start is built each time timing is turned on, and priceText is
    * reset to the current time. endTimePicker stays null until then.
    */
   public final void initEndTimePicker() {
      this.binding.priceText.setText(this.currentTime);
      this.endTimePicker = new CalendarPicker(this, this::onEndTimeSelected, this.currentTime, this.maxTime, "yyyy-MM-dd HH:mm");
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a successful result with request code 5 and a non-null intent replaces chapterPoints;
      // any other result leaves it untouched.
      if (resultCode == RESULT_OK && requestCode == 5 && data != null) {
         this.chapterPoints = data.getStringExtra("chapters");
      }
   }

   @Override
   public void onClickView(View view) {
      switch(view.getId()) {
      case 2131231200:
         this.toggleTiming();
         break;
      case 2131231217:
         this.toggleVideoPlan();
         break;
      case 2131231229:
         this.toggleNotify();
         break;
      case 2131231373:
         // Without a question page address from showClassGroup, nothing opens.
         if (com.blankj.utilcode.util.StringUtils.isEmpty(this.questionUrl)) {
            return;
         }

         // Only the fragment of questionUrl is kept. It is combined with a fixed host and with the
         // subject, class, plate, weak and knowledges values as query parameters.
         String fragment = StringUtils.getUriFragment(this.questionUrl);
         X5WebViewActivity.openUrl("https://m.schoolapp.example/#" + fragment + "?subject_id=" + this.subjectId + "&class_id=" + this.classId + "&plate_id=" + this.plateId + "&weak=" + this.weak + "&knowledges=" + this.knowledgeIds);
         break;
      case 2131231374:
         AddVideoActivity.start(this, this.subjectId, this.plateId);
         break;
      case 2131231397:
         // The picker opens at the deadline currently shown.
         this.startTimePicker.show(this.binding.countText.getText().toString());
         break;
      case 2131231433:
         // This reload runs with selectFirst false, so the class popup opens once classes come
         // back.
         this.mPresenter.loadClassGroups();
         break;
      case 2131231938:
         this.endTimePicker.show(this.binding.priceText.getText().toString());
         break;
      case 2131232049:
         // Flags are sent as "0" or "1". The timed start is sent as "" unless timing is on.
         this.mPresenter.submitAnswers(this.classId, this.subjectId, String.valueOf(this.chooseType), this.binding.searchEdit.getText().toString(), this.chapterPoints, this.questionIds, this.binding.countText.getText().toString(), this.timingFlag ? this.binding.priceText.getText().toString() : "", String.valueOf(this.notifyType), this.usedHid, String.valueOf(this.questionNum), String.valueOf(this.videoFlag), String.valueOf(this.type), this.plateId);
         break;
      case 2131232062:
         this.selectTab(0);
         break;
      case 2131232118:
         if (com.blankj.utilcode.util.StringUtils.isEmpty(this.previewUrl)) {
            return;
         }

         String previewFragment = StringUtils.getUriFragment(this.previewUrl);
         // The preview page gets only the subject, class and plate parameters.
         X5WebViewActivity.openUrl("https://m.schoolapp.example/#" + previewFragment + "?subject_id=" + this.subjectId + "&class_id=" + this.classId + "&plate_id=" + this.plateId);
         break;
      case 2131232119:
         this.selectTab(1);
         break;
      default:
         break;
      }

   }

   @Override
   public void showClassGroupEmpty() {
      ToastUtils.showShort("发布成功");
      StudentTaskPrefs.clearHomeworkCache();
      (new Handler(this.getMainLooper())).postDelayed(this::finishAfterPublish, 1200L);
   }

   public final void toggleVideoPlan() {
      this.openVideo = !this.openVideo;
      if (this.openVideo) {
         this.videoFlag = 1;
         this.binding.clearIcon.setImageResource(2131165875);
      } else {
         this.videoFlag = 0;
         this.binding.clearIcon.setImageResource(2131165876);
      }

   }

   public final void toggleNotify() {
      this.notifyFlag = !this.notifyFlag;
      if (this.notifyFlag) {
         this.notifyType = 1;
         this.binding.closeIcon.setImageResource(2131165875);
      } else {
         this.notifyType = 0;
         this.binding.closeIcon.setImageResource(2131165876);
      }

   }

   /**
    * Turning timing on opens the start-time picker immediately.
    */
   public final void toggleTiming() {
      // Turning timing off only hides priceText. Its text is kept, but submit sends an empty start
      // because timingFlag is false.
      this.timingFlag = !this.timingFlag;
      if (this.timingFlag) {
         // Each time timing is turned on, priceText is reset to now and a new picker opens at that
         // value.
         this.initEndTimePicker();
         this.endTimePicker.show(this.binding.priceText.getText().toString());
         this.binding.moreIcon.setImageResource(2131165875);
         this.binding.priceText.setVisibility(View.VISIBLE);
      } else {
         this.binding.moreIcon.setImageResource(2131165876);
         this.binding.priceText.setVisibility(View.INVISIBLE);
      }

   }

   /**
    * Gson target for each entry of the cached video "value" array; only its id field is read.
    */
   public static class IdItem {
      @SerializedName("id")
      public String id;

      public String getId() {
         return this.id;
      }
   }
}
