/*
 * Shows SetEditionGradeBean.DataBean entries by name. A checked entry gets a different text color
 * and a visible icon, and the rest get the normal color with the icon gone. No click handler is
 * attached here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import app.binding.ImageTextItemBinding;

public class GradeAdapter extends BaseListAdapter<SetEditionGradeBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GradeViewHolder holder;
        // Inflates a new row only when none is recycled, and keeps its holder in the tag.
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(context));
            holder = new GradeViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (GradeViewHolder) convertView.getTag();
        }

        SetEditionGradeBean.DataBean bean = data.get(position);
        holder.binding.textView.setText(bean.getName());
        // Both styling properties are set on each bind, because a recycled row would otherwise
        // keep the last item's look.
        holder.binding.textView.setTextColor(bean.isCheck() ? context.getResources().getColor(2131034230) : context.getResources().getColor(2131034214));
        holder.binding.iconImage.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    public static class GradeViewHolder {
        public ImageTextItemBinding binding;

        public GradeViewHolder(ImageTextItemBinding binding) {
            this.binding = binding;
        }
    }
}
