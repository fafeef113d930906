/*
 * Lists people with items awaiting correction. Each row shows the real name, with the nickname in
 * parentheses when present, a Glide-loaded photo, and a colored count line. Tapping the name text,
 * relabelled "批改", opens that item's correction page through X5WebViewActivity.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeCorrectionBean;

import app.binding.UserItemBinding;
import app.display.StringUtils;

public class CorrectionAdapter extends BaseListAdapter<HomeCorrectionBean.DataBean.UncheckedBean> {
    /**
     * Looks the item up by position at tap time, so data must still hold that position when the
     * user taps. The address is the fixed base, a "#", and the fragment from
     * StringUtils.getUriFragment.
     */
    private void openCorrection(int position, View v) {
        X5WebViewActivity.openUrl("https://m.learning-portal.example/#" + StringUtils.getUriFragment(data.get(position).getUrl()));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CorrectionViewHolder holder;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            UserItemBinding binding = UserItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new CorrectionViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (CorrectionViewHolder) convertView.getTag();
        }

        // A real name R with nickname N shows "R(N)". A null or empty nickname shows only R, since
        // blankj StringUtils.isEmpty treats both as empty.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(data.get(position).getNickname())) {
            holder.binding.contentText.setText(data.get(position).getRealname() + "(" + data.get(position).getNickname() + ")");
        } else {
            holder.binding.contentText.setText(data.get(position).getRealname());
        }
        // The placeholder is shown while the photo loads.
        Glide.with(context).load(data.get(position).getPhoto())
                .placeholder(2131165410)
                .into(holder.binding.avatarImage);

        // SpanUtils applies setForegroundColor to the span appended just before it, so only the
        // two counts are colored. With 3 wrong and 2 unchecked, the text reads 错题数3,  待批改2题.
        SpanUtils.with(holder.binding.timeText)
                .append("错题数")
                .append(data.get(position).getWrong_num())
                .setForegroundColor(context.getResources().getColor(2131034541))
                .append(",  待批改")
                .append(data.get(position).getUnchecked_num())
                .setForegroundColor(context.getResources().getColor(2131034163))
                .append("题")
                .create();

        // The label and the listener are both set here, so every row shows the same action.
        holder.binding.nameText.setText("批改");
        holder.binding.nameText.setOnClickListener(v -> openCorrection(position, v));

        return convertView;
    }

    public static class CorrectionViewHolder {
        public UserItemBinding binding;

        public CorrectionViewHolder(UserItemBinding binding) {
            this.binding = binding;
        }
    }
}
