/*
 * Shows the sub-questions of one question as numbered tabs in a RecyclerView. The checked tab gets
 * a visible divider and orange text. A tap passes the tab's type id and type name to the base
 * adapter's item-click listener. The context is taken from the parent on the first view-holder
 * creation and is then used by every bind.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.HomeQuesBean;

import app.binding.ConstraintItemBinding;

public class ChildQuesAdapter extends BaseRecyclerAdapter<HomeQuesBean.DataBean.ChildrenBean, ChildQuesAdapter.ChildQuesViewHolder> {

    public static class ChildQuesViewHolder extends RecyclerView.ViewHolder {
        public ConstraintItemBinding binding;

        public ChildQuesViewHolder(ConstraintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ChildQuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView. Attaching the row is left to the RecyclerView.
        ConstraintItemBinding binding = ConstraintItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChildQuesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildQuesViewHolder holder, @SuppressLint("RecyclerView") final int position, final HomeQuesBean.DataBean.ChildrenBean obj) {

        // INVISIBLE rather than GONE keeps the divider's space, so checked and unchecked tabs keep
        // the same size.
        holder.binding.dividerView.setVisibility(obj.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.textView.setTextColor(obj.isCheck() ? context.getResources().getColor(R.color.color_orange) : context.getResources().getColor(R.color.color_444));
        // The label comes from the adapter position, not from the bean. Position 0 shows "第1小题"
        // and position 2 shows "第3小题".
        holder.binding.textView.setText("第" + (position + 1) + "小题");
        holder.itemView.setOnClickListener(v -> onItemClick(position, obj, v));
    }

    private void onItemClick(int pos, HomeQuesBean.DataBean.ChildrenBean obj, View view) {

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(pos, obj.getType_id(), obj.getType_name());
        }
    }
}
