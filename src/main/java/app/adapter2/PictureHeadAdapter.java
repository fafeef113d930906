/*
 * Groups pictures under time headings: each row shows its heading text and an inner RecyclerView
 * that displays the row's pictures through a PictureGridAdapter in a four-column grid. The inner
 * adapter and its layout manager are made anew on every bind.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.PictureHeadBean;

import app.binding.RecyclerLayoutBinding;

public class PictureHeadAdapter extends BaseRecyclerAdapter<PictureHeadBean, PictureHeadAdapter.PictureHeadViewHolder> {
    public static class PictureHeadViewHolder extends RecyclerView.ViewHolder {
        public RecyclerLayoutBinding binding;
        public PictureHeadViewHolder(RecyclerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RecyclerLayoutBinding getBinding(PictureHeadViewHolder holder) {
            return holder.binding;
        }
    }


    @Override
    public void onBindViewHolder(PictureHeadViewHolder viewHolder, int position, PictureHeadBean item) {
        //初始化
        PictureHeadViewHolder.getBinding(viewHolder).emptyText.setText(item.getHead_time());
        // A fresh adapter per bind means a recycled row never keeps the previous section's
        // pictures; with four columns, a section of 12 pictures fills 3 rows.
        PictureGridAdapter pictureAdapter = new PictureGridAdapter();
        PictureHeadViewHolder.getBinding(viewHolder).recyclerView.setAdapter(pictureAdapter);
        PictureHeadViewHolder.getBinding(viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        pictureAdapter.setData(item.getDataBeans());
    }

    @Override
    public PictureHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's Context is kept and later used for the inner grid's layout manager in
        // onBindViewHolder.
        if (context == null) {
            context = parent.getContext();
        }
        RecyclerLayoutBinding binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(context));
        PictureHeadViewHolder viewHolder = new PictureHeadViewHolder(binding);
        return viewHolder;
    }
}
