/*
 * Shows subjects as text tabs. Checked ones get white text on material_blue_gradual and the rest
 * get color_444 on banner_item_bg. A tap reports the position, subject id and name to the base
 * adapter's item-click listener. Unlike the other adapters here, it finds its single TextView by
 * id instead of using a generated binding.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.SubjectBean;

public class SubjectAdapter extends BaseRecyclerAdapter<SubjectBean.DataBean, SubjectAdapter.SubjectViewHolder> {

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {

        /**
         * Despite the name, this is the TextView found by R.id.text_view, not a binding object.
         */
        public TextView binding;

        public SubjectViewHolder(View view) {
            super(view);
            binding = view.findViewById(R.id.text_view);
        }
    }


    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated against the parent with attachToRoot false, so the tab gets layout params from
        // the RecyclerView without being attached by the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_text, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, @SuppressLint("RecyclerView") final int position, final SubjectBean.DataBean obj) {
        holder.binding.setText(obj.getName());
        // Both branches set colour and background, so a recycled holder never keeps the other
        // state.
        if (obj.isCheck()) {
            holder.binding.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.binding.setBackgroundResource(R.drawable.material_blue_gradual);
        } else {
            holder.binding.setTextColor(context.getResources().getColor(R.color.color_444));
            holder.binding.setBackgroundResource(R.drawable.banner_item_bg);
        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, obj, v));
    }

    private void onItemClick(int position, SubjectBean.DataBean obj, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, obj.getId(), obj.getName());
        }
    }
}
