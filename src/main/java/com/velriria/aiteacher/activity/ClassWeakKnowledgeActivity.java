/*
 * Lists a class's weak knowledge points for one subject, lets the teacher tick some, and passes
 * their ids to HomeworkAssignmentActivity. start packs five strings into the extras that initView
 * reads back. initView wires the adapter and the refresh and load-more gestures, and initData
 * requests the first page through SubjectPresenter.loadClassWeak with the current tab, search text
 * and pageNum. The presenter answers through onKnowledgeLoaded. Tapping assign first calls
 * loadSubjects. onSubjectsLoaded then checks that subjectId is among the returned subjects: if it
 * is, submitCheckedKnowledge builds the id string, and if not, a permission popup is shown.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.ClassWeakAdapter;
import app.binding.SearchPageBinding2;
import app.contract2.ClassWeakView;
import dialog.AlertDialogHelper;
import app.display.StringUtils;
import app.presenter2.SubjectPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ClassWeakBean;
import com.velriria.aiteacher.popup.PermissionPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassWeakKnowledgeActivity extends BaseActivity<SubjectPresenter, ClassWeakView> implements ClassWeakView {
    public String classId;
    public String className;
    public String plateId;
    public String subjectId;
    public String subjectName;

    /**
     * Only 1 or 2. It is set by switchTab and sent unchanged to loadClassWeak.
     */
    public int tab = 1;

    /**
     * Zero-based page index. Refresh and initData set it to 0 and load-more adds 1, so it must be
     * updated before loadKnowledge reads it.
     */
    public int pageNum = 0; // 分页页码

    public ClassWeakAdapter classWeakAdapter;

    public SearchPageBinding2 binding;

    //存储选中的知识点
    public Collection<ClassWeakBean.DataBean> check_objects = new ArrayList<>();

    //布置作业知识点
    public final ArrayList<String> knowledgeIdList = new ArrayList<>();

    /**
     * Recomputed on each onSubjectsLoaded call. It is reset in onSubscribe and becomes true if any
     * subject id equals subjectId.
     */
    public boolean isSupport;

    /**
     * The bundle keys here must match the ones initView reads, or the fields stay null.
     */
    public static void start(String class_id,String class_name, String plate_id,String subject_id,String subject_name) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", class_id);
        bundle.putString("class_name", class_name);
        bundle.putString("plate_id", plate_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("subject_name", subject_name);
        ActivityUtils.startActivity(bundle, ClassWeakKnowledgeActivity.class);
    }
    @Override
    public View getContentView() {
        binding = SearchPageBinding2.inflate(getLayoutInflater());

        return binding.getRootView();
    }

    @Override
    public void initData() {
        // Always restarts from the first page, with isRefresh true, so the selection and the empty
        // view are reset in onKnowledgeLoaded.
        pageNum = 0;
        loadKnowledge(true);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);

        // Reads back the five extras written by start.
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            className = getIntent().getExtras().getString("class_name");
            plateId = getIntent().getExtras().getString("plate_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            subjectName = getIntent().getExtras().getString("subject_name");
        }

        binding.emptyState.headerTvSubtitle.setText("班级薄弱知识点");
        binding.emptyState.headerIcon1.setOnClickListener(this::onBackClick);

        //点击
        addDebouncingViews(binding.timeText,binding.sortPanel,binding.filterPanel,binding.statusText);

        //adapter
        classWeakAdapter = new ClassWeakAdapter(classId,plateId,subjectId);

        binding.recyclerView.setAdapter(classWeakAdapter);
        binding.recyclerView.setLayoutManager( new LinearLayoutManager(ClassWeakKnowledgeActivity.this));

        // 刷新、加载更多
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // Passes false so onKnowledgeLoaded keeps the selection and ends the load-more animation
        // instead of the refresh one.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        classWeakAdapter.setOnClickCheckboxListener(this::onKnowledgeChecked);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 0;
        loadKnowledge(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum ++;
        loadKnowledge(false);
    }
    /**
     * The selection is rebuilt from every row's isCheck flag on each checkbox event. The event's
     * own isChecked and position are not used, so the count always matches the adapter data.
     */
    private void onKnowledgeChecked(boolean isChecked, int position) {
        check_objects = CollectionUtils.select(classWeakAdapter.getData(), ClassWeakBean.DataBean::isCheck);

        showSelectedCount(check_objects.size());
    }

    public final void showSelectedCount(int size) {
        // Writes the label followed by the count, with only the count coloured. For example, 3
        // selected rows show the label then "3".
        SpanUtils.with(binding.countText).append("已选知识点：").append(String.valueOf(size)).setForegroundColor(getResources().getColor(2131034163)).create();

    }

    @Override
    public SubjectPresenter createPresenter() {
        return new SubjectPresenter(this);
    }

    @Override
    public void onKnowledgeLoaded(List<ClassWeakBean.DataBean> beans, boolean isRefresh) {
        // The adapter receives the isRefresh flag together with the new rows.
        classWeakAdapter.updateData(beans, isRefresh);

        if (isRefresh) {
            // A refresh starts with an empty selection and a count of 0. Rows kept from before
            // carry no selection here until a checkbox event recomputes it.
            check_objects.clear();
            showSelectedCount(0);

            /**
             * 暂无知识点
             */
            binding.toolbar.getRoot().setVisibility(beans == null || beans.size() == 0? View.VISIBLE:View.GONE);

            binding.refreshLayout.finishRefresh(true);
        } else {
            // Only load-more reaches this branch. Finishing the matching animation lets the layout
            // accept the next gesture.
            binding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onSubjectsLoaded(List<SubjectBean.DataBean> beans) {
        // An empty subject list means the teacher has no subjects, so the popup is shown and the
        // id check is skipped.
        if (beans.size()==0) {
            showNoSubjectPopup();
            return;
        }

        // The Observable walks the subjects synchronously, and onComplete decides after all of
        // them are checked. For example, ids "3" and "7" with subjectId "7" set isSupport and lead
        // to submitCheckedKnowledge.
        Observable.fromIterable(beans)
                .subscribe(new Observer<SubjectBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        isSupport = false;
                    }

                    @Override
                    public void onNext(SubjectBean.DataBean dataBean) {
                        if (dataBean.getId().equals(subjectId)) {
                            isSupport = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (isSupport) {
                            submitCheckedKnowledge();
                        } else {
                            showNoSubjectPopup();
                        }
                    }
                });
    }

    /**
     * Clicks are gated before this point, but the selection is checked again because it can be
     * emptied after a previous submit.
     */
    public final void submitCheckedKnowledge(){
        if (check_objects == null || check_objects.isEmpty()) {
            ToastUtils.showShort("请选择知识点");
            return;
        }

        Observable.fromIterable(check_objects)
                .subscribe(new Observer<ClassWeakBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clearing in onSubscribe stops ids from an earlier submit from piling up
                        // in knowledgeIdList.
                        knowledgeIdList.clear();
                    }

                    @Override
                    public void onNext(ClassWeakBean.DataBean dataBean) {
                        knowledgeIdList.add(dataBean.getKnowledge_id());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Each id is followed by a comma, so ids "12" and "15" give "12,15,". That
                        // string goes to removeLastChar before being passed on.
                        StringBuilder ids = new StringBuilder();
                        for (int i = 0; i < knowledgeIdList.size(); i++) {
                            ids.append(knowledgeIdList.get(i)).append(",");
                        }

                        HomeworkAssignmentActivity.startWithDetails(plateId, subjectId,
                                subjectName, classId, className,true, StringUtils.removeLastChar(ids.toString()));

                        // The selection is emptied after launching, so another assign tap hits the
                        // empty-selection toast until a checkbox event rebuilds it.
                        check_objects.clear();
                    }
                });
    }

    @Override
    public void onClickView(View view) {
        int id = view.getId();

        // Dispatches on view id: one view reloads the first page, two switch tabs, and the last
        // one starts assigning homework.
        if (id == 2131232028) {
            initData();
        } else if (id == 2131231421) {
            switchTab(1);
        } else if (id == 2131231416) {
            switchTab(2);
        } else if (id == 2131232115) { // 布置作业
            // An empty selection is rejected before any request. Otherwise the subjects for
            // plateId are loaded and the result arrives in onSubjectsLoaded.
            if (check_objects.size()==0) {
                ToastUtils.showShort("请选择知识点");
                return;
            }

            mPresenter.loadSubjects(plateId);
        }
    }

    /**
     * The search text is read on every call, so an edited query takes effect on the next refresh
     * or load-more.
     */
    public final void loadKnowledge(boolean isRefresh) {
        // 请求薄弱知识点数据
        mPresenter.loadClassWeak(classId, plateId, subjectId, tab, binding.searchInput.getText().toString(), pageNum, isRefresh);
    }

    //没有权限弹窗
    public final void showNoSubjectPopup() {
        // Shown both when the subject list is empty and when subjectId is not in it.
        String message = "请在本校校区管理后台/人员管理/教师列表中，设置您负责的学科。";

        new AlertDialogHelper.DialogBuilder(mActivity)
                .asCustom(new PermissionPopup(mActivity)
                        .setTitle("温馨提示")
                        .setContent(message)
                        .setConfirmText("我知道了"))
                .show();
    }

    // 切换标签
    public final void switchTab(int newTab) {
        // The two cases set opposite colours on priceText and nameText and opposite visibility on
        // footerView and dividerView. Any other value leaves tab unchanged but still reloads.
        switch (newTab) {
            case 1:
                tab = 1;
                binding.priceText.setTextColor(getResources().getColor(2131034163));
                binding.footerView.setVisibility(View.VISIBLE);
                binding.nameText.setTextColor(getResources().getColor(2131034220));
                binding.dividerView.setVisibility(View.GONE);
                break;
            case 2:
                tab = 2;
                binding.priceText.setTextColor(getResources().getColor(2131034220));
                binding.footerView.setVisibility(View.GONE);
                binding.nameText.setTextColor(getResources().getColor(2131034163));
                binding.dividerView.setVisibility(View.VISIBLE);
                break;
        }

        // Reloads from page 0 so the list shows the newly chosen tab.
        initData();

    }
}
