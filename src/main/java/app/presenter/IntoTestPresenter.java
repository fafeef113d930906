/*
 * loadFilter fetches the class and subject choices once, and loadTestList then fetches the exams
 * for the chosen class, subject and month. Both show the loading view, turn a non-zero code into a
 * toast, and offer a retry with the same arguments after a network error. Nothing ties the two
 * calls together here; the view supplies the ids.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.test.FilterBean;
import com.velriria.aiteacher.bean.test.TestListBean;

import api.ApiService;

import app.contract.IntoTestView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Exam list: the class and subject choices, then the exams of one class, subject and month.
 */
public class IntoTestPresenter extends BasePresenter<IntoTestView> {
    public Activity activity;
    public HttpClient client;

    public IntoTestPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void loadFilter() {
        view.showLoadView();
        client.request(client.create(ApiService.class).getTestFilter(), new RequestCallback<FilterBean>() {
            @Override
            public void onSuccess(FilterBean data) {
                view.dismissLoadView();
                if (data.getCode() == 0) {
                    FilterBean.DataBean filter = data.getData();
                    // showFilterData is called even when data is null; the class and subject lists
                    // are then passed as null rather than skipped.
                    view.showFilterData(filter, filter == null ? null : filter.getClasses(), filter == null ? null : filter.getSubjects());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadFilter()).show();
            }
        });
    }

    /**
     * day is the month in "yyyy-MM" form. Each exam keeps the class it was listed for
     * (class_id_self), which its report and analysis pages need.
     */
    public void loadTestList(int classId, int subjectId, String day) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getTestLists(classId, subjectId, day), new RequestCallback<TestListBean>() {
            @Override
            public void onSuccess(TestListBean data) {
                if (data.getCode() == 0) {
                    // A missing data object or list skips the tagging, but showTestList is still
                    // called with whatever data holds, null included.
                    if (data.getData() != null && data.getData().getList() != null) {
                        for (TestListBean.DataBean.ListBean item : data.getData().getList()) {
                            // Any value the server put in this field is replaced, for example
                            // classId 12 becomes the string "12".
                            item.setClass_id_self(String.valueOf(classId));
                        }
                    }
                    view.showTestList(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadTestList(classId, subjectId, day)).show();
            }
        });
    }
}
