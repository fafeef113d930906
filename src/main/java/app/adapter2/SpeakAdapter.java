/*
 * Lists selectable options as icon-and-text rows. Checked beans show ic_true and the rest show
 * ic_un_select. A tap reports the position, id and title to the base adapter's item-click
 * listener.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.cls.SpeakBean;

import app.binding.IconTextBinding;

public class SpeakAdapter extends BaseRecyclerAdapter<SpeakBean, SpeakAdapter.SpeakViewHolder> {

    public static class SpeakViewHolder extends RecyclerView.ViewHolder {

        public IconTextBinding binding;

        public SpeakViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SpeakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied to the row root.
        IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(context));
        return new SpeakViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakViewHolder holder, @SuppressLint("RecyclerView") final int position, final SpeakBean obj) {
        holder.binding.text.setText(obj.getTitle());
        // The icon is set from the bean's flag on every bind. The adapter never changes that flag,
        // so a new selection only appears after the caller updates the beans and refreshes the
        // list.
        holder.binding.icon.setImageResource(obj.isCheck() ? R.drawable.ic_true : R.drawable.ic_un_select);
        holder.itemView.setOnClickListener(v -> onItemClick(position, obj, v));
    }

    private void onItemClick(int position, SpeakBean obj, View view) {
        if (onItemClickListener != null) {

            onItemClickListener.onItemClick(position, obj.getId(), obj.getTitle());
        }
    }
}
