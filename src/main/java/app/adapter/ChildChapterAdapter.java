/*
 * Renders the sub-chapters inside an expanded ChapterAdapter2 row. It reuses the same
 * ScrollListBinding layout with child styling: a 10 dp square marker, view4 shown, and view3
 * hidden on the last item. Tapping a row's more area opens that sub-chapter's web page.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChaptersBean;

import app.binding.ScrollListBinding;
import app.display.DensityUtils;
import app.display.StringUtils;

public class ChildChapterAdapter extends BaseListAdapter<ChaptersBean.DataBean.ChildrenBean> {
    /**
     * Builds the same address as ChapterAdapter2.openChapter: the fixed base, a "#", and the
     * fragment StringUtils.getUriFragment takes from the bean's url.
     */
    public static void openChildChapter(ChaptersBean.DataBean.ChildrenBean bean, View v) {
        X5WebViewActivity.openUrl("https://m.learning-portal.example/#" + StringUtils.getUriFragment(bean.getUrl()));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChildChapterViewHolder holder;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            ScrollListBinding binding = ScrollListBinding.inflate(LayoutInflater.from(context));
            holder = new ChildChapterViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChildChapterViewHolder) convertView.getTag();
        }

        ChaptersBean.DataBean.ChildrenBean bean = data.get(position);

        // DensityUtils converts the 10 dp size to pixels for this screen, so the marker keeps the
        // same physical size on any density.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 10.0F));
        holder.binding.view2.setLayoutParams(dividerParams);

        holder.binding.textView.setText(bean.getName());
        // view4 and the marker background are set unconditionally, so child rows never show the
        // top-level styling, where view4 is invisible.
        holder.binding.view4.setVisibility(View.VISIBLE);
        holder.binding.view2.setBackgroundResource(2131165913);

        // The last child hides the connecting line below it
        if (data.size() - 1 == position) {
            // With three children, only position 2 equals size() - 1, so only the third row hides
            // view3.
            holder.binding.view3.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.view3.setVisibility(View.VISIBLE);
        }

        // The listener captures this row's bean, so a tap opens the child that is shown and not
        // the one from a recycled row.
        holder.binding.layoutMore.setOnClickListener(view -> openChildChapter(bean, view));

        return convertView;
    }

    public static class ChildChapterViewHolder {
        public ScrollListBinding binding;

        public ChildChapterViewHolder(ScrollListBinding binding) {
            this.binding = binding;
        }
    }
}
