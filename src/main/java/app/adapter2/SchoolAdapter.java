/*
 * Lists the schools from the login data by name and passes a tap to the base adapter's
 * onItemClickListener with the row position, the school id and its name.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.login.LoginBean;

import app.binding.SimpleTextBinding;

public class SchoolAdapter extends BaseRecyclerAdapter<LoginBean.DataBean.SchoolIdBean, SchoolAdapter.SchoolViewHolder> {
    public static class SchoolViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextBinding binding;

        public SchoolViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static SimpleTextBinding getBinding(SchoolViewHolder holder) {
            return holder.binding;
        }

    }


    // 点击时回调监听
    private void onSchoolClick(int position, LoginBean.DataBean.SchoolIdBean item, View view) {
        // When no listener is set, the tap is dropped without any effect.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }

    /**
     * The row position is captured in the click lambda here and only changes when the row is bound
     * again.
     */
    @Override
    public void onBindViewHolder(SchoolViewHolder viewHolder, int position, LoginBean.DataBean.SchoolIdBean item) {
        //初始化
        SchoolViewHolder.getBinding(viewHolder).textview.setText(item.getName());
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onSchoolClick(position, item,v));
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // No parent view is given to inflate, so the layout parameters on the item layout's root
        // are not applied.
        SimpleTextBinding binding = SimpleTextBinding.inflate(LayoutInflater.from(context));
        SchoolViewHolder viewHolder = new SchoolViewHolder(binding);
        return viewHolder;
    }
}
