/*
 * Shows a numbered list of video titles. The checked item replaces its number with a check icon
 * and takes another title color. It keeps its own public parentContext, and its holder finds views
 * by id and exposes them through static getters.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.knowledge.KnowledgeVideoBean;

public class KnowledgeVideoAdapter extends BaseListAdapter<KnowledgeVideoBean.DataBean> {
    /**
     * Set from the first parent if nothing assigned it earlier. Every color lookup in getView
     * reads it.
     */
    public Context parentContext;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KnowledgeVideoViewHolder holder;
        if (convertView == null) {
            if (parentContext == null) {
                parentContext = parent.getContext();
            }

            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // but leaves adding the view to the list.
            convertView = LayoutInflater.from(parentContext).inflate(2131427549, parent, false);
            holder = new KnowledgeVideoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (KnowledgeVideoViewHolder) convertView.getTag();
        }

        KnowledgeVideoViewHolder.getTitleView(holder).setText(data.get(position).getTitle());
        // Titles are fixed at two lines, so rows keep one height whatever the title length.
        KnowledgeVideoViewHolder.getTitleView(holder).setLines(2);

        if (data.get(position).isCheck()) {
            KnowledgeVideoViewHolder.getCheckIcon(holder).setVisibility(View.VISIBLE);
            // A checked row clears its number. An unchecked row shows its 1-based position, so
            // position 0 shows "1".
            KnowledgeVideoViewHolder.getNumberView(holder).setText("");
            KnowledgeVideoViewHolder.getTitleView(holder).setTextColor(parentContext.getResources().getColor(2131034163));
        } else {
            KnowledgeVideoViewHolder.getCheckIcon(holder).setVisibility(View.INVISIBLE);
            KnowledgeVideoViewHolder.getNumberView(holder).setText("" + (position + 1));
            KnowledgeVideoViewHolder.getTitleView(holder).setTextColor(parentContext.getResources().getColor(2131034577));
        }

        return convertView;
    }

    public static class KnowledgeVideoViewHolder {
        public TextView numberView;
        public TextView titleView;
        public ImageView checkIcon;

        /**
         * Looks up the three child views once, so each later bind skips findViewById.
         */
        public KnowledgeVideoViewHolder(View view) {
            titleView = view.findViewById(2131232089);
            numberView = view.findViewById(2131232033);
            checkIcon = view.findViewById(2131231216);
        }

        /**
         * The static accessors return the holder's fields as they are.
         */
        public static TextView getTitleView(KnowledgeVideoViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCheckIcon(KnowledgeVideoViewHolder holder) {
            return holder.checkIcon;
        }

        public static TextView getNumberView(KnowledgeVideoViewHolder holder) {
            return holder.numberView;
        }
    }
}
