/*
 * Shows chapter groups by name and highlights the ones whose check flag is set. A checked row gets
 * a different text color and a visible icon, and an unchecked row gets the normal color with the
 * icon gone. The adapter only reads the flag and sets no click handler.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChaptersBean;

import app.binding.ImageTextItemBinding;

public class ChapterListAdapter extends BaseListAdapter<ChaptersBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterListViewHolder holder;
        // Inflates only when there is no recycled view, and keeps the holder in the tag for reuse.
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(context));
            holder = new ChapterListViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChapterListViewHolder) convertView.getTag();
        }

        ChaptersBean.DataBean bean = data.get(position);
        holder.binding.textView.setText(bean.getName());
        // Color and icon are both set on every bind, so a recycled row never keeps another row's
        // highlight.
        holder.binding.textView.setTextColor(bean.isCheck() ? context.getResources().getColor(2131034230) : context.getResources().getColor(2131034214));
        holder.binding.iconImage.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    public static class ChapterListViewHolder {
        public ImageTextItemBinding binding;

        public ChapterListViewHolder(ImageTextItemBinding binding) {
            this.binding = binding;
        }
    }
}
