/*
 * Renders top-level chapter rows, and a row with sub-chapters can expand into a nested list driven
 * by ChildChapterAdapter. The expand state is the bean's check flag. A header tap flips it in
 * toggleChildren and redraws the whole list, and getView then applies the expanded or collapsed
 * styling. Tapping the row's more area opens the chapter's web page.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChaptersBean;

import app.display.StringUtils;
import app.binding.ScrollListBinding;

public class ChapterAdapter2 extends BaseListAdapter<ChaptersBean.DataBean.ChildrenBean> {
    /**
     * Only chapters with at least one child react to a header tap, so a leaf's flag never changes.
     * The whole list is redrawn because the state lives in the bean, not in the view.
     */
    private void toggleChildren(ChaptersBean.DataBean.ChildrenBean bean, View v) {
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            bean.setCheck(!bean.isCheck());
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the address from a fixed base, a "#", and the fragment that
     * StringUtils.getUriFragment extracts from the bean's url, then opens it with
     * X5WebViewActivity.openUrl.
     */
    public static void openChapter(ChaptersBean.DataBean.ChildrenBean bean, View v) {
        X5WebViewActivity.openUrl("https://m.learning-portal.example/#" + StringUtils.getUriFragment(bean.getUrl()));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChapterViewHolder holder;
        if (convertView == null) {
            // The shared adapter context is filled from the first parent seen and reused for later
            // inflation.
            if (context == null) {
                context = parent.getContext();
            }

            ScrollListBinding binding = ScrollListBinding.inflate(LayoutInflater.from(context));
            holder = new ChapterViewHolder(binding);
            convertView = binding.getRoot();
            // Keeping the holder in the tag lets recycled rows skip inflation.
            convertView.setTag(holder);
        } else {
            holder = (ChapterViewHolder) convertView.getTag();
        }

        ChaptersBean.DataBean.ChildrenBean bean = data.get(position);
        holder.binding.textView.setText(bean.getName());

        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            // A new child adapter is bound on each call, so a recycled row never shows the
            // previous chapter's children.
            BaseListAdapter<ChaptersBean.DataBean.ChildrenBean> adapter = new ChildChapterAdapter();
            holder.binding.list.setAdapter(adapter);
            adapter.setData(bean.getChildren());

            // A checked chapter shows its expanded child list
            if (data.get(position).isCheck()) {
                holder.binding.list.setVisibility(View.VISIBLE);
                holder.binding.view4.setVisibility(View.INVISIBLE);
                holder.binding.view2.setBackgroundResource(2131166087);
                holder.binding.view3.setVisibility(View.VISIBLE);
            } else {
                holder.binding.list.setVisibility(View.GONE);
                holder.binding.view4.setVisibility(View.INVISIBLE);
                holder.binding.view2.setBackgroundResource(2131166088);
                holder.binding.view3.setVisibility(View.INVISIBLE);
            }

        } else {
            // Leaf chapters reset every styled view, because a recycled row may still carry an
            // expanded chapter's state.
            holder.binding.view4.setVisibility(View.INVISIBLE);
            holder.binding.view3.setVisibility(View.INVISIBLE);
            holder.binding.view2.setBackgroundResource(2131165284);
            holder.binding.list.setVisibility(View.GONE);
        }

        // Both listeners are set again on each bind so they capture this row's bean, not the bean
        // of a recycled row.
        holder.binding.header.setOnClickListener(v -> toggleChildren(bean, v));
        holder.binding.layoutMore.setOnClickListener(v -> openChapter(bean, v));

        return convertView;
    }

    public static class ChapterViewHolder {
        public ScrollListBinding binding;

        public ChapterViewHolder(ScrollListBinding binding) {
            this.binding = binding;
        }
    }
}
