/*
 * Lists videos with a cover image loaded by Glide, a title, a hit count and a duration formatted
 * from seconds. A marker icon shows for checked beans, and the divider is hidden on the last row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.knowledge.KnowledgeBean;

import app.binding.VideoItemBinding;
import app.display.TimeUtils;

public class VideoListAdapter extends BaseListAdapter<KnowledgeBean.MoreBean> {


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VideoHolder holder;

        VideoItemBinding binding;

        if (view == null) {


            if(context==null){

                context = viewGroup.getContext();

            }

            binding = VideoItemBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            holder = new VideoHolder(binding);
            view.setTag(holder);


        } else {

            holder = (VideoHolder) view.getTag();
        }

        KnowledgeBean.MoreBean data = this.data.get(i);

        // INVISIBLE keeps the marker's space, so the row layout does not shift between checked and
        // unchecked items.
        VideoHolder.getBinding(holder).videoLogo.setVisibility(data.isCheck() ? View.VISIBLE : View.INVISIBLE);

        // Glide shows the placeholder resource until the cover URL loads; it uses the context
        // captured on the first inflate.
        Glide.with(context)
                .load(data.getCover_url())
                .placeholder(2131166023).into(VideoHolder.getBinding(holder).imageView);

        VideoHolder.getBinding(holder).videoName.setText(data.getTitle());

        VideoHolder.getBinding(holder).videoSize.setText("播放量：" + data.getHits());

        VideoHolder.getBinding(holder).videoProgress.setText("时长：" + TimeUtils.formatSecondsString(data.getDuration()));

        // Only the last row hides its divider; with 4 items, index 3 has none and indexes 0 to 2
        // show it.
        VideoHolder.getBinding(holder).divider.setVisibility(this.data.size() - 1 == i ? View.GONE : View.VISIBLE);

        return view;
    }


    public static class VideoHolder {
        public VideoItemBinding binding;

        public VideoHolder(VideoItemBinding binding) {

            this.binding = binding;
        }

        public static VideoItemBinding getBinding(VideoHolder holder) {
            return holder.binding;
        }
    }
}
