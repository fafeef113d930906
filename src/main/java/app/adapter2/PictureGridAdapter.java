/*
 * Shows pictures as a grid of images that Glide loads from each file URL, with no placeholder, and
 * on tap opens PictureDetailActivity with the picture's URL, the uploader's photo and name, and
 * the creation time. PictureHeadAdapter creates one of these for each section it shows.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.activity.PictureDetailActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.PictureBean;

import app.binding.IconItemBinding;

public class PictureGridAdapter extends BaseRecyclerAdapter<PictureBean.DataBean, PictureGridAdapter.PictureViewHolder> {
    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public IconItemBinding binding;
        public PictureViewHolder(IconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static IconItemBinding getBinding(PictureViewHolder holder) {
            return holder.binding;
        }
    }


    // 点击图片
    public static void openPictureDetail(PictureBean.DataBean item, View view) {
        // getUser must not be null; it is only read when the picture is tapped, not when the row
        // is bound.
        PictureDetailActivity.start(item.getFile_url(), item.getUser().getPhoto(), item.getUser().getRealname(), item.getCreate_time());
    }

    @Override
    public void onBindViewHolder(PictureViewHolder viewHolder, int position, PictureBean.DataBean item) {
        Glide.with(context).load(item.getFile_url()).into(PictureViewHolder.getBinding(viewHolder).iconImage);
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> openPictureDetail(item, v));
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so this call does not apply the item layout's root layout
        // parameters.
        IconItemBinding binding = IconItemBinding.inflate(LayoutInflater.from(context));
        PictureViewHolder viewHolder = new PictureViewHolder(binding);
        return viewHolder;
    }
}
