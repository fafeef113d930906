/*
 * Shows the videos of one chapter as list rows, each with a title, a cover loaded by Glide and a
 * check box. A tap on the row's start panel or on the box flips that video's check flag. It then
 * rebuilds the list of ticked ids and reports them to the ChapterAdapter through putVideos,
 * countChapters and requestVideos, in that order. Last, it updates the chapter header held by the
 * ChapterHolder and redraws the rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.ChapterVideoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.binding.CheckItemBinding;

/**
 * The videos of one expanded chapter. Ticking a video reports the chapter's ticked videos to the
 * chapter adapter's host (count and selection) and shows the chapter's count in its header.
 */
public class ChapterVideoAdapter extends BaseListAdapter<ChapterVideoBean.DataBean> {

    /**
     * Set once by the constructor; index is the chapter's position that putVideos receives, and
     * holder is the chapter row whose header text toggle rewrites.
     */
    public ChapterAdapter parent;
    public String chapterId;
    public String plateId;
    public ChapterAdapter.ChapterHolder holder;
    public ChapterBean.DataBean chapter;
    public int index;

    public ChapterVideoAdapter(ChapterAdapter parent, String chapterId, String plateId, ChapterAdapter.ChapterHolder holder,
                               ChapterBean.DataBean chapter, int index) {
        this.parent = parent;
        this.chapterId = chapterId;
        this.plateId = plateId;
        this.holder = holder;
        this.chapter = chapter;
        this.index = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CheckItemBinding binding;
        // A new row stores its binding as the view's tag, and a recycled row reads it back from
        // there, so both branches depend on the same tag.
        if (convertView == null) {
            if (context == null) {
                context = viewGroup.getContext();
            }
            binding = CheckItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            convertView = binding.getRootView();
            convertView.setTag(binding);
        } else {
            binding = (CheckItemBinding) convertView.getTag();
        }
        ChapterVideoBean.DataBean video = data.get(position);
        binding.title.setText(video.getTitle());
        // The box is set from the bean on every bind, because a recycled row still shows the
        // previous video's state.
        binding.checkBox.setChecked(video.isCheck());
        Glide.with(context).load(video.getCover_url()).into(binding.icon);
        // Both listeners are replaced on every bind, so a recycled row toggles the video it now
        // shows and not the one it showed before.
        binding.startPanel.setOnClickListener(v -> toggle(video));
        binding.checkBox.setOnClickListener(v -> toggle(video));
        return convertView;
    }

    private void toggle(ChapterVideoBean.DataBean video) {
        video.setCheck(!video.isCheck());
        // The ids are collected after the flip: with three videos of which two are now ticked,
        // checkedIds holds two ids.
        ArrayList<String> checkedIds = new ArrayList<>();
        for (ChapterVideoBean.DataBean item : data) {
            if (item.isCheck()) {
                checkedIds.add(item.getId());
            }
        }
        parent.putVideos(index, data);

        Map<String, Integer> chapterCount = new HashMap<>();
        // Integer.valueOf throws NumberFormatException unless chapterId is a decimal integer
        // string; the map below keeps the id as a string.
        chapterCount.put("chapter_id", Integer.valueOf(chapterId));
        chapterCount.put("add_count", checkedIds.size());
        // The total returned here is not read in this class; it goes straight on to requestVideos.
        int total = parent.countChapters(chapterCount);

        Map<String, Object> chapterVideos = new HashMap<>();
        chapterVideos.put("chapter_id", chapterId);
        chapterVideos.put("info_id", checkedIds);
        // Without a title the host only drops the video from its selection.
        HashMap<String, String> videoInfo = new HashMap<>();
        videoInfo.put("id", video.getId());
        if (video.isCheck()) {
            videoInfo.put("title", video.getTitle());
            videoInfo.put("cover_url", video.getCover_url());
        }
        parent.requestVideos(chapterVideos, videoInfo, total);

        // Header reads 已选N个 and is shown only when N is above zero; the chapter's selectCount flag
        // follows the same test.
        chapter.setSelectCount(checkedIds.size() > 0);
        holder.binding.titleText.setText("已选" + checkedIds.size() + "个");
        holder.binding.titleText.setVisibility(checkedIds.size() > 0 ? View.VISIBLE : View.GONE);
        // Rebinds every row from the beans, so each box matches its flag.
        notifyDataSetChanged();
    }
}
