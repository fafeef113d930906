/*
 * Lists chapter groups by name only, with no selection state and no click handling. Rows are
 * recycled through a holder kept in the view tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChaptersBean;

import app.binding.ImageRowBinding;

public class ChapterNameAdapter extends BaseListAdapter<ChaptersBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterNameViewHolder holder;
        if (convertView == null) {
            // The context comes from the first parent seen and stays on the adapter for later
            // inflation.
            if (context == null) {
                context = parent.getContext();
            }

            ImageRowBinding binding = ImageRowBinding.inflate(LayoutInflater.from(context));
            holder = new ChapterNameViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChapterNameViewHolder) convertView.getTag();
        }

        // Only the title is bound, so a recycled row needs nothing else reset.
        holder.binding.titleText.setText(data.get(position).getName());

        return convertView;
    }

    public static class ChapterNameViewHolder {
        public ImageRowBinding binding;

        public ChapterNameViewHolder(ImageRowBinding binding) {
            this.binding = binding;
        }
    }
}
