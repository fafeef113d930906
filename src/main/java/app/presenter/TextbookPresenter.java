/*
 * Loads the textbook data a ChaptersView displays: homework folders, edition and grade options,
 * chapter knowledge points, share lists, chapter pages and chapter groups. All six methods run the
 * same cycle through the shared HttpClient instance. Each one shows the loading view and calls one
 * ApiService endpoint, then forwards the response data to a matching view method when the code is
 * 0 or toasts the server message otherwise. It then dismisses the loading view. On a transport
 * error the loading view is closed and a retry dialog re-invokes the same method with the captured
 * arguments, so each retry is a full new request with its own callback.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;
import com.velriria.aiteacher.bean.FolderBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.bean.ShareListBean;

import api.ApiService;

import app.contract.ChaptersView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class TextbookPresenter extends BasePresenter<ChaptersView> {
    /**
     * Context used to build the retry dialogs.
     */
    public Activity activity;
    public HttpClient apiManager;

    public TextbookPresenter(Activity activity) {
        this.activity = activity;
        apiManager = HttpClient.getInstance();
    }

    /**
     * 获取数据
     */
    public void loadFolders(final String subject_id, final String grade_id, final String keyword) {
        view.showLoadView();
        // subject_id, grade_id and keyword go straight to getHomeworkFolder; this method does not
        // check them for null or empty values.
        apiManager.execute(apiManager.create(ApiService.class).getHomeworkFolder(subject_id, grade_id, keyword), new RequestCallback<FolderBean>() {
            @Override
            public void onSuccess(FolderBean res) {
                if (res.getCode() == 0) {
                    view.showFolders(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                // Runs after both branches, so the indicator closes whether the data was shown or
                // a toast was raised.
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(subject_id, grade_id, keyword);
                }).show();
            }


            private void retry(String subject_id, String grade_id, String keyword) {
                loadFolders(subject_id, grade_id, keyword);
            }
        });
    }

    public void loadEditionGrades(final String subjectId, final String current_grade_id) {

        view.showLoadView();
        // Both ids go to getGradeEdition and the result goes to showEditions; the presenter keeps
        // neither id after the call, other than in the retry closure.
        apiManager.execute(apiManager.create(ApiService.class).getGradeEdition(subjectId, current_grade_id), new RequestCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean res) {
                if (res.getCode() == 0) {
                    view.showEditions(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(subjectId, current_grade_id);
                }).show();
            }

            private void retry(String subjectId, String current_grade_id) {
                loadEditionGrades(subjectId, current_grade_id);
            }
        });
    }


    public void loadChapterKnowledge(final String homework_id, final String book_id, final String chapter_id) {
        view.showLoadView();
        // The fourth argument is always the literal "0"; callers cannot change it through this
        // method, and a retry sends it again unchanged.
        apiManager.execute(apiManager.create(ApiService.class).getChaptersKnowledge(homework_id, book_id, chapter_id, "0"), new RequestCallback<ChaptersKnowledgeBean>() {
            @Override
            public void onSuccess(ChaptersKnowledgeBean res) {
                if (res.getCode() == 0) {
                    view.showChaptersKnowledge(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(homework_id, book_id, chapter_id);
                }).show();

            }

            private void retry(String homework_id, String book_id, String chapter_id) {
                loadChapterKnowledge(homework_id, book_id, chapter_id);
            }


        });
    }

    /**
     * flag is not sent to the server; it only travels with the result into showShareList, while
     * type and status are passed as given ints.
     */
    public void loadShareList(int type, String group_id, int status, String keyword, String folder_id,boolean flag) {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).getShareList(type, group_id, status, keyword, folder_id), new RequestCallback<ShareListBean>() {
            @Override
            public void onSuccess(ShareListBean res) {
                if (res.getCode() == 0) {
                    // The caller's flag reaches the view unchanged. For example, loadShareList(1,
                    // "g", 0, "", "f", true) ends in showShareList(data, true), and so does each
                    // retry of it.
                    view.showShareList(res.getData(),flag);
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(type, group_id, status, keyword, folder_id,flag);
                }).show();
            }

            // The private helper lets the lambda re-enter the outer method; its parameters shadow
            // the captured ones but carry the same values.
            private void retry(int type, String group_id, int status, String keyword, String folder_id, boolean flag) {
                loadShareList( type,  group_id, status, keyword, folder_id,flag);
            }
        });
    }

    public void loadChapters(String subjectId, String versionId, String grapeId, String chapterId, String sectionId) {
        view.showLoadView();
        // The five ids are forwarded in order to getHomeworkChapters; a page that succeeds goes to
        // showChaptersPage.
        apiManager.execute(apiManager.create(ApiService.class).getHomeworkChapters(subjectId, versionId, grapeId, chapterId, sectionId), new RequestCallback<ChaptersBean>() {
            @Override
            public void onSuccess(ChaptersBean res) {
                if (res.getCode() == 0) {
                    view.showChaptersPage(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(subjectId, versionId, grapeId, chapterId, sectionId);
                }).show();
            }

            private void retry(String subjectId, String versionId, String grapeId, String chapterId, String sectionId) {

                loadChapters(subjectId, versionId, grapeId, chapterId, sectionId);
            }
        });

    }

    public void loadChapterGroups(String versionId, String chapterId) {
        view.showLoadView();
        // Uses the same ChaptersBean response type as loadChapters, but calls getErrorClasses with
        // only two ids and hands the data to showChapterPage rather than showChaptersPage.
        apiManager.execute(apiManager.create(ApiService.class).getErrorClasses(versionId, chapterId), new RequestCallback<ChaptersBean>() {
            @Override
            public void onSuccess(ChaptersBean res) {
                if (res.getCode() == 0) {
                    view.showChapterPage(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    // A retry keeps the original versionId and chapterId.
                    retry(versionId, chapterId);
                }).show();

            }

            private void retry(String versionId, String chapterId) {
                loadChapterGroups(versionId, chapterId);
            }
        });
    }
}
