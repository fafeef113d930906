/*
 * Fills one row for each video of a homework with the title followed by 平均观看 and the average watch
 * time, formatted by TimeUtils.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.binding.ImageRowBinding;
import app.display.TimeUtils;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeVideoBean;

/**
 * The videos of a homework in its 视频分析 tab: title and the average time the students watched it.
 */
public class HomeVideoAdapter extends BaseListAdapter<HomeVideoBean.DataBean> {

    /**
     * Only forwards to setData.
     */
    public void setVideos(List<HomeVideoBean.DataBean> videos) {
        setData(videos);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (context == null) {
            context = viewGroup.getContext();
        }
        ImageRowBinding binding = view == null ? ImageRowBinding.inflate(LayoutInflater.from(context)) : (ImageRowBinding) view.getTag();
        binding.getRoot().setTag(binding);
        HomeVideoBean.DataBean video = data.get(i);
        // The time is turned into a string before formatSecondsString reads it; two spaces
        // separate it from the title.
        binding.titleText.setText(video.getTitle() + "  平均观看" + TimeUtils.formatSecondsString(String.valueOf(video.getTime())));
        return binding.getRoot();
    }
}
