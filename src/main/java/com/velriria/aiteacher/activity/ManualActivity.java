/*
 * Lets the user choose a grade and edition, then browse five tabs of question sources (chapters,
 * knowledge points, chapter groups, a paged share list and folders) and finish once at least one
 * question is selected. TextbookPresenter is asked for data and answers through the ChaptersView
 * callbacks, which store each list in its field and pass it to that tab's adapter. A null tab list
 * means that tab has not been loaded, so clicking the tab requests it, and refreshSelection clears
 * four of those lists when the selection changes. Start-up runs in this order: initView reads the
 * extras and the saved defaults, then requests editions. showEditions then restores the saved
 * edition and grade if possible and loads chapters when a selection exists.
 */
package com.velriria.aiteacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.display.StringUtils;
import app.display.StudentTaskPrefs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;
import com.velriria.aiteacher.bean.FolderBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.bean.ShareListBean;
import com.velriria.aiteacher.popup.SetEditionPopup;

import app.adapter.ChapterNameAdapter;
import app.adapter.FolderAdapter;
import app.adapter.KnowledgeChapterAdapter;

import app.adapter2.ShareAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import app.contract.ChaptersView;

import app.binding.ScrollablePageBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.presenter.TextbookPresenter;

public class ManualActivity extends BaseActivity<TextbookPresenter, ChaptersView> implements ChaptersView {
    /**
     * Tab 1 data, set by showChaptersPage. refreshSelection does not clear it, so a new selection
     * reloads chapters only through the direct loadChapters calls in onEditionSelected and
     * showEditions.
     */
    public List<ChaptersBean.DataBean> chapters;
    /**
     * Tab 3 data, set by showChapterPage after loadChapterGroups.
     */
    public List<ChaptersBean.DataBean> sections;
    /**
     * Tab 5 data, set by showFolders.
     */
    public List<FolderBean.DataBean> folders;
    public List<ShareListBean.DataBean> shares;
    /**
     * Tab 2 data, set by showChaptersKnowledge.
     */
    public List<ChaptersKnowledgeBean.DataBean> mKnowledgePoints;
    public ChapterNameAdapter chapterAdapter;
    public ChapterNameAdapter sectionAdapter;
    public ShareAdapter shareAdapter;
    public FolderAdapter folderAdapter;
    public KnowledgeChapterAdapter knowledgeAdapter;
    /**
     * Parsed from the HOMEWORK_SELECTED_QUESTION preference; its "value" entry holds a JSON list
     * of question ids.
     */
    public HashMap<String, String> selectedQuestion;
    /**
     * Its size is written to footerText as digits, and the ll_cc_click handler parses that text
     * back with Integer.parseInt.
     */
    public List<String> selectedQuestionIds;
    /**
     * Set only by the ll_grade_version click and cleared by showEditions, so the edition popup
     * opens only when the edition request came from that click.
     */
    public boolean showEditionPopup = false;
    public ScrollablePageBinding binding;
    public String subjectId;
    public String classId;
    public String plateId;
    /**
     * editionId and gradeId are the current selection passed to every loadChapters call;
     * onEditionSelected sets them, and so does restoreDefaultEdition.
     */
    public String editionId;
    public String gradeId;
    /**
     * Read from preferences in initView, before editions are requested, so that
     * restoreDefaultEdition can compare against them.
     */
    public String defaultEditionId;
    public String defaultGradeId;
    /**
     * Last edition list from showEditions; showEditionPopup opens the popup only when this is
     * non-empty.
     */
    public List<SetEditionGradeBean.DataBean> editionGrades;
    /**
     * One-based page of the share list: it is reset to 1 on refresh, on a sort change and on the
     * first ll_tab_4 load, and raised by one on each load-more.
     */
    public int pageNo = 1;
    /**
     * 1 after an ll_tab_11 click and 0 after an ll_tab_22 click; it is passed unchanged with every
     * share-list request.
     */
    public int sortType = 1;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * The guard skips clicks while the chapter list is null or empty; the activity it opens gets
     * the whole list together with the clicked entry.
     */
    private void onChapterItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (chapters != null && chapters.size() > 0)
            ChapterActivity.launch(chapters, chapters.get(position));
    }

    private void onKnowledgeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An is_folder value of "1" opens the nested knowledge screen; any other value treats the
        // entry as a page and opens its URL.
        if (mKnowledgePoints.get(position).getIs_folder().equals("1")) {
            HomeKnowledgeActivity.launch(
                    subjectId, plateId, classId,
                    mKnowledgePoints.get(position));
        } else {
            // Entries with an empty URL are ignored. Otherwise only the fragment of the entry's
            // URL is kept and appended after "#" to a fixed base address.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(mKnowledgePoints.get(position).getUrl()))
                X5WebViewActivity.openUrl("https://m.school.example/#" + StringUtils.getUriFragment(mKnowledgePoints.get(position).getUrl()));
        }
    }

    private void onSectionItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same fragment-to-web-view rule as knowledge pages, but with no empty-URL check.
        if (sections != null && sections.size() > 0)
            X5WebViewActivity.openUrl("https://m.school.example/#" + StringUtils.getUriFragment(sections.get(position).getUrl()));
    }

    private void onFolderItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (folders != null && folders.size() > 0)
            X5WebViewActivity.openUrl("https://m.school.example/#" + StringUtils.getUriFragment(folders.get(position).getUrl()));
    }

    /**
     * Going back to page 1 with reset=true makes the adapter replace its rows instead of appending
     * them. finishRefresh(500) ends the spinner after 500 ms, whether or not the response has
     * arrived.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadShareList(pageNo, subjectId, sortType, classId, plateId, true);
        refreshLayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The increment comes before the request, so after a refresh the first load-more asks for
        // page 2. reset=false makes the adapter append that page.
        pageNo++;
        mPresenter.loadShareList(pageNo, subjectId, sortType, classId, plateId, false);
        refreshLayout.finishLoadMore(500);
    }

    // Restores the saved edition/grade once the saved grade id is found among the loaded editions.
    private void restoreDefaultEdition(SetEditionGradeBean.DataBean.EditionBean editionBean) throws Exception {
        // Each edition's id is compared with defaultGradeId, and non-matching editions return at
        // once. refreshSelection therefore runs once for each matching edition.
        if (!editionBean.getId().equals(defaultGradeId)) return;
        // The ids are only overwritten when both saved defaults are non-empty, but
        // refreshSelection still runs on a match either way.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(defaultEditionId)
                && !com.blankj.utilcode.util.StringUtils.isEmpty(defaultGradeId)) {
            editionId = defaultEditionId;
            gradeId = defaultGradeId;
        }
        refreshSelection();
    }

    /**
     * Called for each grade entry by filterEditionGrades. A null or empty edition list is skipped,
     * and fromIterable without a scheduler visits the editions synchronously on the calling
     * thread.
     */
    private void checkGradeEditions(SetEditionGradeBean.DataBean dataBean) throws Exception {
        if (dataBean.getEdition() != null && dataBean.getEdition().size() > 0) {
            Observable.fromIterable(dataBean.getEdition())
                    .subscribe(this::restoreDefaultEdition);
        }
    }

    /**
     * Callback from SetEditionPopup. Titles "G7" and "E1" give the label "G7/E1".
     */
    private void onEditionSelected(String selectedGradeTitle, String selectedEditionTitle, String selectedEditionId, String selectedGradeId) {
        binding.labelOne.setText(selectedGradeTitle + "/" + selectedEditionTitle);
        editionId = selectedEditionId;
        gradeId = selectedGradeId;
        // The preferences are written before refreshSelection, because it reads the label back
        // from getGradeVersion. The edition id goes to setAddGrade and the grade id to
        // setAddVersion, matching how initView reads them back into defaultEditionId and
        // defaultGradeId.
        StudentTaskPrefs.setGradeVersion(selectedGradeTitle + "/" + selectedEditionTitle);
        StudentTaskPrefs.setAddGrade(selectedEditionId);
        StudentTaskPrefs.setAddVersion(selectedGradeId);
        // The plate id is saved so that filterEditionGrades restores this choice only on a screen
        // opened with the same plate.
        StudentTaskPrefs.setPlateId(plateId);
        refreshSelection();
        mPresenter.loadChapters(editionId, subjectId, gradeId, plateId, classId);
    }

    /**
     * The three bundle keys must match the ones initView reads from the intent extras.
     */
    public static void launch(String subjectId, String classId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ManualActivity.class);
    }

    @Override
    public void showChapterPage(List<ChaptersBean.DataBean> list) {
        // The shared headerInclude acts as the empty state: it is shown for a null or empty list
        // and hidden otherwise.
        sections = list;
        sectionAdapter.setData(sections);
        binding.headerInclude.getRoot().setVisibility((sections == null || sections.size() == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the matching list first, then marks one tab as active and the other four as inactive.
     * Tab 1 uses iconOne, labelThree and dividerOne; tab 2 uses iconTwo, labelFour and
     * dividerThree; tab 3 uses iconThree, labelFive and dividerFive; tab 4 uses iconFour, labelSix
     * and dividerSix; tab 5 uses iconFive, labelSeven and dividerSeven. A pos outside 1 to 5
     * changes nothing.
     */
    public final void selectTab(int pos) {
        showListForTab(pos);
        if (pos == 1) {
            binding.iconOne.setImageResource(2131165607);
            binding.labelThree.setTextColor(getResources().getColor(2131034163));
            binding.dividerOne.setVisibility(View.VISIBLE);
            binding.iconTwo.setImageResource(2131166085);
            binding.labelFour.setTextColor(getResources().getColor(2131034577));
            binding.dividerThree.setVisibility(View.INVISIBLE);
            binding.iconThree.setImageResource(2131165475);
            binding.labelFive.setTextColor(getResources().getColor(2131034577));
            binding.dividerFive.setVisibility(View.INVISIBLE);
            binding.iconFour.setImageResource(2131165333);
            binding.labelSix.setTextColor(getResources().getColor(2131034577));
            binding.dividerSix.setVisibility(View.INVISIBLE);
            binding.iconFive.setImageResource(2131166040);
            binding.labelSeven.setTextColor(getResources().getColor(2131034577));
            binding.dividerSeven.setVisibility(View.INVISIBLE);
        } else if (pos == 2) {
            binding.iconOne.setImageResource(2131165606);
            binding.labelThree.setTextColor(getResources().getColor(2131034577));
            binding.dividerOne.setVisibility(View.INVISIBLE);
            binding.iconTwo.setImageResource(2131166086);
            binding.labelFour.setTextColor(getResources().getColor(2131034163));
            binding.dividerThree.setVisibility(View.VISIBLE);
            binding.iconThree.setImageResource(2131165475);
            binding.labelFive.setTextColor(getResources().getColor(2131034577));
            binding.dividerFive.setVisibility(View.INVISIBLE);
            binding.iconFour.setImageResource(2131165333);
            binding.labelSix.setTextColor(getResources().getColor(2131034577));
            binding.dividerSix.setVisibility(View.INVISIBLE);
            binding.iconFive.setImageResource(2131166040);
            binding.labelSeven.setTextColor(getResources().getColor(2131034577));
            binding.dividerSeven.setVisibility(View.INVISIBLE);
        } else if (pos == 3) {
            binding.iconOne.setImageResource(2131165606);
            binding.labelThree.setTextColor(getResources().getColor(2131034577));
            binding.dividerOne.setVisibility(View.INVISIBLE);
            binding.iconTwo.setImageResource(2131166085);
            binding.labelFour.setTextColor(getResources().getColor(2131034577));
            binding.dividerThree.setVisibility(View.INVISIBLE);
            binding.iconThree.setImageResource(2131165474);
            binding.labelFive.setTextColor(getResources().getColor(2131034163));
            binding.dividerFive.setVisibility(View.VISIBLE);
            binding.iconFour.setImageResource(2131165333);
            binding.labelSix.setTextColor(getResources().getColor(2131034577));
            binding.dividerSix.setVisibility(View.INVISIBLE);
            binding.iconFive.setImageResource(2131166040);
            binding.labelSeven.setTextColor(getResources().getColor(2131034577));
            binding.dividerSeven.setVisibility(View.INVISIBLE);
        } else if (pos == 4) {
            binding.iconOne.setImageResource(2131165606);
            binding.labelThree.setTextColor(getResources().getColor(2131034577));
            binding.dividerOne.setVisibility(View.INVISIBLE);
            binding.iconTwo.setImageResource(2131166085);
            binding.labelFour.setTextColor(getResources().getColor(2131034577));
            binding.dividerThree.setVisibility(View.INVISIBLE);
            binding.iconThree.setImageResource(2131165475);
            binding.labelFive.setTextColor(getResources().getColor(2131034577));
            binding.dividerFive.setVisibility(View.INVISIBLE);
            binding.iconFour.setImageResource(2131165334);
            binding.labelSix.setTextColor(getResources().getColor(2131034163));
            binding.dividerSix.setVisibility(View.VISIBLE);
            binding.iconFive.setImageResource(2131166040);
            binding.labelSeven.setTextColor(getResources().getColor(2131034577));
            binding.dividerSeven.setVisibility(View.INVISIBLE);
        } else if (pos == 5) {
            binding.iconOne.setImageResource(2131165606);
            binding.labelThree.setTextColor(getResources().getColor(2131034577));
            binding.dividerOne.setVisibility(View.INVISIBLE);
            binding.iconTwo.setImageResource(2131166085);
            binding.labelFour.setTextColor(getResources().getColor(2131034577));
            binding.dividerThree.setVisibility(View.INVISIBLE);
            binding.iconThree.setImageResource(2131165475);
            binding.labelFive.setTextColor(getResources().getColor(2131034577));
            binding.dividerFive.setVisibility(View.INVISIBLE);
            binding.iconFour.setImageResource(2131165333);
            binding.labelSix.setTextColor(getResources().getColor(2131034577));
            binding.dividerSix.setVisibility(View.INVISIBLE);
            binding.iconFive.setImageResource(2131166041);
            binding.labelSeven.setTextColor(getResources().getColor(2131034163));
            binding.dividerSeven.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-applies the saved selection to the screen: label, visible panelTwo, tab 1 and the
     * selected-question count.
     */
    public final void refreshSelection() {
        binding.labelOne.setText(StudentTaskPrefs.getGradeVersion());
        binding.panelTwo.setVisibility(View.VISIBLE);
        selectTab(1);
        String question = StudentTaskPrefs.getValue("HOMEWORK_SELECTED_QUESTION");
        // When the preference is empty, footerText keeps whatever count it showed before.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(question)) {
            selectedQuestion = GsonUtils.fromJson(question, HashMap.class);
            if (selectedQuestion != null) {
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(selectedQuestion.get("value"))) {
                    selectedQuestionIds =
                            GsonUtils.fromJson(selectedQuestion.get("value"), List.class);
                    binding.footerText.setText(String.valueOf(selectedQuestionIds.size()));
                }
            }
        }
        // Clearing these caches makes the next click on tabs 2 to 5 fetch data for the new
        // selection rather than show stale lists.
        sections = null;
        mKnowledgePoints = null;
        shares = null;
        folders = null;
    }

    /**
     * When no editions are loaded yet, this only requests them. The popup opens after they arrive
     * only if showEditionPopup was set, which only the ll_grade_version click does.
     */
    public final void showEditionPopup() {
        // The popup hands its four chosen values straight to onEditionSelected.
        if (editionGrades != null && editionGrades.size() > 0) {
            new com.lxj.xpopup.XPopup
                    .Builder(this)
                    .asCustom(new SetEditionPopup(this, editionGrades,
                            (selectedGradeTitle, selectedEditionTitle, selectedEditionId, selectedGradeId) -> this.onEditionSelected(selectedGradeTitle, selectedEditionTitle, selectedEditionId, selectedGradeId)
                    ))
                    .show();
        } else
            mPresenter.loadEditionGrades(subjectId, plateId);
    }

    @Override
    public void showFolders(List<FolderBean.DataBean> list) {
        // Tab 5 counterpart of showChapterPage, with the same empty-state rule.
        folders = list;
        folderAdapter.setData(folders);
        binding.headerInclude.getRoot().setVisibility((folders == null || folders.size() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showShareList(List<ShareListBean.DataBean> list, boolean reset) {
        // The field holds only the page just delivered, not everything the adapter shows.
        // The ll_tab_4 click's null check therefore only tells whether any page has arrived since the last
        // reset.
        shares = list;
        shareAdapter.updateData(shares, reset);
        // Visibility changes only on a reset, so an empty later page (for example page 3 with
        // reset=false) leaves the rows already shown in place.
        if (reset) {
            binding.headerInclude.getRoot().setVisibility((shares == null || shares.size() == 0) ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setVisibility((shares == null || shares.size() == 0) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Runs after every loadEditionGrades request: from initView, from the ll_grade_version click,
     * and from showEditionPopup when no editions were cached.
     */
    @Override
    public void showEditions(List<SetEditionGradeBean.DataBean> list) {
        editionGrades = list;
        // Runs before the selection check below, so that a restored default on start-up lets
        // chapters load in the same pass.
        filterEditionGrades(list);
        // The flag is cleared before the popup opens, so one ll_grade_version click opens it at most
        // once.
        if (showEditionPopup) {
            showEditionPopup = false;
            showEditionPopup();
        }
        // panelTwo is hidden only when both ids are empty; if either one is set, chapters are
        // requested.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(editionId) && com.blankj.utilcode.util.StringUtils.isEmpty(gradeId))
            binding.panelTwo.setVisibility(View.INVISIBLE);
        else mPresenter.loadChapters(editionId, subjectId, gradeId, plateId, classId);
    }

    @Override
    public View getContentView() {
        // binding stays null until this runs, and every other method here dereferences it.
        binding = ScrollablePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showChaptersKnowledge(List<ChaptersKnowledgeBean.DataBean> list) {
        // Tab 2 counterpart of showChapterPage.
        mKnowledgePoints = list;
        knowledgeAdapter.setData(mKnowledgePoints);
        binding.headerInclude.getRoot().setVisibility((mKnowledgePoints == null || mKnowledgePoints.size() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChaptersPage(List<ChaptersBean.DataBean> list) {
        // Tab 1 counterpart of showChapterPage; a non-empty result hides the empty state.
        chapters = list;
        chapterAdapter.setData(chapters);
        binding.headerInclude.getRoot().setVisibility((chapters == null || chapters.size() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // refreshSelection runs only when an edition id, a grade id and a saved label all exist;
        // otherwise this does nothing.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(editionId)
                && !com.blankj.utilcode.util.StringUtils.isEmpty(gradeId)
                && !com.blankj.utilcode.util.StringUtils.isEmpty(editionId)
                && !com.blankj.utilcode.util.StringUtils.isEmpty(StudentTaskPrefs.getGradeVersion())) {
            refreshSelection();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            // The three extras come from launch. classId is then normalised to "" so that
            // presenter calls never receive null for it.
            subjectId = getIntent().getExtras().getString("subject_id");
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(classId)) classId = "";
        binding.footerInclude.headerTvSubtitle.setText("添加试题");
        binding.footerInclude.headerIcon1.setOnClickListener(this::onBackClick);
        // Registers nine panels with addDebouncingViews; the clicks handled by id in onClickView
        // include the tabs, sort switches, edition picker and confirm button.
        addDebouncingViews(binding.panelThree,
                binding.panelFive,
                binding.panelSeven,
                binding.panelNine,
                binding.panelTen,
                binding.panelEleven,
                binding.panelSix, binding.panelEight, binding.panelOne);
        chapterAdapter = new ChapterNameAdapter();
        binding.listOne.setAdapter(chapterAdapter);
        knowledgeAdapter = new KnowledgeChapterAdapter();
        binding.listTwo.setAdapter(knowledgeAdapter);
        sectionAdapter = new ChapterNameAdapter();
        binding.listThree.setAdapter(sectionAdapter);
        shareAdapter = new ShareAdapter();
        binding.recyclerView.setAdapter(shareAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderAdapter();
        binding.listFour.setAdapter(folderAdapter);
        // These are read before the edition request below, since the edition response compares
        // against them.
        defaultEditionId = StudentTaskPrefs.getAddGrade();
        defaultGradeId = StudentTaskPrefs.getAddVersion();
        mPresenter.loadEditionGrades(subjectId, plateId);
        binding.listOne.setOnItemClickListener(this::onChapterItemClick);
        binding.listTwo.setOnItemClickListener(this::onKnowledgeItemClick);
        binding.listThree.setOnItemClickListener(this::onSectionItemClick);
        binding.listFour.setOnItemClickListener(this::onFolderItemClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public TextbookPresenter createPresenter() {
        return new TextbookPresenter(this);
    }

    @SuppressLint("CheckResult")
    public final void filterEditionGrades(List<SetEditionGradeBean.DataBean> list) {
        if (StudentTaskPrefs.getPlateId().equals(plateId)) {
            // Saved defaults are restored only when the saved plate id equals this screen's
            // plateId; otherwise the label is reset and panelTwo is hidden. For example, a choice
            // saved under plate "3" is not applied on a screen opened with plate "5".
            Observable.fromIterable(list).subscribe(this::checkGradeEditions);
        } else {
            binding.labelOne.setText("未选择");
            binding.panelTwo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClickView(View v) {
        // The checks are independent ifs, so each id is tested in turn. The grade-version click
        // always asks for fresh editions, and showEditions then opens the popup because of the
        // flag.
        if (v.getId() == R.id.ll_grade_version) {
            showEditionPopup = true;
            mPresenter.loadEditionGrades(subjectId, plateId);
        }
        if (v.getId() == R.id.ll_tab_1) {
            // Each tab click requests its data only while that tab's list is still null, then
            // switches to the tab without waiting for the response.
            if (chapters == null) mPresenter.loadChapters(editionId, subjectId, gradeId, plateId, classId);
            selectTab(1);
        }
        if (v.getId() == R.id.ll_tab_2) {
            if (mKnowledgePoints == null) mPresenter.loadChapterKnowledge(plateId, subjectId, classId);
            selectTab(2);
        }
        if (v.getId() == R.id.ll_tab_3) {
            if (sections == null) mPresenter.loadChapterGroups(subjectId, plateId);
            selectTab(3);
        }
        if (v.getId() == R.id.ll_tab_4) {
            // Because shares holds only the latest page, this reload happens only until the first
            // page arrives after a reset.
            if (shares == null) {
                pageNo = 1;
                mPresenter.loadShareList(pageNo, subjectId, sortType, classId, plateId, true);
            }
            selectTab(4);
        }
        if (v.getId() == R.id.ll_tab_5) {
            if (folders == null) mPresenter.loadFolders(subjectId, classId, plateId);
            selectTab(5);
        }
        // Changing the sort order restarts paging at page 1 with reset=true, so the list is
        // replaced rather than extended.
        if (v.getId() == R.id.ll_tab_11) {
            pageNo = 1;
            sortType = 1;
            updateTabHighlight(1);
            mPresenter.loadShareList(pageNo, subjectId, sortType, classId, plateId, true);
        }
        if (v.getId() == R.id.ll_tab_22) {
            pageNo = 1;
            sortType = 0;
            updateTabHighlight(2);
            mPresenter.loadShareList(pageNo, subjectId, sortType, classId, plateId, true);
        }
        // The confirm button reads the count back from footerText; at 0 it shows a toast and stays
        // open, otherwise this activity is finished.
        if (v.getId() == R.id.ll_cc_click)
            if (Integer.parseInt(binding.footerText.getText().toString()) == 0) ToastUtils.showShort("至少需要选一道题！");
            else com.blankj.utilcode.util.ActivityUtils.finishActivity(ManualActivity.class);
    }

    /**
     * Tabs 1, 2, 3 and 5 use the four list views, while tab 4 uses panelTwelve, which holds the
     * share list. The empty-state header reflects only the selected tab's data, so it stays
     * visible while that tab's list is still null.
     */
    public final void showListForTab(int which) {
        if (which == 1) {
            binding.listOne.setVisibility(View.VISIBLE);
            binding.listTwo.setVisibility(View.GONE);
            binding.listThree.setVisibility(View.GONE);
            binding.listFour.setVisibility(View.GONE);
            binding.panelTwelve.setVisibility(View.GONE);
            binding.headerInclude.getRoot().setVisibility((chapters == null || chapters.size() == 0) ? View.VISIBLE : View.GONE);
        }
        if (which == 2) {
            binding.listOne.setVisibility(View.GONE);
            binding.listTwo.setVisibility(View.VISIBLE);
            binding.listThree.setVisibility(View.GONE);
            binding.listFour.setVisibility(View.GONE);
            binding.panelTwelve.setVisibility(View.GONE);
            binding.headerInclude.getRoot().setVisibility((mKnowledgePoints == null || mKnowledgePoints.size() == 0) ? View.VISIBLE : View.GONE);
        }
        if (which == 3) {
            binding.listOne.setVisibility(View.GONE);
            binding.listTwo.setVisibility(View.GONE);
            binding.listThree.setVisibility(View.VISIBLE);
            binding.listFour.setVisibility(View.GONE);
            binding.panelTwelve.setVisibility(View.GONE);
            binding.headerInclude.getRoot().setVisibility((sections == null || sections.size() == 0) ? View.VISIBLE : View.GONE);
        }
        if (which == 4) {
            binding.listOne.setVisibility(View.GONE);
            binding.listTwo.setVisibility(View.GONE);
            binding.listThree.setVisibility(View.GONE);
            binding.listFour.setVisibility(View.GONE);
            binding.panelTwelve.setVisibility(View.VISIBLE);
            binding.headerInclude.getRoot().setVisibility((shares == null || shares.size() == 0) ? View.VISIBLE : View.GONE);
        }
        if (which == 5) {
            binding.listOne.setVisibility(View.GONE);
            binding.listTwo.setVisibility(View.GONE);
            binding.listThree.setVisibility(View.GONE);
            binding.listFour.setVisibility(View.VISIBLE);
            binding.panelTwelve.setVisibility(View.GONE);
            binding.headerInclude.getRoot().setVisibility((folders == null || folders.size() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A value of 1 highlights labelEight and dividerTwo (sortType 1); any other value highlights
     * labelNine and dividerFour (sortType 0).
     */
    public final void updateTabHighlight(int selected) {
        if (selected == 1) {
            binding.labelEight.setTextColor(getResources().getColor(2131034163));
            binding.dividerTwo.setVisibility(View.VISIBLE);
            binding.labelNine.setTextColor(getResources().getColor(2131034577));
            binding.dividerFour.setVisibility(View.INVISIBLE);
        } else {
            binding.labelEight.setTextColor(getResources().getColor(2131034577));
            binding.dividerTwo.setVisibility(View.INVISIBLE);
            binding.labelNine.setTextColor(getResources().getColor(2131034163));
            binding.dividerFour.setVisibility(View.VISIBLE);
        }
    }
}
