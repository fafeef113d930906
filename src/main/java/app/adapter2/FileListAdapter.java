/*
 * Shows files as cards with plate, subject, time, a cover image and a title in which the current
 * keyword is drawn in red. The keyword is read on each bind, so after setKeyword only rows bound
 * from then on change their highlighting. A tap opens a web page built from a fixed base address
 * and the fragment that app.display.StringUtils.getUriFragment takes from the item's URL.
 */
package app.adapter2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.FileBean;

import app.binding.CardItemBinding;
import app.display.StringUtils;

public class FileListAdapter extends BaseRecyclerAdapter<FileBean.DataBean, FileListAdapter.FileViewHolder> {
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;
        public FileViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardItemBinding getBinding(FileViewHolder holder) {
            return holder.binding;
        }
    }
    /**
     * Can be set directly or through setKeyword; a null or empty value goes straight to
     * highlightText, which decides how to show the title then.
     */
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    // 点击打开网页转跳
    public static void openWebFragment(FileBean.DataBean item, View view) {
        // Only the fragment extracted from the item URL is kept, and it is joined to the fixed
        // base after the '#' character.
        X5WebViewActivity.openUrl("https://m.learning-site.example/#" + StringUtils.getUriFragment(item.getUrl()));
    }

    /**
     * Glide uses the Context captured in onCreateViewHolder, so this only works once a holder has
     * been created.
     */
    @Override
    public void onBindViewHolder(FileViewHolder viewHolder, int position, FileBean.DataBean item) {
        // 设置数据来显示卡牌内容
        FileViewHolder.getBinding(viewHolder).countText.setText(item.getPlate());
        FileViewHolder.getBinding(viewHolder).statusText.setText(item.getSubject());
        FileViewHolder.getBinding(viewHolder).timeText.setText(item.getTime());

        // 加载封面
        ((RequestBuilder) Glide.with(context)
                .load(item.getCover_url())
                .placeholder(2131165405))
                .into(FileViewHolder.getBinding(viewHolder).avatar);

        // 关键字标红
        StringUtils.highlightText(FileViewHolder.getBinding(viewHolder).titleText, item.getTitle(), keyword, Color.parseColor("#FB3333"));

        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> openWebFragment(item, v));
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(context));
        FileViewHolder viewHolder = new FileViewHolder(binding);
        return viewHolder;
    }
}
