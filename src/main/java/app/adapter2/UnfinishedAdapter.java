/*
 * Lists unfinished entries by real name, showing the full name plus its first character in a
 * separate text, and adds no click handling.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.HomeFinishedBean;

import app.binding.TwoTextBinding;

public class UnfinishedAdapter extends BaseRecyclerAdapter<HomeFinishedBean.UnfinishedBean, UnfinishedAdapter.UnfinishedViewHolder> {
    public UnfinishedAdapter() {
    }

    @NonNull
    @Override
    public UnfinishedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        TwoTextBinding binding = TwoTextBinding.inflate(LayoutInflater.from(context));
        return new UnfinishedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UnfinishedViewHolder holder, int position, @NonNull HomeFinishedBean.UnfinishedBean bean) {
        //设置数据
        String surname = bean.getRealname().substring(0, 1);
        // substring(0, 1) takes the first UTF-16 char, so "Abc" shows "A"; an empty realname
        // throws StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        holder.binding.value.setText(surname);
        holder.binding.name.setText(bean.getRealname());
    }

    public static class UnfinishedViewHolder extends RecyclerView.ViewHolder {

        public TwoTextBinding binding;
        public UnfinishedViewHolder(@NonNull TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
