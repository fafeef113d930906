/*
 * Lists shared items with the teacher's photo, the title, a name line and the question count. A
 * tap hands the item's URL to ReflectsUtils.parseUri.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ShareListBean;
import com.velriria.aiteacher.utils.ReflectsUtils;

import app.binding.ProfileItemBinding2;

public class ShareAdapter extends BaseRecyclerAdapter<ShareListBean.DataBean, ShareAdapter.ShareViewHolder> {

    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        public ProfileItemBinding2 binding;

        public ShareViewHolder(ProfileItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied to the row root.
        ProfileItemBinding2 binding = ProfileItemBinding2.inflate(LayoutInflater.from(context));
        return new ShareViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, @SuppressLint("RecyclerView") final int position, final ShareListBean.DataBean obj) {
        // getTeacher must be non-null; it is read here and again for the name line below.
        Glide.with(context).load(obj.getTeacher().getPhoto()).placeholder(R.drawable.img_normal).into(holder.binding.avatar);
        holder.binding.valueDetail.setText(obj.getTitle());
        // When StringUtils.isEmpty holds for the real name, the line becomes nickname, two spaces and class
        // name. For example, nickname "A" in class "B" gives "A  B". getClassX() is only read on
        // that path.
        holder.binding.value.setText(StringUtils.isEmpty(obj.getTeacher().getRealname()) ? (obj.getTeacher().getNickname() + "  " + obj.getClassX().getName()) : obj.getTeacher().getRealname());
        // The count is shown with the 题 suffix, so 15 gives "15题".
        holder.binding.title.setText(obj.getQues_num() + "题");
        holder.itemView.setOnClickListener(v -> onShareClick(obj, v));
    }

    /**
     * Static and driven only by the bean, in the same way as onFileClick in FileAdapter.
     */
    public static void onShareClick(ShareListBean.DataBean obj, View view) {
        ReflectsUtils.getInstance().parseUri(obj.getUrl());
    }
}
