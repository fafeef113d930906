/*
 * Lets the user pick how many questions to add for each knowledge point in the knows value passed
 * in by start(). initView reads the ids and the cached grade and edition, and requests edition
 * grades. showQuesEditions then loads the questions or opens the edition popup.
 * showKnowledgeQuestions fills listView and resets the selection. The adapter reports
 * per-knowledge counts through onCountChanged into selectedQuestions. Submitting sends them as
 * JSON, and showQuesNames saves the presenter's reply to preferences and closes the page.
 */
package com.velriria.aiteacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.adapter2.KnowledgeQuestionAdapter;
import app.binding.CourseDetailBinding;
import app.contract.KnowledgeQuesView;
import app.presenter.CourseDataPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.KnowledgeQuesBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.popup.DifficultyPopup;
import com.velriria.aiteacher.popup.SetEditionPopup;

import app.display.StudentTaskPrefs;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 知识点下的题目页。
 */
public class KnowledgeQuestionsActivity extends BaseActivity<CourseDataPresenter, KnowledgeQuesView> implements KnowledgeQuesView, KnowledgeQuestionAdapter.OnCountChangeListener {
    /**
     * The level string from the difficulty popup, "0" until one is chosen, sent with every
     * question load.
     */
    public String difficulty = "0";
    /**
     * Holds 0 or 1 from toggleSelectAll and is sent only with the submit call. Toggling does not
     * reload the questions.
     */
    public int questionType;
    // 选中题目列表，每个元素包含 knowledge_id 和 num
    public final List<HashMap<String, String>> selectedQuestions = new ArrayList<>();
    public CourseDetailBinding binding;
    public KnowledgeQuestionAdapter knowledgeAdapter;
    //请求参数
    public String subjectId;
    public String classId;
    public String plateId;
    /**
     * Passed unchanged to every loadKnowledgeQuestions call.
     */
    public String knows;
    //当前的年级版本及从缓存获取的默认值
    public String gradeId;
    public String defaultGradeId;
    public String editionId;
    public String defaultEditionId;
    //全选标记位
    public boolean allSelected;
    public List<SetEditionGradeBean.DataBean> editionGrades;
    /**
     * Lets showQuesEditions open the edition popup once the grade list arrives.
     */
    public boolean pendingEditionSelect = false;

    public static void start(String id, String classId, String plateId, String knows) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", id);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putString("knows", knows);
        ActivityUtils.startActivity(bundle, KnowledgeQuestionsActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        binding.headerInclude.headerTvSubtitle.setText("添加试题");
        if (getIntent() != null) {
            // Throws if the activity was started without extras.
            subjectId = Objects.requireNonNull(getIntent().getExtras()).getString("subject_id");
            classId = Objects.requireNonNull(getIntent().getExtras()).getString("class_id");
            plateId = Objects.requireNonNull(getIntent().getExtras()).getString("plate_id");
            knows = Objects.requireNonNull(getIntent().getExtras()).getString("knows");
        }
        binding.headerInclude.headerIcon1.setOnClickListener(this::onBackClicked);
        addDebouncingViews(binding.sectionFour, binding.sectionOne, binding.coverImage, binding.textFour);

        knowledgeAdapter = new KnowledgeQuestionAdapter(this);
        binding.listView.setAdapter(knowledgeAdapter);
        // Uses the same preference mapping as onEditionSelected: getAddGrade holds the edition id
        // and getAddVersion holds the grade id.
        defaultEditionId = StudentTaskPrefs.getAddGrade();
        defaultGradeId = StudentTaskPrefs.getAddVersion();
        mPresenter.loadEditionGrade(subjectId, plateId);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == 2131231402) { //选择年级版本
            pendingEditionSelect = true;
            showEditionPopup();
        } else if (id == 2131231396) { //选择难度
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(new DifficultyPopup(this, this::onDifficultySelected))
                    .show();
        } else if (id == 2131231190) {
            toggleSelectAll();
        } else if (id == 2131232047) {
            if (selectedQuestions.size() > 0) {
                // Sends the entries as a JSON array of objects with knowledge_id and num, plus
                // questionType as a string.
                mPresenter.loadDataCache(plateId, difficulty, editionId, gradeId, subjectId,
                        GsonUtils.toJson(selectedQuestions), String.valueOf(questionType), classId);
            } else {
                ToastUtils.showShort("请选择试题！");
            }
        }
    }


    @Override
    public CourseDataPresenter createPresenter() {
        return new CourseDataPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = CourseDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //根据缓存的年级版本刷新文字
    @SuppressLint("CheckResult")
    public final void updateEditionText(List<SetEditionGradeBean.DataBean> dataBeans) {
        String cachePlateId = StudentTaskPrefs.getPlateId();
        // The cached ids are used only for the same plate. Otherwise the text shows "未选择" and both
        // ids stay unset.
        if (cachePlateId.equals(plateId)) {
            Observable.fromIterable(dataBeans).subscribe(this::applyCachedGrade);
        } else {
            binding.textTwo.setText("未选择");
        }
    }

    //检查某个年级是否匹配缓存的版本
    private void applyCachedGrade(SetEditionGradeBean.DataBean dataBean) {
        // Both the grade id and one of its edition ids must match the cached values before any id
        // is set.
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
            binding.textTwo.setText(StudentTaskPrefs.getGradeVersion());
        }
    }

    //选择难度回调
    private void onDifficultySelected(String level, String text) {
        // Reloads the questions, and showKnowledgeQuestions then clears the earlier selection.
        binding.textOne.setText(text);
        difficulty = level;
        mPresenter.loadKnowledgeQuestions(plateId, difficulty, editionId, gradeId, subjectId, knows);
    }

    @Override
    public void showKnowledgeQuestions(List<KnowledgeQuesBean.DataBean> dataBean) {
        knowledgeAdapter.setData(dataBean);
        // A new list makes the old counts meaningless, so the selection is cleared and the
        // sections are shown again.
        clearSelection();
    }

    @Override
    public void showQuesEditions(List<SetEditionGradeBean.DataBean> dataBean) {
        editionGrades = dataBean;
        updateEditionText(dataBean);
        // Loads at once when either id is known; the pending popup flag is used only when neither
        // is set.
        if (!StringUtils.isEmpty(editionId) || !StringUtils.isEmpty(gradeId)) {
            mPresenter.loadKnowledgeQuestions(plateId, difficulty, editionId, gradeId, subjectId, knows);
        } else if (pendingEditionSelect) {
            pendingEditionSelect = false;
            showEditionPopup();
        }
    }

    @Override
    public void showQuesNames(List<String> qNames) {
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isEmpty(GsonUtils.toJson(qNames))) {
            map.put("value", "null");
        } else {
            // The names JSON goes under "value", and the map is stored in the
            // HOMEWORK_SELECTED_QUESTION preference before the page closes.
            map.put("value", GsonUtils.toJson(qNames));
        }
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_QUESTION", GsonUtils.toJson(map));
        ActivityUtils.finishActivity(KnowledgeQuestionsActivity.class);
    }

    @Override
    public void onCountChanged(int count, String questionId, int qCount) {
        // Keeps one entry per knowledge id: any old entry is removed, then a new one is added when
        // qCount is non-zero. A report of 0 only removes the entry.
        binding.textThree.setText(String.valueOf(count));
        if (qCount != 0) {
            removeQuestionsOfKnowledge(questionId);
            HashMap<String, String> temp = new HashMap<>();
            temp.put("knowledge_id", questionId);
            temp.put("num", String.valueOf(qCount));
            selectedQuestions.add(temp);
        } else {
            removeQuestionsOfKnowledge(questionId);
        }
    }

    public final void toggleSelectAll() {
        // When allSelected is false, the second image is shown, questionType becomes 1 and
        // allSelected becomes true. The next call reverses all three.
        binding.coverImage.setImageResource(allSelected ? 2131165468 : 2131165467);
        questionType = allSelected ? 0 : 1;
        allSelected = questionType == 1;
    }

    public final void removeQuestionsOfKnowledge(String knowledgeId) {
        if (selectedQuestions != null && selectedQuestions.size() > 0) {
            Observable.fromIterable(selectedQuestions).subscribe(new Observer<HashMap<String, String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HashMap<String, String> hashMap) {
                    // Objects.equals handles null values. Entries with an empty knowledge_id are
                    // never removed.
                    if (!StringUtils.isEmpty(hashMap.get("knowledge_id")) && Objects.equals(hashMap.get("knowledge_id"), knowledgeId)) {
                        selectedQuestions.remove(hashMap);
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

    public final void clearSelection() {
        // Also resets the counter to 0 and shows the three sections that onEditionSelected hides.
        selectedQuestions.clear();
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.sectionTwo.setVisibility(View.VISIBLE);
        binding.sectionThree.setVisibility(View.VISIBLE);
        binding.textThree.setText(String.valueOf(0));
    }

    public final void showEditionPopup() {
        // Without a list, grades are requested again, and showQuesEditions opens the popup if the
        // pending flag is set.
        if (editionGrades != null && editionGrades.size() > 0) {
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(new SetEditionPopup(this, editionGrades, this::onEditionSelected))
                    .show();
        } else {
            mPresenter.loadEditionGrade(subjectId, plateId);
        }
    }

    private void onEditionSelected(String gradeTitle, String versionTitle, String editionIdVal, String gradeIdVal) {
        editionId = editionIdVal;
        gradeId = gradeIdVal;
        binding.textTwo.setText(gradeTitle + "/" + versionTitle);
        // Saves the choice and the plate id, so updateEditionText can restore it on a later visit
        // for the same plate.
        StudentTaskPrefs.setGradeVersion(gradeTitle + "/" + versionTitle);
        StudentTaskPrefs.setAddGrade(editionIdVal);
        StudentTaskPrefs.setAddVersion(gradeIdVal);
        StudentTaskPrefs.setPlateId(plateId);
        // The sections stay hidden until showKnowledgeQuestions shows them again for the newly
        // loaded list.
        binding.sectionTwo.setVisibility(View.GONE);
        binding.sectionOne.setVisibility(View.GONE);
        binding.sectionThree.setVisibility(View.GONE);
        mPresenter.loadKnowledgeQuestions(plateId, difficulty, editionIdVal, gradeIdVal, subjectId, knows);
    }

    private void onBackClicked(View ignored) {
        onBackPressed();
    }
}
