/*
 * Shows a list of months. Each row has a title and a nested grid of its dates, seven columns wide
 * and filled by its own DateAdapter. A date tapped in any month's grid goes up through
 * notifyChildClick to the OnChildClickListener set with setChildClickListener. The click is
 * dropped when no listener is set. The context comes from the first parent seen in
 * onCreateViewHolder and is used to build each grid's layout manager.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.date.MonthEntity;

public class MonthAdapter extends BaseRecyclerAdapter<MonthEntity, MonthAdapter.MonthViewHolder> {

    public MonthAdapter.OnChildClickListener childClickListener;

    @Override
    public void onBindViewHolder(MonthViewHolder viewHolder, int position, MonthEntity dailyEntity) {

        MonthViewHolder.getBinding(viewHolder).emptyView.setText(dailyEntity.getTitle());
        // A new DateAdapter is made on every bind. A recycled row therefore drops the previous
        // month's adapter and its click listener.
        DateAdapter adapter = new DateAdapter();
        MonthViewHolder.getBinding(viewHolder).recyclerView.setAdapter(adapter);
        MonthViewHolder.getBinding(viewHolder).recyclerView.setHasFixedSize(true);
        // A span count of 7 places the month's date entities in rows of seven cells.
        MonthViewHolder.getBinding(viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(this.context, 7));
        // The data is given after the adapter and layout manager are attached to the grid.
        adapter.setData(dailyEntity.getDateEntities());

        // The method reference reads childClickListener at click time, so a listener set after
        // binding still gets the clicks.
        adapter.setClickListener(this::notifyChildClick);
    }

    @Override
    public MonthAdapter.MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            this.context = parent.getContext();
        }

        ListBinding itemBinding = ListBinding.inflate(LayoutInflater.from(this.context));
        return new MonthViewHolder(itemBinding);
    }

    private void notifyChildClick(String date) {
        if (this.childClickListener != null) {
            this.childClickListener.onChildClick(date);
        }
    }

    public void setChildClickListener(MonthAdapter.OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public ListBinding binding;

        public MonthViewHolder(ListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ListBinding getBinding(MonthViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnChildClickListener {
        void onChildClick(String date);
    }
}
