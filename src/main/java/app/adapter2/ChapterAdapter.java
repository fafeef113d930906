/*
 * Shows a list of chapter entries as plain text rows with the row icon hidden. Tapping a row opens
 * a web page in X5WebViewActivity. The page address is built from the URI fragment of that entry's
 * url. onCreateViewHolder stores the context on its first call, and onBindViewHolder needs it for
 * the text colour.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextItemBinding;
import app.display.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;

public class ChapterAdapter extends BaseRecyclerAdapter<ChaptersKnowledgeBean.DataBean, ChapterAdapter.ChapterViewHolder> {
    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position, ChaptersKnowledgeBean.DataBean bean) {
        // Name, colour and icon are all set on every bind, so a recycled holder never keeps values
        // from its previous row.
        ChapterViewHolder.getBinding(holder).textView.setText(bean.getName());
        ChapterViewHolder.getBinding(holder).textView.setTextColor(context.getResources().getColor(R.color.colorText));
        // The icon is hidden for every chapter, so these rows show only text.
        ChapterViewHolder.getBinding(holder).iconImage.setVisibility(View.GONE);

        // The listener is set again on each bind so that a recycled holder opens the chapter it
        // now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> openChapter(bean, v));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent when none was given. onBindViewHolder relies on it
        // being set.
        if (this.context == null) {
            this.context = parent.getContext();
        }

        // The row is inflated from the stored context, not from the parent's own context.
        ImageTextItemBinding itemBinding = ImageTextItemBinding.inflate(LayoutInflater.from(this.context));
        return new ChapterViewHolder(itemBinding);
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ImageTextItemBinding binding;

        public ChapterViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ImageTextItemBinding getBinding(ChapterViewHolder holder) {
            return holder.binding;
        }
    }

    public static void openChapter(ChaptersKnowledgeBean.DataBean bean, View view) {
        // Only the bean's url decides the address: whatever getUriFragment returns is appended
        // after the '#'. The clicked view plays no part in it.
        X5WebViewActivity.openUrl("https://m.learning.example/#" + StringUtils.getUriFragment(bean.getUrl()));
    }
}
