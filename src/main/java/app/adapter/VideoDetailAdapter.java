/*
 * Lists viewers with their name and nickname, the watch time formatted by
 * TimeUtils.formatSecondsString, and an avatar loaded by Glide. Rows are recycled through a holder
 * kept in the view tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.VideoDetailBean;

import app.binding.CircleAvatarItemBinding;
import app.display.TimeUtils;

public class VideoDetailAdapter extends BaseListAdapter<VideoDetailBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoDetailViewHolder holder;
        if (convertView == null) {
            // The context is cached from the first parent and is also the one Glide loads with.
            if (context == null) {
                context = parent.getContext();
            }

            CircleAvatarItemBinding binding = CircleAvatarItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new VideoDetailViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (VideoDetailViewHolder) convertView.getTag();
        }

        VideoDetailBean.DataBean bean = data.get(position);

        // An empty or null nickname shows only the real name, and otherwise the text is
        // "realname(nickname)".
        if (com.blankj.utilcode.util.StringUtils.isEmpty(bean.getNickname())) {
            holder.binding.nameText.setText(bean.getRealname());
        } else {
            holder.binding.nameText.setText(bean.getRealname() + "(" + bean.getNickname() + ")");
        }

        // getTime is passed to formatSecondsString, and the result follows a "观看时长：" label.
        String duration = TimeUtils.formatSecondsString(data.get(position).getTime());
        holder.binding.timeText.setText("观看时长：" + duration);

        // The load is issued on each bind, so a recycled row's avatar is replaced with this item's
        // photo.
        Glide.with(context).load(bean.getPhoto()).into(holder.binding.avatarImage);

        return convertView;
    }

    public static class VideoDetailViewHolder {
        public CircleAvatarItemBinding binding;

        public VideoDetailViewHolder(CircleAvatarItemBinding binding) {
            this.binding = binding;
        }
    }
}
