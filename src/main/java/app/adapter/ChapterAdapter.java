/*
 * Shows a list of chapters in which each row can expand into an inner list of that chapter's
 * videos. Clicking a row's panel collapses it if it is expanded, or expands it if videos are
 * already cached for that position. Otherwise loadVideos fetches the videos through HttpClient
 * behind a loading dialog, caches them with putVideos, sets the chapter's check flag and refreshes
 * the list. On each refresh, getView builds a fresh ChapterVideoAdapter from the cache for every
 * expanded row. The cache and the data list are both indexed by position, and clearAll empties
 * both of them together.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.ChapterVideoBean;

import api.ApiService;

import dialog.AlertDialogHelper;
import app.binding.ScrollListBinding2;
import app.loading.LoadingDialogManager;
import http.HttpClient;
import http.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterAdapter extends BaseListAdapter<ChapterBean.DataBean> {

    /**
     * Fetched video lists, keyed by the row's position in data rather than by chapter id. A
     * position with no entry, or with an empty list, counts as not loaded, so clicking that row
     * sends a request.
     */
    public Map<Integer, List<ChapterVideoBean.DataBean>> videosByChapter = new HashMap<>();

    public String classId;

    /**
     * requestVideos and countChapters hand their arguments straight to this host, so it must be
     * set before either of them is called.
     */
    public ChapterHost host;

    /**
     * Set only by a successful loadVideos, so it holds the inner adapter from the most recent
     * fetch; getView creates its own per-row adapters instead of reading this field.
     */
    public ChapterVideoAdapter videoAdapter;

    public ChapterAdapter(String class_id, ChapterHost chapterHost) {
        classId = class_id;
        host = chapterHost;
    }

    /**
     * Clears both display flags on a chapter; it declares Exception so it can serve as the RxJava
     * consumer in clearAll.
     */
    public static void resetBean(ChapterBean.DataBean data) throws Exception {
        data.setCheck(false);
        data.setSelectCount(false);
    }

    // Collapses an expanded chapter, expands it when its videos are cached, otherwise loads them.
    private void onItemClicked(int i, ChapterHolder holder, View view) {

        // The expanded check comes first, so an expanded chapter collapses even when it has cached
        // videos.
        if (data.get(i).isCheck()) {
            data.get(i).setCheck(false);
            notifyDataSetChanged();
        } else if (videosByChapter.get(i) != null && videosByChapter.get(i).size() > 0) {
            data.get(i).setCheck(true);
            notifyDataSetChanged();
        } else {
            // No flag is set here; the chapter is marked expanded only in the success callback,
            // after its videos are cached.
            loadVideos(i, holder);
        }

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChapterHolder holder;
        ScrollListBinding2 binding;
        // A new row inflates its binding and stores the holder in the view tag; a recycled row
        // takes the holder back from that tag.
        if (view == null) {

            // The context is captured from the parent on the first inflate; loadVideos later uses
            // it for its loading and retry dialogs.
            if (context == null) {
                context = viewGroup.getContext();
            }
            binding = ScrollListBinding2.inflate(LayoutInflater.from(context));
            holder = new ChapterHolder(binding);
            view = binding.getRootView();
            view.setTag(holder);

        } else {

            holder = (ChapterHolder) view.getTag();

        }

        ChapterBean.DataBean data = this.data.get(i);

        holder.binding.subtitleText.setText(data.getName());

        // The icon is picked by the check flag, one resource when expanded and another when
        // collapsed.
        holder.binding.icon.setImageResource(data.isCheck() ? 2131165287 : 2131165291);

        holder.binding.listView.setVisibility(data.isCheck() ? View.VISIBLE : View.GONE);

        // The inner list is filled only when the row is expanded and its cache entry is non-empty.
        // For example, if row 2 is expanded with 3 cached videos, it gets a new
        // ChapterVideoAdapter that holds those 3. A collapsed row keeps its old inner adapter but
        // is hidden by the GONE visibility above.
        List<ChapterVideoBean.DataBean> videos = videosByChapter == null ? null : videosByChapter.get(i);
        if (data.isCheck() && videos != null && videos.size() > 0) {
            ChapterVideoAdapter rowAdapter = new ChapterVideoAdapter(this, data.getId(), classId, holder, data, i);
            holder.binding.listView.setAdapter(rowAdapter);
            rowAdapter.setData(videos);
        }

        holder.binding.titleText.setVisibility(data.isSelectCount() ? View.VISIBLE : View.GONE);

        // The listener is rebound on every call because a recycled view still carries the previous
        // row's position.
        holder.binding.panel.setOnClickListener(v->onItemClicked(i,holder,v));

        return view;
    }

    /**
     * The cache is emptied along with the data, so that new chapters loaded at the same positions
     * do not pick up old videos.
     */
    public void clearAll() {
        if (videosByChapter != null && videosByChapter.size() > 0) {
            videosByChapter.clear();
        }

        if (data != null && data.size() > 0) {

            // Each chapter's flags are reset through an RxJava stream before the list is cleared.
            io.reactivex.Observable.fromIterable(data).subscribe(r-> resetBean(r));

            data.clear();
        }
    }

    public void loadVideos(int chapterIndex, ChapterHolder holder) {

        // The dialog is dismissed on failure and at the end of onSuccess, whichever branch runs.
        LoadingDialogManager.getInstance().show(context);

        HttpClient.getInstance().execute(
                HttpClient.getInstance()
                        .create(ApiService.class)
                        .getChapterVideos(data.get(chapterIndex).getId(),
                                classId)
                , new RequestCallback<ChapterVideoBean>() {

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialogManager.getInstance().dismiss();
                        // The dialog's action calls loadVideos again with the same index and
                        // holder, which shows the loading dialog again.
                        new AlertDialogHelper.DialogBuilder(context)
                                .setContent(null, "网络不太好，" + " 请重试", () -> {
                                    retryLoad(chapterIndex, holder);
                                })
                                .show();
                    }

                    @Override
                    public void onSuccess(ChapterVideoBean chapterVideoBean) {

                        // Only code 0 is handled as success; any other code shows a toast and
                        // leaves the chapter collapsed and uncached.
                        if (chapterVideoBean.getCode() == 0) {

                            videoAdapter = new ChapterVideoAdapter(ChapterAdapter.this,
                                    data.get(chapterIndex).getId(), classId, holder, data.get(chapterIndex), chapterIndex);

                            holder.binding.listView.setAdapter(videoAdapter);

                            videoAdapter.setData(chapterVideoBean.getData());
                            // Caching under chapterIndex lets later clicks expand this chapter
                            // without a request.
                            putVideos(chapterIndex, chapterVideoBean.getData());

                            // The flag is set after caching so that the getView pass triggered by
                            // notifyDataSetChanged finds both and fills the inner list.
                            data.get(chapterIndex).setCheck(true);

                            notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("本章节下暂无视频");
                        }
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    private void retryLoad(int chapterIndex, ChapterHolder holder) {

                        loadVideos(chapterIndex, holder);

                    }
                });
    }

    public int countChapters(Map<String, Integer> videoInfo) {
        return host.count(videoInfo);
    }


    /**
     * Recreates the map if it is null; putting the same index again replaces the earlier list.
     */
    public void putVideos(int chapterIndex, List<ChapterVideoBean.DataBean> videos) {
        if (videosByChapter == null) {
            videosByChapter = new HashMap<>();
        }
        videosByChapter.put(chapterIndex, videos);
    }


    public void requestVideos(Map<String, Object> params, HashMap<String, String> chapterInfo, int chapterIndex) {
        host.request(params, chapterInfo, chapterIndex);
    }


    /**
     * Holds a row's binding, stored in the row view's tag so recycled views skip inflation.
     */
    public static class ChapterHolder {

        public ScrollListBinding2 binding;

        public ChapterHolder(ScrollListBinding2 binding) {
            this.binding = binding;
        }

    }

    /**
     * Implemented by the screen that owns the adapter; the adapter only forwards these two calls
     * to it.
     */
    public interface ChapterHost {

        void request(Map<String, Object> params, HashMap<String, String> chapterInfo, int chapterIndex);

        int count(Map<String, Integer> videoInfo);


    }
}
