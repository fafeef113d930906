/*
 * Binds knowledge points that were answered wrongly into a RecyclerView. Each row shows the name,
 * the wrong count, the update time, and an icon when isVideo is true. A row tap forwards position,
 * knowledge id and name to the base class's onItemClickListener. Holders are created from
 * ImageTextsBinding with a lazily cached parentContext.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.error.KnowledgePointBean;

import app.binding.ImageTextsBinding;

public class WrongKnowledgeAdapter extends BaseRecyclerAdapter<KnowledgePointBean.DataBean.KnowledgepointsBean, WrongKnowledgeAdapter.WrongKnowledgeViewHolder> {
    public Context parentContext;

    /**
     * Does nothing when no listener is set. Passing the id and name spares the receiver a lookup
     * in the data.
     */
    private void onItemClick(int position, KnowledgePointBean.DataBean.KnowledgepointsBean bean, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, bean.getKnowledge_id(), bean.getKnowledge_name());
        }
    }

    @Override
    public void onBindViewHolder(WrongKnowledgeViewHolder holder, final int position, final KnowledgePointBean.DataBean.KnowledgepointsBean bean) {
        WrongKnowledgeViewHolder.getBinding(holder).detailText.setText(bean.getKnowledge_name());
        // A wrong_question value of 4 shows "做错4次".
        WrongKnowledgeViewHolder.getBinding(holder).titleText.setText("做错" + bean.getWrong_question() + "次");
        WrongKnowledgeViewHolder.getBinding(holder).subtitleText.setText(bean.getUpdate_time());
        // GONE rather than INVISIBLE, so rows without a video free the icon's space.
        WrongKnowledgeViewHolder.getBinding(holder).iconImage.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);

        // Set on each bind so the lambda captures this position and bean, not those of an earlier
        // use of the holder.
        holder.itemView.setOnClickListener(v -> onItemClick(position, bean, v));
    }

    @Override
    public WrongKnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached from the first parent and reused for every later inflation.
        if (parentContext == null) {
            parentContext = parent.getContext();
        }

        // Inflated without a parent view, and the RecyclerView attaches the root itself.
        ImageTextsBinding binding = ImageTextsBinding.inflate(LayoutInflater.from(parentContext));
        return new WrongKnowledgeViewHolder(binding);
    }

    /**
     * Wraps the binding so onBindViewHolder reaches the row views directly. getBinding returns the
     * same field.
     */
    public static class WrongKnowledgeViewHolder extends RecyclerView.ViewHolder {
        public ImageTextsBinding binding;

        public WrongKnowledgeViewHolder(ImageTextsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ImageTextsBinding getBinding(WrongKnowledgeViewHolder holder) {
            return holder.binding;
        }
    }
}
