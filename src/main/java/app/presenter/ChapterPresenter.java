/*
 * Loads chapter data for a ChapterListView over HTTP through three independent methods that follow
 * the same cycle. Each shows the loading view and sends one ApiService request through the
 * HttpClient. When the response code is 0 it hands the data to a view method; otherwise it toasts
 * the server message. On a transport failure it hides the loading view and opens a dialog whose
 * retry action calls the same method again with the same captured arguments. The methods share
 * only the activity, the client and the inherited view.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import api.ApiService;
import app.contract.ChapterListView;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.DataCacheBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper.DialogBuilder;

public class ChapterPresenter extends BasePresenter<ChapterListView> {
    /**
     * Used only as the context for the retry dialog built in each onFailure.
     */
    public Activity activity;
    /**
     * Creates the ApiService for each request and dispatches the resulting call together with its
     * callback.
     */
    public HttpClient network;

    public ChapterPresenter(Activity act) {
        activity = act;
        network = HttpClient.getInstance();
    }

    /**
     * Passes subject, grade, version, book and the pre/key/tp values unchanged and in this order
     * to getHomeworkChapter. flag is not sent; it is only forwarded to showChapterList. All
     * parameters are final so the retry closure can repeat the identical request.
     */
    public void loadChapters(final String sub, final String gra,
                             final String ver, final String bookId,
                             final String pre, final String key,
                             final String tp,
                             final boolean flag) {
        // Shown before the request; both callbacks dismiss it, on success and on failure alike.
        view.showLoadView();
        network.request(network.create(ApiService.class)
                        .getHomeworkChapter(sub, gra, ver, bookId, pre, key, tp)
                , new RequestCallback<ChapterBean>() {
                    @Override
                    public void onSuccess(ChapterBean datas) {
                        // Code 0 marks success. Any other code, for example 1, leaves the list
                        // untouched and only toasts the server message.
                        if (datas.getCode() == 0) {
                            view.showChapterList(datas.getData(), flag);
                        } else {
                            ToastUtils.showShort(datas.getMsg());
                        }
                        // Runs after either code branch, so the loading view stays up while
                        // showChapterList updates the view.
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        // Dismissed before the dialog opens because retry calls loadChapters,
                        // which shows the loading view again.
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        // Starts a fresh request, so a second failure opens a new
                                        // dialog; nothing limits how many times this repeats.
                                        loadChapters(sub, gra, ver, bookId, pre, key, tp, flag);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    /**
     * Sends edition and grade to getGradeEdition and passes the returned data to
     * showChapterEditions, with the same code check, toast and retry handling as loadChapters.
     */
    public void setEditionGrade(final String ver, final String gra) {
        view.showLoadView();
        network.request(network.create(ApiService.class).getGradeEdition(ver, gra)
                , new RequestCallback<SetEditionGradeBean>() {
                    @Override
                    public void onSuccess(SetEditionGradeBean r) {
                        if (r.getCode() == 0) {
                            view.showChapterEditions(r.getData());
                        } else {
                            ToastUtils.showShort(r.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        setEditionGrade(ver, gra);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    /**
     * Sends eight string parameters, in declared order, to selectChapterQuestionsByAi and shows
     * the returned data with showChapterNames.
     */
    public void loadDataCache(final String sub, final String gra,
                              final String ver, final String bookNo,
                              final String grpNo, final String chapter,
                              final String lib, final String ism) {
        view.showLoadView();
        network.request(network.create(ApiService.class).selectChapterQuestionsByAi(sub, gra, ver, bookNo, grpNo, chapter, lib, ism)
                , new RequestCallback<DataCacheBean>() {
                    @Override
                    public void onSuccess(DataCacheBean dataCacheBean) {
                        if (dataCacheBean.getCode() == 0) {
                            view.showChapterNames(dataCacheBean.getData());
                        } else {
                            ToastUtils.showShort(dataCacheBean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        // Retries with the same eight captured values, which is
                                        // why every parameter is declared final.
                                        loadDataCache(sub, gra, ver, bookNo, grpNo, chapter, lib, ism);
                                    }
                                });
                        alert.show();
                    }
                });
    }

}
