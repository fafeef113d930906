/*
 * Shows the children of one chapter and lets the user switch chapters through a popup anchored
 * under the toolbar. It also shows how many questions are already selected. The chapter list and
 * the chosen chapter arrive as Serializable extras. initData reads the stored selection from
 * StudentTaskPrefs and writes its size into footerText. The confirm tap reads that count back and
 * closes this page and ManualActivity only when it is non-zero.
 */
package com.velriria.aiteacher.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.display.StringUtils;
import app.display.StudentTaskPrefs;
import app.adapter.ChapterAdapter2;
import app.binding.ListPageBinding3;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.popup.ChapterNewPopup;

import com.lxj.xpopup.enums.PopupPosition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 题目选择*/
public class ChapterActivity extends BaseActivity {

  public ListPageBinding3 binding;
  public List<String> selectedIds;  //已选前的题目id
  /**
   * Parsed from the stored JSON; its "value" entry is itself a JSON string holding the list of
   * selected ids.
   */
  public HashMap<String, String> selectedQuestions; //已选的题目
  public ChapterAdapter2 childAdapter;
  public ChaptersBean.DataBean selectedChapter;  //选中的目录
  public List<ChaptersBean.DataBean> chapters; //所有目录

  public static void launch(List<ChaptersBean.DataBean> chapters, ChaptersBean.DataBean selectedChapter){
    Bundle bundle = new Bundle();
    bundle.putSerializable("chapterBean", selectedChapter);
    // The list is cast to Serializable, so the passed list must be a serializable implementation.
    bundle.putSerializable("dataBean", (Serializable) chapters);
    ActivityUtils.startActivity(bundle, ChapterActivity.class);
  }

  @Override
  public Presenter createPresenter() {
    return null;
  }

  @Override
  public View getContentView() {
    binding = ListPageBinding3.inflate(this.getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setStatusBarColor(2131034625);
    if (this.getIntent() != null) {
      this.selectedChapter = (ChaptersBean.DataBean) this.getIntent().getExtras().getSerializable("chapterBean");
      this.chapters = (List<ChaptersBean.DataBean>) this.getIntent().getExtras().getSerializable("dataBean");
    }
    this.binding.toolbar.headerIcon1.setOnClickListener(this::onBackClick);
    // selectedChapter must be non-null here, because its name is read straight away.
    this.binding.toolbar.headerTvSubtitle.setText(this.selectedChapter.getName());
    // A drawable to the right of the title, 12 px away, marks the title as the chapter-switch
    // trigger.
    Drawable drawable = getResources().getDrawable(2131165293);
    this.binding.toolbar.headerTvSubtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    this.binding.toolbar.headerTvSubtitle.setCompoundDrawablePadding(12);
    this.binding.emptyText.setText(this.selectedChapter.getName());
    this.childAdapter = new ChapterAdapter2();
    this.binding.listView.setAdapter(this.childAdapter);
    // Children are set only when there are some; otherwise the adapter keeps its initial state.
    if (this.selectedChapter.getChildren() != null && this.selectedChapter.getChildren().size() > 0) {
      this.childAdapter.setData(this.selectedChapter.getChildren());
    }
    // Taps on these views are debounced and routed to onClickView.
    this.addDebouncingViews(this.binding.toolbar.headerTvSubtitle, this.binding.emptyText, this.binding.emptyLayout);
  }

  @Override
  public void initData() {
    //获取已选
    String questionValue = StudentTaskPrefs.getValue("HOMEWORK_SELECTED_QUESTION");
    if(!com.blankj.utilcode.util.StringUtils.isEmpty(questionValue)){
      // This is a two-step parse: first the outer map, then the id list inside its "value" string.
      this.selectedQuestions = GsonUtils.fromJson(questionValue, HashMap.class);
      if(this.selectedQuestions != null && !com.blankj.utilcode.util.StringUtils.isEmpty(this.selectedQuestions.get("value"))){
        this.selectedIds = GsonUtils.fromJson(this.selectedQuestions.get("value"), List.class);
        // footerText carries the selected count that onClickView later reads back as a number.
        this.binding.footerText.setText(String.valueOf(this.selectedIds.size()));
      }
    }
  }

  @Override
  public void onClickView(View view) {
    switch (view.getId()){
      case R.id.tv_title:
        // The popup opens at the divider, below it, and hands the picked chapter to updateChapter.
        new com.lxj.xpopup.XPopup.Builder(ChapterActivity.this).atView(this.binding.divider).popupPosition(PopupPosition.Bottom).asCustom(new ChapterNewPopup(ChapterActivity.this, chapters, data -> updateChapter(data))).show();
        break;
      case R.id.empty_layout:
        // The count comes back from the footer text, so it must still hold a plain integer.
        if(Integer.parseInt(this.binding.footerText.getText().toString()) == 0){
          ToastUtils.showShort("至少需要选一道题！");
        }else{
          // Finishing ManualActivity as well returns two pages back in one step.
          ActivityUtils.finishActivity(ChapterActivity.class);
          ActivityUtils.finishActivity(ManualActivity.class);
        }
        break;
      case R.id.desc_text:
        // The web address is the fixed site prefix plus the fragment taken from the chapter's url.
        X5WebViewActivity.openUrl("https://m.learning-site.example/#"+ StringUtils.getUriFragment(this.selectedChapter.getUrl()));
        break;
    }
  }

  private void onBackClick(View v) {
    this.onBackPressed();
  }

  private void updateChapter(ChaptersBean.DataBean data) {
    // The title, the header text and the child list all follow the newly picked chapter. The list
    // is emptied when the new chapter has no children.
    this.selectedChapter = data;
    this.binding.toolbar.headerTvSubtitle.setText(this.selectedChapter.getName());
    this.binding.emptyText.setText(this.selectedChapter.getName());
    if (this.selectedChapter.getChildren() != null && this.selectedChapter.getChildren().size() > 0) {
      this.childAdapter.setData(this.selectedChapter.getChildren());
    } else {
      this.childAdapter.setData(new ArrayList<>());
    }
  }
}
