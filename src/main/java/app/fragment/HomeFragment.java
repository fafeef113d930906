/*
 * Lists classes on the home screen, driven by ClassListPresenter through the ClassListView
 * callbacks. initData and pull-to-refresh ask the presenter for classes. showClasses stores the
 * list, toggles the empty view and hands the list to the adapter through refreshClassList. View
 * clicks open other screens or start the assignment flow, which runs in steps: clear class checks,
 * pick a class in HomeClassPopup, load that class's subjects, then either pick a subject in
 * HomeWorkPopup and open the assignment screen, or show a notice when no subjects are set. The
 * fragment stays registered on EventBus from preInitView until onDestroy.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.ClassListAdapter;
import app.binding.RefreshListBinding3;
import app.contract.ClassListView;
import app.event.StatusEvent;
import app.presenter.ClassListPresenter;
import app.presenter3.ActivityHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.HomeworkActivity;
import com.velriria.aiteacher.activity.HomeworkAssignmentActivity;
import com.velriria.aiteacher.activity.ProjectionScreenActivity;
import com.velriria.aiteacher.activity.test.IntoTestActivity;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.cls.ClassBean;
import com.velriria.aiteacher.popup.HomeClassPopup;
import com.velriria.aiteacher.popup.HomeWorkPopup;
import com.velriria.aiteacher.popup.PermissionPopup;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<ClassListPresenter, ClassListView> implements ClassListView {
    /**
     * Starts as an empty list and is replaced by the presenter's list in showClasses.
     * refreshClassList treats null as "not loaded yet" and requests the classes instead.
     */
    public List<ClassBean.DataBean> classList = new ArrayList<>();
    public final HomeHandler handler = new HomeHandler(this);
    public ActivityHolder progressDialog;
    public RefreshListBinding3 binding;
    public ClassListAdapter classAdapter;
    public LinearLayout emptyView;

    /**
     * Holds the fragment through a WeakReference, so pending messages do not keep it alive.
     * Messages arriving after it is collected are dropped.
     */
    public static class HomeHandler extends Handler {
        public final WeakReference<HomeFragment> activityRef;

        public HomeHandler(HomeFragment fragment) {
            this.activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeFragment fragment = activityRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Message code 4135 re-runs refreshClassList on the fragment.
                case 4135:
                    fragment.refreshClassList();
                    break;
            }
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void showClasses(List<ClassBean.DataBean> list) {
        this.classList = list;
        // The empty view is shown for a zero-size list. refreshClassList then skips the adapter
        // for that case.
        emptyView.setVisibility(this.classList.size() > 0 ? View.GONE : View.VISIBLE);
        refreshClassList();
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    public void initView(Bundle arguments) {
        setFitsSystemWindows(false);
        // Looked up by id from the inflated root, so getContentView must already have run.
        emptyView = binding.getRoot().findViewById(R.id.empty_state);
        progressDialog = new ActivityHolder(getActivity());
        addDebouncingViews(binding.headerLayout, binding.footerLayout, binding.subtitleText, binding.countText);
        //设置主界面的适配器
        classAdapter = new ClassListAdapter();
        binding.recyclerView.setAdapter(classAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setEnableLoadMore(false);
        //设置下拉刷新的监听事件
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
        binding.emptyState.titleText.setOnClickListener(v -> onScanClick(v));

    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.loadClasses();
        binding.refreshLayout.finishRefresh(500);
    }

    private void onScanClick(View v) {
        // 开启扫一扫--需要跳转页面
        ActivityUtils.startActivityForResult(getActivity(), CaptureActivity.class, 6);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.header_layout://投影
                ProjectionScreenActivity.start("");
                break;
            case R.id.footer_layout://重测
                ActivityUtils.startActivity(IntoTestActivity.class);
                break;
            case R.id.list_subtitle_text://巡课
                // The patrol entry always opens the first class in the list and does nothing when
                // the list is empty.
                if (classList.size() != 0) {
                    HomeworkActivity.launch(classList.get(0).getName(), classList.get(0).getId(), classList.get(0).getPlate_id(), false);
                }
                break;
            case R.id.list_count_text://布置作业
                if (classList.size() != 0) {
                    // Check flags are cleared first, so the class popup opens with no class
                    // preselected, even after an earlier pick.
                    for (ClassBean.DataBean datum : classList) {
                        datum.setCheck(false);
                    }
                    new XPopup.Builder(getActivity())
                            .asCustom(new HomeClassPopup(getActivity(),
                                    classList, (plateId, name, classId) -> onClassChosen(plateId, name, classId))
                            )
                            .show();


                }
                break;
            default:
                break;
        }
    }

    private void onClassChosen(String plateId, String className, String classId) {
        // Passes the chosen class's plate id, name and id to the presenter. showSubjects takes the
        // same three values together with the subject list.
        presenter.loadSubjects(plateId, className, classId);
    }

    @Override
    public ClassListPresenter createPresenter() {
        return new ClassListPresenter(getActivity());
    }

    public final void refreshClassList() {
        // A null list means the classes were never loaded, so a network load is started instead of
        // touching the adapter.
        if (classList == null) {
            //请求网络
            presenter.loadClasses();
            return;
        }
        // An empty list leaves the adapter's previous rows in place.
        if (classList.size() > 0) {
            Observable.fromIterable(classList)
                    .subscribe(new Observer<ClassBean.DataBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ClassBean.DataBean classBean) {
                            // Each class with a non-empty push group id has that id parsed as a
                            // long. The adapter receives the full list only in onComplete, after
                            // every item has been visited.
                            if (!StringUtils.isEmpty(classBean.getJpush_gid())) {
                                Long.parseLong(classBean.getJpush_gid());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            classAdapter.setData(classList);
                        }
                    });
        }
    }


    /**
     * Same picker as the assignment click, with checks cleared. It is reopened from
     * HomeWorkPopup's second callback so another class can be picked.
     */
    private void showClassPicker() {
        for (ClassBean.DataBean datum : classList) {
            datum.setCheck(false);
        }
        new XPopup.Builder(getActivity())
                .asCustom(new HomeClassPopup(getActivity(), classList, (plateId, className, classId) -> assignClass(plateId, className, classId)))
                .show();
    }

    private void assignClass(String plateId, String className, String classId) {
        presenter.loadSubjects(plateId, className, classId);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> data,
                             String plateId,
                             String className,
                             String classId) {
        // An empty subject list shows a notice telling the user to set their subjects in the
        // school's management backend, instead of the subject popup.
        if (data.size() > 0) {
            new XPopup.Builder(getActivity())
                    .asCustom(new HomeWorkPopup(getActivity(),
                            data,
                            (subjectId, subjectName) -> startHomeworkAssignment(plateId,
                                    className,
                                    classId,
                                    subjectId,
                                    subjectName),
                            () -> {
                                showClassPicker();
                            }))
                    .show();
        } else {
            new XPopup.Builder(getActivity())
                    .asCustom(new PermissionPopup(getActivity())
                            .setTitle("温馨提示")
                            .setContent("请在本校校区管理后台/人员管理/教师列表中，设置您负责的学科。")
                            .setConfirmText("我知道了"))
                    .show();
        }
    }

    /**
     * The parameter order differs from HomeworkAssignmentActivity.start, which takes plateId,
     * subjectId, subjectName, className, classId; keep the mapping when changing either side.
     */
    public static void startHomeworkAssignment(String plateId,
                                               String className,
                                               String classId,
                                               String subjectId,
                                               String subjectName) {
        HomeworkAssignmentActivity.start(plateId, subjectId, subjectName, className, classId);
    }


    //连接Eventbus的生命周期方法
    @Override
    public void preInitView() {
        // The isRegistered check lets preInitView run more than once, since EventBus throws when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusEvent event) {
        throw null;
    }

    @Override
    public View getContentView() {
        // Inflated here, before initView, which reads binding.
        binding = RefreshListBinding3.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // First load of the classes; the results come back through showClasses.
        presenter.loadClasses();
    }
}
