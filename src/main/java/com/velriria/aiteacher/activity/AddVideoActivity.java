/*
 * Lets the user pick teaching videos chapter by chapter for one subject and plate, then returns
 * the choice to the caller. The grade/edition list is loaded first; if the saved plate id in
 * StudentTaskPrefs matches this plate, the saved grade and edition are restored and their chapters
 * loaded. Otherwise the user picks from SetEditionPopup, and that choice is saved to
 * StudentTaskPrefs. As the user adds or removes videos, count and request update three running
 * lists: per-chapter counts, chosen chapters and chosen videos. On submit, the videos go to
 * StudentTaskPrefs, the chapters go into the result intent as JSON, and the activity returns
 * RESULT_OK.
 */
package com.velriria.aiteacher.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.display.StudentTaskPrefs;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.popup.SetEditionPopup;

import app.adapter.ChapterAdapter;
import app.binding.ListViewBinding;
import app.contract.ChapterView;
import app.presenter.ChapterPresenter2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class AddVideoActivity extends BaseActivity<ChapterPresenter2, ChapterView> implements ChapterView, ChapterAdapter.ChapterHost {
    public ListViewBinding binding;
    /**
     * Set only by a tap on the grade/edition row, so the first load after opening never pops the
     * picker by itself.
     */
    public boolean pendingEditionPick = false;
    public String subjectId, plateId;
    public List<SetEditionGradeBean.DataBean> editionGrades;
    /**
     * selected* are the ids used to load chapters; cached* are the last saved choice read from
     * StudentTaskPrefs at start.
     */
    public String selectedGradeId, selectedEditionId, cachedGradeId, cachedEditionId;
    public ChapterAdapter chapterAdapter;
    /**
     * Videos chosen so far, at most one entry per "id"; written to StudentTaskPrefs on submit.
     */
    public final List<HashMap<String, String>> selectedVideos = new ArrayList<>();
    /**
     * Chosen chapters, at most one entry per "chapter_id", each with a non-empty "info_id" list;
     * returned as the "chapters" extra.
     */
    public final List<Map<String, Object>> selectedChapters = new ArrayList<>();
    /**
     * Per-chapter added counts, at most one entry per "chapter_id"; only entries with a non-null,
     * non-zero "add_count" are added.
     */
    public final List<Map<String, Integer>> chapterCounts = new ArrayList<>();

    public static void start(Activity activity, String subjectId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("plate_id", plateId);
        // Request code 5 is the code the caller receives back with the RESULT_OK intent from
        // submitVideos.
        ActivityUtils.startActivityForResult(bundle, activity, AddVideoActivity.class, 5);
    }

    @Override
    public View getContentView() {
        binding = ListViewBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);

        if (getIntent() != null) {
            subjectId =
                    getIntent().getExtras().getString("subject_id");
            plateId =
                    getIntent().getExtras().getString("plate_id");
        }

        addDebouncingViews(binding.listLayout, binding.text2);
        binding.header.headerTvSubtitle.setText("添加视频");
        binding.header.headerIcon1.setOnClickListener(this::onBackClicked);
        chapterAdapter = new ChapterAdapter(plateId, this);
        binding.infoList.setAdapter(chapterAdapter);

        // The saved grade and edition ids are read before the list loads, so showEditions can
        // match against them.
        cachedGradeId = StudentTaskPrefs.getAddGrade();
        cachedEditionId = StudentTaskPrefs.getAddVersion();
        mPresenter.loadEditionGrade(subjectId, plateId);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.text2:
                submitVideos();
                break;
            case R.id.ll_grade_version:
                pendingEditionPick = true;
                mPresenter.loadEditionGrade(subjectId, plateId);
                break;
        }
    }

    public void submitVideos() {
        // The video list is wrapped as {"value": <JSON list>} under HOMEWORK_SELECTED_VIDEO; with
        // no videos, any earlier stored value is left unchanged.
        if (selectedVideos != null && selectedVideos.size() > 0) {
            HashMap<String, String> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("value", GsonUtils.toJson(this.selectedVideos));
            StudentTaskPrefs.putValue("HOMEWORK_SELECTED_VIDEO", GsonUtils.toJson(objectObjectHashMap));
        }
        Intent intent = new Intent();
        // The result is RESULT_OK even when nothing was chosen; the "chapters" extra is then
        // simply absent.
        if (selectedChapters.size() > 0) {
            intent.putExtra("chapters", GsonUtils.toJson(selectedChapters));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    @Override
    public void showChapters(List<ChapterBean.DataBean> chapters) {
        chapterAdapter.setData(chapters);

    }

    @Override
    public int count(Map<String, Integer> chapter) {
        // Replaces any earlier entry for the same chapter_id, keeps the new one only if its
        // add_count is non-null and non-zero, and returns the total over all chapters.
        if (chapterCounts != null && chapterCounts.size() > 0) {
            for (int i = 0; i < chapterCounts.size(); i++) {
                if (Objects.equals(chapterCounts.get(i).get("chapter_id"), chapter.get("chapter_id"))) {
                    chapterCounts.remove(i);
                }
            }
            if (chapter.get("add_count") != null) {
                if (chapter.get("add_count") != 0) {
                    chapterCounts.add(chapter);
                }
            }
        } else if (chapter.get("add_count") != null && chapter.get("add_count") != 0) {
            this.chapterCounts.add(chapter);
        }
        // Example: stored {c1:2} and {c2:3}, then a call with {c1:0}, removes c1 and returns 3.
        AtomicInteger count = new AtomicInteger();
        for (int i = 0; i < chapterCounts.size(); i++) {
            count.addAndGet(chapterCounts.get(i).get("add_count"));
        }
        return count.get();
    }

    @Override
    public void request(Map<String, Object> map, HashMap<String, String> addVideoData, int count) {
        // Replaces the entry for this chapter_id and keeps the new map only while its "info_id"
        // list is non-empty; both branches apply the same rule.
        if (selectedChapters != null && selectedChapters.size() > 0) {

            for (int i = 0; i < selectedChapters.size(); i++) {
                if (selectedChapters.get(i).get("chapter_id").equals(map.get("chapter_id"))) {
                    selectedChapters.remove(i);
                }
            }
            ArrayList infoIds = (ArrayList) map.get("info_id");
            if (infoIds != null && infoIds.size() > 0) {
                selectedChapters.add(map);
            }

        } else {
            ArrayList infoIds = (ArrayList) map.get("info_id");
            if (infoIds != null && infoIds.size() > 0) {
                selectedChapters.add(map);
            }
        }

        // A video is replaced by id and re-added only when it has a title, so a map without
        // "title" acts as a removal.
        for (int i = 0; i < selectedVideos.size(); i++) {
            if (selectedVideos.get(i).get("id").equals(addVideoData.get("id"))) {
                selectedVideos.remove(i);
            }
        }
        if (addVideoData.get("title") != null) {
            selectedVideos.add(addVideoData);
        }

    }

    @Override
    public void showEditionGrades(List<SetEditionGradeBean.DataBean> list) {
        editionGrades = list;
        showEditions(list);

        // The flag is cleared before the picker opens, so a later reload from showEditionPicker
        // does not open it again.
        if (pendingEditionPick) {
            pendingEditionPick = false;
            showEditionPicker();
        }
        // showEditions runs synchronously first, so a restored grade and edition are already set
        // here and their chapters load straight away.
        if (!StringUtils.isEmpty(selectedGradeId) && !StringUtils.isEmpty(selectedEditionId)) {
            mPresenter.loadChapters(subjectId, selectedGradeId, selectedEditionId, plateId);
        }
    }

    @SuppressLint("CheckResult")

    public final void showEditions(List<SetEditionGradeBean.DataBean> list) {

        // A saved choice is restored only when it was saved for this same plate; other plates show
        // "未选择" until the user picks.
        if (StudentTaskPrefs.getPlateId().equals(plateId)) {
            Observable.fromIterable(list).subscribe(this::onGradeLoaded);
        } else {
            binding.text1.setText("未选择");
        }
    }

    private void onGradeLoaded(SetEditionGradeBean.DataBean t) throws Exception {
        if (t.getEdition() != null && t.getEdition().size() > 0) {
            Observable.fromIterable(t.getEdition()).subscribe(this::onEditionMatched);
        }
    }

    private void onEditionMatched(SetEditionGradeBean.DataBean.EditionBean editionBean) throws Exception {
        // A match is found by edition id alone; the saved grade id is then used as stored, and
        // only when both saved ids are non-empty.
        if (editionBean.getId().equals(cachedEditionId)) {

            if (!StringUtils.isEmpty(cachedGradeId) && !StringUtils.isEmpty(cachedEditionId)) {
                selectedGradeId = cachedGradeId;
                selectedEditionId = cachedEditionId;
            }
            refreshEditionText();
        }
    }

    @Override
    public ChapterPresenter2 createPresenter() {
        return new ChapterPresenter2(this);
    }

    public final void refreshEditionText() {
        binding.text1.setText(StudentTaskPrefs.getGradeVersion());
    }

    public final void showEditionPicker() {
        if (editionGrades != null && editionGrades.size() > 0) {
            // The popup returns the grade name, edition name, grade id and edition id, in that
            // order, to applyEditionSelection.
            new com.lxj.xpopup.XPopup.Builder(this).asCustom(new SetEditionPopup(this, editionGrades, (s, t, h, f) -> applyEditionSelection(s, t, h, f))).show();
        } else {
            // With no list yet, this asks for it again instead of opening an empty picker.
            mPresenter.loadEditionGrade(subjectId, plateId);
        }
    }

    private void applyEditionSelection(String gradeName, String editionName, String gradeId, String editionId) {
        binding.text1.setText(gradeName + "/" + editionName);
        selectedGradeId = gradeId;
        selectedEditionId = editionId;
        StudentTaskPrefs.setGradeVersion(gradeName + "/" + editionName);
        StudentTaskPrefs.setAddGrade(gradeId);
        StudentTaskPrefs.setAddVersion(editionId);
        // Saving plateId with the choice lets showEditions restore it the next time this plate is
        // opened.
        StudentTaskPrefs.setPlateId(plateId);
        // Old chapters are cleared before the new grade and edition's chapters are requested, so
        // rows from two editions are never mixed.
        chapterAdapter.clearAll();
        refreshEditionText();
        mPresenter.loadChapters(subjectId, gradeId, editionId, plateId);
    }


}
