/*
 * Backs the resource screens on SubjectView: creating a resource entry, updating a folder,
 * choosing stage and subject, and uploading a file. saveResource and addFolder validate their text
 * inputs with toasts and return early before any loading is shown; the other methods go straight
 * to the network. Each request follows one pattern: show loading, call one ApiService endpoint,
 * pass the result to a view method on code 0 or toast the server message, hide loading, and on
 * network errors open a retry dialog that calls the same method with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.UpdateFileBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import app.contract.SubjectView;
import app.display.AppDirs;
import api.ApiService;

import java.io.File;

public class ResourcePresenter extends BasePresenter<SubjectView> {
    public Activity activity;
    public HttpClient client;

    public ResourcePresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 上传资料
     *
     * @param stage      学段
     * @param subject    科目
     * @param remark     资料名称
     */
    public void saveResource(final String stage, final String subject, final String remark, String file_manage_id) {
        // Checks run in the order remark, stage, subject and stop at the first empty one, so only
        // one toast is shown; for example remark "" with stage null yields only the remark prompt.
        // StringUtils.isEmpty treats null and zero-length strings as empty, but not whitespace.
        if (StringUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入资料名称");
            return;
        }
        if (StringUtils.isEmpty(stage)) {
            ToastUtils.showShort("请选择学段");
            return;
        }
        if (StringUtils.isEmpty(subject)) {
            ToastUtils.showShort("请选择科目");
            return;
        }
        view.showLoadView();
        // file_manage_id is not validated and is sent to createFolder as given.
        client.request(client.create(ApiService.class).createFolder(stage, subject, remark, file_manage_id),
            new RequestCallback<BaseResponse>() {
                private void retry(String stage, String subject, String remark, String file_manage_id) {
                    ResourcePresenter.this.saveResource(stage, subject, remark, file_manage_id);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 0) {
                        // Success is reported only through showSubjectEmpty; no response data is
                        // passed on.
                        view.showSubjectEmpty();
                    } else {
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String errorMsg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                            .withRetry(null, "网络不太好， 请重试",
                                () -> retry(stage, subject, remark, file_manage_id)).show();
                }
            });
    }

    /**
     * 添加文件夹
     */
    public void addFolder(String id, String remark, String permission) {
        // Only remark is checked; id and permission go to updateFolder unchecked. The prompt is
        // the same one saveResource uses for its name check.
        if (StringUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入资料名称");
            return;
        }
        view.showLoadView();
        client.request(client.create(ApiService.class).updateFolder(id, remark, permission), new RequestCallback<BaseResponse>() {
            private void retry(String id, String remark, String permission) {
                ResourcePresenter.this.addFolder(id, remark, permission);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (data.getCode() == 0) {
                    view.showUpdateSuccess();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试",
                    () -> retry(id, remark, permission))
                    .show();
            }
        });
    }

    /**
     * 学段和科目选择
     */

    public void loadSubjects() {
        view.showLoadView();
        // getHomePlates takes no input and fills showSubjectChoices; loadSubject below takes a
        // group and uses getHomeSubjects instead, with showSubjects as its target.
        client.request(client.create(ApiService.class).getHomePlates(), new RequestCallback<SubjectBean>() {
            private void retry() {
                ResourcePresenter.this.loadSubjects();
            }

            @Override
            public void onSuccess(SubjectBean data) {
                if (data.getCode() == 0) {
                    view.showSubjectChoices(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> retry()).show();
            }
        });
    }

    /**
     * 根据学段查找科目
     */
    public void loadSubject(String group) {
        view.showLoadView();
        // Same endpoint as ClassPresenter.loadClassSubject, but the result goes to showSubjects.
        client.request(client.create(ApiService.class).getHomeSubjects(group),
            new RequestCallback<SubjectBean>() {
                private void retry(String group) {
                    ResourcePresenter.this.loadSubject(group);
                }

                @Override
                public void onSuccess(SubjectBean data) {
                    if (data.getCode() == 0) {
                        view.showSubjects(data.getData());
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(group)).show();
                }
            });
    }

    /**
     * 上传文件
     */
    public void uploadFile(File file) {
        view.showLoadView();
        // The multipart part is built from the File on every call, retries included, so a retry
        // builds it again through AppDirs.createFilePart from the same File instead of reusing the
        // first one.
        client.request(client.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)),
            new RequestCallback<UpdateFileBean>() {
                private void retry(File file) {
                    ResourcePresenter.this.uploadFile(file);
                }

                @Override
                public void onSuccess(UpdateFileBean data) {
                    if (data.getCode() == 0) {
                        // Passes the whole UpdateFileBean so the view can read the upload result
                        // itself.
                        view.showUpdatedFile(data);
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(file)).show();
                }
            });
    }

}
