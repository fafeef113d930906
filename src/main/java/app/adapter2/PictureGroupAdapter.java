/*
 * Shows groups of pictures. Each row has a time heading above a vertical list of that group's
 * pictures, held in a nested PictureFileAdapter. The Activity passed to the constructor goes to
 * every nested adapter. The context is taken from the first parent seen in onCreateViewHolder and
 * used to inflate rows and build each nested layout manager.
 */
package app.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerLayoutBinding;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.PictureBean;
import com.velriria.aiteacher.bean.PictureHeadBean;

public class PictureGroupAdapter extends BaseRecyclerAdapter<PictureHeadBean, PictureGroupAdapter.GroupViewHolder> {

    /**
     * Handed to every PictureFileAdapter made in onBindViewHolder.
     */
    public Activity activity;

    public PictureGroupAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(PictureGroupAdapter.GroupViewHolder holder, int position, PictureHeadBean dataBean) {

        GroupViewHolder.getBinding(holder).emptyText.setText(dataBean.getHead_time());

        // A new file adapter is made on every bind, replacing whatever the recycled holder showed
        // before.
        BaseRecyclerAdapter<PictureBean.DataBean, PictureFileAdapter.PictureFileViewHolder> fileAdapter = new PictureFileAdapter(activity);
        GroupViewHolder.getBinding(holder).recyclerView.setAdapter(fileAdapter);
        // context is set in onCreateViewHolder, which always runs before a holder is bound.
        GroupViewHolder.getBinding(holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The group's pictures are given after the adapter and layout manager are attached.
        fileAdapter.setData(dataBean.getDataBeans());
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later calls reuse it.
        if (this.context == null) {
            this.context = parent.getContext();
        }

        RecyclerLayoutBinding itemBinding = RecyclerLayoutBinding.inflate(LayoutInflater.from(context));
        return new GroupViewHolder(itemBinding);

    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public RecyclerLayoutBinding binding;

        public GroupViewHolder(RecyclerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RecyclerLayoutBinding getBinding(GroupViewHolder holder) {
            return holder.binding;
        }
    }
}
