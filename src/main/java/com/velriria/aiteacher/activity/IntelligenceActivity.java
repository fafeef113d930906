/*
 * Lets the user pick how many questions to add from each chapter of a subject. initView reads the
 * subject, class and plate ids, loads the cached grade and edition ids, and requests edition
 * grades. showChapterEditions then either loads chapters or opens the edition popup. Chapters
 * arrive in showChapterList and are picked from the top list or a popup. The question adapter
 * reports per-chapter counts through onCountChanged into selectedQuestions. Submitting sends those
 * entries as JSON to the presenter, whose reply in showChapterNames saves them to preferences and
 * closes the page.
 */
package com.velriria.aiteacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.ChapterTitleAdapter;
import app.adapter.QuestionPickAdapter;
import app.binding.DetailPageBinding;
import app.contract.ChapterListView;
import app.display.StudentTaskPrefs;
import app.presenter.ChapterPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.popup.ChapterPopup;
import com.velriria.aiteacher.popup.DifficultyPopup;
import com.velriria.aiteacher.popup.SetEditionPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 按章节添加试题页。
 */
public class IntelligenceActivity extends BaseActivity<ChapterPresenter, ChapterListView> implements ChapterListView, QuestionPickAdapter.QuestionCountCallback {
    /**
     * Index into chapters of the chapter whose questions are shown. showChapterList(false) reloads
     * that chapter's questions only while it is inside that list.
     */
    public int chapterPosition;
    /**
     * Holds 0 or 1, flipped by toggleSelectAll and sent as a string in every chapter load and in
     * the submit call. It is separate from difficultyLevel, which comes from the difficulty popup.
     */
    public int difficulty;
    /**
     * Decides which of two images bannerImage shows and which value difficulty takes next.
     */
    public boolean allSelected;
    //布局
    public DetailPageBinding binding;
    //适配器
    public ChapterTitleAdapter chapterAdapter;
    public QuestionPickAdapter questionAdapter;
    //前一个页面传递过来的 id
    public String subjectId;
    public String classId;
    public String plateId;
    //使用过程中需要的 id
    public String gradeId;
    /**
     * Stays null until applyCachedEdition finds a cached match or onEditionSelected records a
     * popup choice. The chapter button shows a toast instead of acting while either id is empty.
     */
    public String editionId;
    //已选试题明细，每项含 chapter_id 和 num
    public final List<HashMap<String, String>> selectedQuestions = new ArrayList<>();
    /**
     * Kept from showChapterEditions so showEditionPopup can open without a new request.
     */
    public List<SetEditionGradeBean.DataBean> editionGrades;
    //课程章节列表-相关试题
    public List<ChapterBean.DataBean> chapters;
    //默认的年级、版本
    public String defaultGradeId;
    public String defaultEditionId;
    /**
     * Stays "0" until the difficulty popup reports a level.
     */
    public String difficultyLevel = "0";

    //年级版本加载完成后是否弹出选择框
    public boolean pendingEditionSelect = false;

    /**
     * These keys must match the ones initView reads back.
     */
    public static void start(String id, String classId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", id);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, IntelligenceActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            // Throws if the activity was started without extras.
            subjectId = Objects.requireNonNull(getIntent().getExtras()).getString("subject_id");
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        addDebouncingViews(binding.sectionD, binding.sectionA, binding.sectionB, binding.bannerImage, binding.actionText);
        binding.toolbar.headerTvSubtitle.setText("添加试题");
        binding.toolbar.headerIcon1.setOnClickListener(this::onBackClicked);
        chapterAdapter = new ChapterTitleAdapter();
        binding.topListView.setAdapter(chapterAdapter);
        questionAdapter = new QuestionPickAdapter(this);
        binding.bottomListView.setAdapter(questionAdapter);
        // defaultEditionId comes from getAddGrade and defaultGradeId from getAddVersion. This
        // mirrors onEditionSelected, which writes editionId with setAddGrade and gradeId with
        // setAddVersion.
        defaultEditionId = StudentTaskPrefs.getAddGrade();
        defaultGradeId = StudentTaskPrefs.getAddVersion();
        // The reply arrives in showChapterEditions.
        mPresenter.setEditionGrade(subjectId, plateId);

        binding.topListView.setOnItemClickListener(this::onChapterSelected);
    }

    @Override
    public ChapterPresenter createPresenter() {
        return new ChapterPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = DetailPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case 2131231402: //选择年级版本
                // Setting the flag lets showChapterEditions open the popup once the list arrives,
                // for the case where showEditionPopup had to request it.
                pendingEditionSelect = true;
                showEditionPopup();
                break;

            case 2131231396: //选择难度
                new com.lxj.xpopup.XPopup.Builder(this)
                        .asCustom(new DifficultyPopup(this, this::onDifficultySelected))
                        .show();
                break;

            case 2131231190: //切换全选
                // The toggle runs first so the reload sends the new difficulty value. The false
                // flag makes showChapterList keep the current chapter and reset the selection.
                toggleSelectAll();
                mPresenter.loadChapters(editionId, subjectId, gradeId, difficultyLevel, String.valueOf(difficulty), classId, plateId, false);
                break;

            case 2131231384: //选择章节
                if (StringUtils.isEmpty(editionId) || StringUtils.isEmpty(gradeId)) {
                    ToastUtils.showShort("请选择年级版本");
                    return;
                }
                // A loaded chapter list opens in a popup. Without one, chapters are loaded with
                // true, so showChapterList shows them in topListView instead.
                if (chapters != null && chapters.size() > 0) {
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .asCustom(new ChapterPopup(this, chapters, this::onChapterPopupSelected))
                            .show();
                } else {
                    this.mPresenter.loadChapters(editionId, subjectId, gradeId, difficultyLevel, String.valueOf(difficulty), classId, plateId, true);
                }
                break;

            case 2131232047: //提交已选试题
                // Sends the entries as a JSON array of objects, each holding chapter_id and num,
                // together with the current ids and both difficulty values.
                if (selectedQuestions.size() > 0) {
                    mPresenter.loadDataCache(GsonUtils.toJson(selectedQuestions), subjectId, gradeId, editionId, plateId,
                            String.valueOf(difficulty), difficultyLevel, classId);
                } else {
                    ToastUtils.showShort("请选择试题！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showChapterEditions(List<SetEditionGradeBean.DataBean> dataBean) {
        editionGrades = dataBean;
        updateEditionText(dataBean);
        // When either id is set, for example restored from the cache by updateEditionText,
        // chapters load at once. The pending popup flag is used and cleared only when neither id
        // is set.
        if (!StringUtils.isEmpty(editionId) || !StringUtils.isEmpty(gradeId)) {
            this.mPresenter.loadChapters(editionId, subjectId, gradeId, difficultyLevel, String.valueOf(difficulty), classId, plateId, true);
        } else if (pendingEditionSelect) {
            pendingEditionSelect = false;
            showEditionPopup();
        }
    }

    @Override
    public void showChapterNames(List<String> chapterNames) {
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isEmpty(GsonUtils.toJson(chapterNames))) {
            map.put("value", "null");
        } else {
            // The chapter names JSON is stored under "value". The whole map is then serialized
            // into the HOMEWORK_SELECTED_QUESTION preference before the page closes.
            map.put("value", GsonUtils.toJson(chapterNames));
        }
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_QUESTION", GsonUtils.toJson(map));
        ActivityUtils.finishActivity(IntelligenceActivity.class);
    }

    @Override
    public void showChapterList(List<ChapterBean.DataBean> dataBean, boolean currentType) {
        // The list is replaced before either branch runs, so the popup and chapterPosition both
        // index the new data.
        this.chapters = dataBean;
        chapterAdapter.setData(dataBean);
        // true shows the chapter list for picking. false keeps the current chapter, resets the
        // shown count to 0, drops the selections and reloads that chapter's questions.
        if (currentType) {
            binding.topListView.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setText("0");
            selectedQuestions.clear();
            // Guards against a shorter new list. For example, with chapterPosition 4 and only 3
            // chapters, the adapter keeps its old questions.
            if (chapterPosition < this.chapters.size()) {
                questionAdapter.setData(this.chapters.get(chapterPosition).getChildren());
            }
            binding.topListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCountChanged(int count, String chapterId, int questionCount) {
        // The counter shows the adapter's total. selectedQuestions holds one entry per chapter:
        // any entry for chapterId is removed first, then a new one is added if questionCount is
        // non-zero. For example, reports of 2 and then 5 for chapter "7" leave one entry with num
        // "5", and a report of 0 removes it.
        binding.timeText.setText(String.valueOf(count));
        if (questionCount != 0) {
            removeQuestionsOfChapter(chapterId);
            HashMap<String, String> temp = new HashMap<>();
            temp.put("chapter_id", chapterId);
            temp.put("num", questionCount + "");
            selectedQuestions.add(temp);
        } else {
            removeQuestionsOfChapter(chapterId);
        }
    }

    //根据缓存的年级版本刷新文字
    @SuppressLint("CheckResult")
    public final void updateEditionText(List<SetEditionGradeBean.DataBean> dataBeans) {
        // The cached ids are used only when the cached plate id equals this page's plate.
        // Otherwise the text shows "未选择" and both ids stay unset.
        String cachePlateId = StudentTaskPrefs.getPlateId();
        if (cachePlateId.equals(plateId)) {
            Observable.fromIterable(dataBeans).subscribe(this::applyCachedGrade);
        } else {
            binding.priceText.setText("未选择");
        }
    }

    //检查某个年级是否匹配缓存的版本
    private void applyCachedGrade(SetEditionGradeBean.DataBean dataBean) {
        // A grade entry must match defaultEditionId and one of its editions must match
        // defaultGradeId before any id is set.
        if (dataBean.getId().equals(defaultEditionId)) {
            if (dataBean.getEdition() != null && dataBean.getEdition().size() > 0) {
                Observable.fromIterable(dataBean.getEdition()).subscribe(this::applyCachedEdition);
            }
        }
    }

    //检查某个版本是否匹配缓存的年级，匹配则设置全局变量和显示文字
    private void applyCachedEdition(SetEditionGradeBean.DataBean.EditionBean dataBean) {
        if (dataBean.getId().equals(defaultGradeId)) {
            editionId = defaultEditionId;
            gradeId = defaultGradeId;
            // The shown text is the cached "grade/version" string written by onEditionSelected.
            binding.priceText.setText(StudentTaskPrefs.getGradeVersion());
        }
    }

    //选择难度回调
    private void onDifficultySelected(String level, String text) {
        // Reloads with false, which keeps the chosen chapter and clears the selection.
        binding.subtitleText.setText(text);
        difficultyLevel = level;
        mPresenter.loadChapters(editionId, subjectId, gradeId, level, String.valueOf(difficulty), classId, plateId, false);
    }

    //选择章节回调：顶部列表点击
    private void onChapterSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored so that later reloads with false show the same chapter's questions again.
        chapterPosition = position;
        if (chapters != null && chapters.size() > 0) {
            questionAdapter.setData(chapters.get(position).getChildren());
            binding.titleText.setText(chapters.get(position).getName());
            // Switching chapters drops the earlier counts and resets the counter to 0.
            selectedQuestions.clear();
            binding.timeText.setText("0");
            binding.topListView.setVisibility(View.GONE);
            //显示页面元素
            binding.sectionA.setVisibility(View.VISIBLE);
            binding.sectionE.setVisibility(View.VISIBLE);
            binding.sectionB.setVisibility(View.VISIBLE);
            binding.sectionC.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort("此章节没有试题");
        }
    }

    //选择章节回调：弹窗选择
    private void onChapterPopupSelected(List children, String name, int position) {
        // The popup passes the chapter's children directly. Unlike the top-list path, this leaves
        // topListView's visibility as it is and shows only sectionE.
        chapterPosition = position;
        if (children != null && children.size() > 0) {
            questionAdapter.setData(children);
            binding.titleText.setText(name);
            binding.sectionE.setVisibility(View.VISIBLE);
            selectedQuestions.clear();
            binding.timeText.setText("0");
        } else {
            ToastUtils.showShort("此章节没有试题");
        }
    }

    public final void removeQuestionsOfChapter(String chapterId) {
        // Removes every entry whose chapter_id equals chapterId. Entries with an empty chapter_id
        // are never removed.
        if (selectedQuestions != null && selectedQuestions.size() > 0) {
            Observable.fromIterable(selectedQuestions).subscribe(new Observer<HashMap<String, String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HashMap<String, String> hashMap) {
                    if (hashMap != null) {
                        if (!StringUtils.isEmpty(hashMap.get("chapter_id")) && hashMap.get("chapter_id").equals(chapterId)) {
                            selectedQuestions.remove(hashMap);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public final void toggleSelectAll() {
        // Alternates difficulty between 0 and 1 and swaps the image, then flips allSelected for
        // the next call.
        if (allSelected) {
            binding.bannerImage.setImageResource(2131165468);
            difficulty = 0;
        } else {
            binding.bannerImage.setImageResource(2131165467);
            difficulty = 1;
        }
        allSelected = !allSelected;
    }

    public final void showEditionPopup() {
        // Without a list, grades are requested again. When pendingEditionSelect is set,
        // showChapterEditions opens the popup after they arrive.
        if (editionGrades != null && editionGrades.size() > 0) {
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(new SetEditionPopup(this, editionGrades, this::onEditionSelected))
                    .show();
        } else {
            mPresenter.setEditionGrade(subjectId, plateId);
        }
    }

    private void onEditionSelected(String gradeTitle, String versionTitle, String editionIdVal, String gradeIdVal) {
        binding.priceText.setText(gradeTitle + "/" + versionTitle);
        editionId = editionIdVal;
        gradeId = gradeIdVal;
        // Saves the choice and the plate id, so updateEditionText can restore it on a later visit
        // for the same plate.
        StudentTaskPrefs.setGradeVersion(gradeTitle + "/" + versionTitle);
        StudentTaskPrefs.setAddGrade(editionIdVal);
        StudentTaskPrefs.setAddVersion(gradeIdVal);
        StudentTaskPrefs.setPlateId(plateId);
        // Hides the question sections until a chapter is picked. The load with true then shows the
        // new chapter list.
        binding.sectionA.setVisibility(View.GONE);
        binding.sectionE.setVisibility(View.GONE);
        binding.sectionB.setVisibility(View.GONE);
        binding.sectionC.setVisibility(View.GONE);
        this.mPresenter.loadChapters(editionIdVal, subjectId, gradeIdVal, difficultyLevel, String.valueOf(difficulty), classId, plateId, true);
    }

    private void onBackClicked(View ignored) {
        onBackPressed();
    }
}
