/*
 * Lists complaint types by title and passes a tap to the base adapter's onItemClickListener with
 * the row position, the type's id and its title. The Context is taken from the first parent in
 * onCreateViewHolder and kept for every later holder.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.complainTypeBean;

import app.binding.TitleTextBinding;

public class ComplainTypeAdapter extends BaseRecyclerAdapter<complainTypeBean.DataBean, ComplainTypeAdapter.ComplainTypeViewHolder> {
    public static class ComplainTypeViewHolder extends RecyclerView.ViewHolder {
        public TitleTextBinding binding;
        public ComplainTypeViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TitleTextBinding getBinding(ComplainTypeViewHolder holder) {
            return holder.binding;
        }
    }


    // 点击时回调监听
    private void onItemClick(int position,complainTypeBean.DataBean item, View view) {
        // A tap is ignored while no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item.getId(), item.getTitle());
        }
    }

    /**
     * The position is fixed into the click lambda at bind time, so it is only updated when the row
     * is bound again.
     */
    @Override
    public void onBindViewHolder(ComplainTypeViewHolder viewHolder, int position, complainTypeBean.DataBean item) {
        //初始化
        ComplainTypeViewHolder.getBinding(viewHolder).textView.setText(item.getTitle());
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, item,v));
    }

    @Override
    public ComplainTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // No parent view is given to inflate, so the layout parameters on the item layout's root
        // are not applied here.
        TitleTextBinding binding = TitleTextBinding.inflate(LayoutInflater.from(context));
        ComplainTypeViewHolder viewHolder = new ComplainTypeViewHolder(binding);
        return viewHolder;
    }
}
