/*
 * Renders the day cells of a month calendar, styles each cell by its type code, and hands the
 * tapped cell's time string to a DateSelectListener. Type 1 gets white text on a blue circle, type
 * 2 gets color_aaa text, and type 3 gets color_ddd text with the row disabled. Type 0 is blanked
 * and disabled. A tap goes through onDateClick, which drops type-0 cells and cells without a time
 * before notifying the listener.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.date.MonthEntity;

import app.binding.TitleItemBinding;

public class DateAdapter extends BaseRecyclerAdapter<MonthEntity.DateEntity, DateAdapter.DateViewHolder> {

    public interface DateSelectListener {
        void onDateSelected(String time);
    }


    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public TitleItemBinding binding;

        public DateViewHolder(TitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Optional; with none set, taps reach onDateClick but go no further.
     */
    public DateSelectListener dateSelectListener;

    public void setClickListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }


    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied when the view is
        // created.
        TitleItemBinding binding = TitleItemBinding.inflate(LayoutInflater.from(context));
        return new DateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, @SuppressLint("RecyclerView") final int position, final MonthEntity.DateEntity obj) {

        // The date number is set first. Type 0 then blanks it, while types 1 to 3 keep it.
        holder.binding.titleText.setText(obj.getDate() + "");
        // A type code outside 0 to 3 matches no case. Its colour, background and enabled state
        // stay as the previous item bound to this recycled holder left them.
        switch (obj.getType()) {
            case 0:
                holder.binding.titleText.setText("");
                holder.binding.titleText.setBackgroundResource(0);
                holder.itemView.setEnabled(false);
                break;
            case 1:
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                holder.binding.titleText.setBackgroundResource(R.drawable.material_blue_circle);
                holder.itemView.setEnabled(true);
                break;
            case 2:
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.color_aaa));
                holder.binding.titleText.setBackgroundResource(0);
                holder.itemView.setEnabled(true);
                break;
            case 3:
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_ddd));
                holder.binding.titleText.setBackgroundResource(0);
                holder.itemView.setEnabled(false);
                break;
        }

        // The listener is set for every type. Disabled cells (types 0 and 3) do not deliver
        // clicks, and onDateClick still rejects type 0 itself.
        holder.itemView.setOnClickListener(v -> onDateClick(obj, v));

    }

    private void onDateClick(MonthEntity.DateEntity obj, View v) {

        // Type 0 cells are blanked and disabled in bind; this check keeps them out even if a click
        // does arrive.
        if (obj.getType() == 0) {
            return;
        }

        // Cells for which StringUtils.isEmpty holds on the time never reach the listener.
        if (StringUtils.isEmpty(obj.getTime())) {
            return;
        }

        if (dateSelectListener != null) {
            dateSelectListener.onDateSelected(obj.getTime());
        }
    }
}
