/*
 * Shows one row per knowledge point. The name goes in valueText, the percent and question index in
 * titleText, and the all_percent value in subtitleText. SpanUtils colors only the percentage
 * spans.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.liteav.demo.play.R;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeExportBean;

import app.binding.InfoRowBinding2;

public class KnowledgeMasteryAdapter extends BaseListAdapter<HomeExportBean.DataBean.KnowledgeBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MasteryViewHolder holder;
        if (convertView == null) {
            // The context is taken from the first parent and kept on the adapter. The color
            // lookups below depend on it.
            if (context == null) {
                context = parent.getContext();
            }

            InfoRowBinding2 binding = InfoRowBinding2.inflate(LayoutInflater.from(context));
            holder = new MasteryViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (MasteryViewHolder) convertView.getTag();
        }

        HomeExportBean.DataBean.KnowledgeBean bean = data.get(position);
        holder.binding.valueText.setText(bean.getKnowledge_name());

        // With percent 80 and index 3, this produces "掌握度:80% 出现在第3题", and only "80% " is colored,
        // because setForegroundColor styles the span appended just before it.
        SpanUtils.with(holder.binding.titleText)
                .append("掌握度:")
                .append(bean.getPercent() + "% ")
                .setForegroundColor(context.getResources().getColor(2131034530))
                .append("出现在第" + bean.getIndex() + "题")
                .create();

        // Only the all_percent figure gets the black color from the imported R class, and the
        // label stays in the default style.
        SpanUtils.with(holder.binding.subtitleText)
                .append("全国平均掌握")
                .append(bean.getAll_percent() + "%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();

        return convertView;
    }

    public static class MasteryViewHolder {
        public InfoRowBinding2 binding;

        public MasteryViewHolder(InfoRowBinding2 binding) {
            this.binding = binding;
        }
    }
}
