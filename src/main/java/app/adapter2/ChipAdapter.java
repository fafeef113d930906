/*
 * Shows classes as chips labelled with the class name and styled by each item's check flag, and
 * passes a tap to the base adapter's onItemClickListener with the row position, class id and name.
 * onCreateViewHolder keeps the Context of the first parent, and onBindViewHolder uses it to look
 * up colors, so a holder has to be created before any bind.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.cls.ClassBean;

public class ChipAdapter extends BaseRecyclerAdapter<ClassBean.DataBean, ChipAdapter.ChipViewHolder> {

    public static class ChipViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ChipViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_chip);
        }

        public static TextView getTextView(ChipViewHolder holder) {
            return holder.textView;
        }
    }


    // 点击时回调监听
    private void onChipClick(int position, ClassBean.DataBean item, View view) {
        // A tap does nothing while no listener is set, and the listener gets the id and name
        // rather than the bean itself.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }

    @Override
    public void onBindViewHolder(ChipViewHolder viewHolder, int i, ClassBean.DataBean dataBean) {
        //初始化
        ChipViewHolder.getTextView(viewHolder).setText(dataBean.getName());
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the styling of the chip it showed before.
        if (dataBean.isCheck()) {
            ChipViewHolder.getTextView(viewHolder).setTextColor(context.getResources().getColor(2131034163));
            ChipViewHolder.getTextView(viewHolder).setBackgroundResource(2131165936);
        } else {
            ChipViewHolder.getTextView(viewHolder).setTextColor(context.getResources().getColor(2131034305));
            ChipViewHolder.getTextView(viewHolder).setBackgroundResource(2131165937);
        }
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onChipClick(i, dataBean,v));
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // No parent is passed to inflate, so this call does not apply the layout parameters from
        // the item layout's root.
        View view = LayoutInflater.from(context).inflate(2131427519, null);
        ChipViewHolder viewHolder = new ChipViewHolder(view);
        return viewHolder;
    }
}
