/*
 * Shows EditionBean entries by name and marks the ones whose check flag is set with a different
 * text color and a visible icon. The adapter only reads the flag and attaches no click handling,
 * so any change of selection needs a data refresh before it shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import app.binding.ImageTextItemBinding;

public class EditionGradeAdapter extends BaseListAdapter<SetEditionGradeBean.DataBean.EditionBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditionViewHolder holder;
        // Inflates only when no recycled view is passed, and stores the holder in the tag for
        // later reuse.
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(context));
            holder = new EditionViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (EditionViewHolder) convertView.getTag();
        }

        SetEditionGradeBean.DataBean.EditionBean bean = data.get(position);
        holder.binding.textView.setText(bean.getName());
        // Color and icon visibility are both written on each bind, so a reused row cannot keep a
        // previous item's highlight.
        holder.binding.textView.setTextColor(bean.isCheck() ? context.getResources().getColor(2131034230) : context.getResources().getColor(2131034214));
        holder.binding.iconImage.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    public static class EditionViewHolder {
        public ImageTextItemBinding binding;

        public EditionViewHolder(ImageTextItemBinding binding) {
            this.binding = binding;
        }
    }
}
