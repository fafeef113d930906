/*
 * Lists knowledge points, each with its name, a mastery percentage line and a progress bar. A tap
 * reports the position, the bean id and the knowledge id to the base adapter's item-click
 * listener.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.increase.ImproveBean;

import app.binding.ProgressItemBinding;

public class ImproveAdapter extends BaseRecyclerAdapter<ImproveBean.DataBean.KnowledgesBean, ImproveAdapter.ImproveViewHolder> {

    public static class ImproveViewHolder extends RecyclerView.ViewHolder {

        public ProgressItemBinding binding;
        public ImproveViewHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ImproveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied to the row root.
        ProgressItemBinding binding = ProgressItemBinding.inflate(LayoutInflater.from(context));
        return new ImproveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImproveViewHolder holder, @SuppressLint("RecyclerView") final int i, final ImproveBean.DataBean.KnowledgesBean obj) {
        holder.binding.titleText.setText(obj.getName());
        // When StringUtils.isEmpty holds for the percent, "0" is shown instead.
        SpanUtils.with(holder.binding.messageText).append("掌握度：").append(StringUtils.isEmpty(obj.getPercent()) ? "0" : obj.getPercent()).append("%").create();
        // The bar gets the truncated float, so "87.9" shows 87. A non-empty value that is not a
        // number throws NumberFormatException. The text line above keeps the raw string, so the
        // two can differ: the text reads 87.9% while the bar sits at 87.
        holder.binding.progressBar.setProgress(StringUtils.isEmpty(obj.getPercent()) ? 0 : (int) Float.parseFloat(obj.getPercent()));
        holder.itemView.setOnClickListener(v -> onItemClick(i, obj, v));
    }

    private void onItemClick(int i, ImproveBean.DataBean.KnowledgesBean obj, View v) {
        if (onItemClickListener != null) {
            // Unlike the other click-reporting adapters here, the third argument is the knowledge
            // id rather than a display name.
            onItemClickListener.onItemClick(i, obj.getId(), obj.getKnowledge_id());
        }
    }
}
