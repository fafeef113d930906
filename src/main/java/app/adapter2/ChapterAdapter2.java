/*
 * Shows chapter or knowledge-point entries as a list of text rows and reports taps back through
 * the listener inherited from the base adapter. onCreateViewHolder takes the parent's context on
 * first use and inflates one text item per row. onBindViewHolder fills in the name and attaches a
 * click handler that forwards the row's position, id and name.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;

import app.binding.ImageTextItemBinding;

public class ChapterAdapter2 extends BaseRecyclerAdapter<ChaptersKnowledgeBean.DataBean, ChapterAdapter2.ChapterViewHolder> {
    public ChapterAdapter2() {
    }


    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken lazily from the first parent that asks for a row, so it stays null
        // until the first row is created.
        if (context == null) {
            context = parent.getContext();
        }
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(context));
        return new ChapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position, @NonNull ChaptersKnowledgeBean.DataBean bean) {
        //设置数据
        holder.binding.textView.setText(bean.getName());
        //设置点击事件
        holder.itemView.setOnClickListener(view -> onChapterClick(position, bean, view));


    }

    /**
     * 点击章节列表调用的监听事件
     *
     * @param position
     * @param bean
     * @param view
     */
    private void onChapterClick(int position, ChaptersKnowledgeBean.DataBean bean, View view) {
        // A tap is dropped silently when no listener has been registered, and only the id and name
        // leave the adapter, not the whole bean.
        if (onItemClickListener!=null){
            onItemClickListener.onItemClick(position,bean.getId(),bean.getName());
        }
    }


    public static class ChapterViewHolder extends RecyclerView.ViewHolder {

        public ImageTextItemBinding binding;
        public ChapterViewHolder(@NonNull ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
