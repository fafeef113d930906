/*
 * Lists shared files as cards with a cover image, title, plate, subject and time. A tap hands the
 * file's URL to ReflectsUtils.parseUri. A long press shows a two-item menu attached to the row:
 * the first entry opens the edit screen prefilled from the bean, and the second opens the delete
 * screen. The click handlers are static and take the bean as an argument, so they depend on
 * nothing in the adapter.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.activity.AddCreateFileActivity;
import com.velriria.aiteacher.activity.DeleteFileActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.FileBean;
import com.velriria.aiteacher.utils.ReflectsUtils;

import app.binding.FourTextImageBinding;

public class FileAdapter extends BaseRecyclerAdapter<FileBean.DataBean, FileAdapter.FileViewHolder> {

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public FourTextImageBinding binding;

        public FileViewHolder(FourTextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied to the card root.
        FourTextImageBinding binding = FourTextImageBinding.inflate(LayoutInflater.from(context));
        return new FileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, @SuppressLint("RecyclerView") final int position, final FileBean.DataBean obj) {
        holder.binding.textFour.setText(obj.getTitle());
        holder.binding.textOne.setText(obj.getPlate());
        holder.binding.textTwo.setText(obj.getSubject());
        holder.binding.textThree.setText(obj.getTime());

        // Glide loads the cover URL into the avatar view and shows the placeholder resource until
        // the image arrives.
        Glide.with(context).load(obj.getCover_url()).placeholder(2131165405).into(holder.binding.avatar);
        holder.itemView.setOnClickListener(v -> onFileClick(obj, v));

        // A new builder is made on every bind and anchored to this row's view, so the menu opens
        // next to the pressed card. The background shadow is off.
        com.lxj.xpopup.XPopup.Builder dialogBuilder = new com.lxj.xpopup.XPopup.Builder(context).watchView(holder.itemView).hasShadowBg(false);
        holder.itemView.setOnLongClickListener(v -> onFileLongClick(dialogBuilder, obj, v));

    }

    public static boolean onFileLongClick(com.lxj.xpopup.XPopup.Builder dialog, FileBean.DataBean obj, View v) {

        dialog.asAttachList(new String[]{"   修改信息   ", "   删除资料   "}, null, (index, title) ->
                onFileMenuChoose(obj, index, title)).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public static void onFileMenuChoose(FileBean.DataBean obj, int index, String title) {

        // Index 0 is the first menu entry. Every other index, which here can only be 1, goes to
        // the delete screen.
        if (index == 0) {

            AddCreateFileActivity.start(obj.getId(), obj.getTitle(), obj.getCover_url(), obj.getPlate(), obj.getSubject(), false);
        } else {

            DeleteFileActivity.start(obj.getId(), obj.getTitle(), obj.getTime(), obj.getCover_url());
        }
    }

    public static void onFileClick(FileBean.DataBean obj, View v) {
        ReflectsUtils.getInstance().parseUri(obj.getUrl());
    }
}
