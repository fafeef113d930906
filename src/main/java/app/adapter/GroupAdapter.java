/*
 * Lists the groups of one class as a nested checkable list inside ClassGroupAdapter. Each row
 * shows the group's name and checked flag. The first and last rows hide different connector views
 * depending on their position. A checkbox click reports the plate id passed to the constructor,
 * the group's class id and the group id to the shared GroupSelectCallback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CheckableItemBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

public class GroupAdapter extends BaseListAdapter<ClassGroupBean.DataBean.GroupBean> {

    public ClassGroupAdapter.GroupSelectCallback listener;


    /**
     * Belongs to the parent class row and is sent with every group click, since group beans are
     * not read for it here.
     */
    public String plateId;

    public GroupAdapter(String plate_id, ClassGroupAdapter.GroupSelectCallback listener) {

        this.plateId = plate_id;
        this.listener = listener;
    }

    /**
     * The group's own id fills the label slot, which the class-level click in ClassGroupAdapter
     * leaves empty.
     */
    private void onGroupChecked(ClassGroupBean.DataBean.GroupBean bean, View view) {
        if (listener != null) {
            listener.onGroupSelected(plateId,bean.getClass_id(), bean.getId());
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupHolder holder;
        if (view == null) {

            if(context==null){

                context = viewGroup.getContext();

            }

            CheckableItemBinding binding = CheckableItemBinding.inflate(LayoutInflater.from(context));
            view=binding.getRoot();
            holder =new GroupHolder(binding);
            view.setTag(holder);

        } else {

            holder = (GroupHolder) view.getTag();

        }

        ClassGroupBean.DataBean.GroupBean data = this.data.get(i);   GroupHolder.getBinding(holder).titleText.setText(data.getName());

        // The connectors depend on the row's position. With one item, both views are invisible.
        // With 3 items, index 0 hides the divider and shows the content view, index 1 shows both,
        // and index 2 shows the divider and hides the content view.
        if (this.data.size() == 1) {
            GroupHolder.getBinding(holder).dividerView.setVisibility(View.INVISIBLE);
            GroupHolder.getBinding(holder).contentView.setVisibility(View.INVISIBLE);
        } else if (i == 0) {
            GroupHolder.getBinding(holder).dividerView.setVisibility(View.INVISIBLE);
            GroupHolder.getBinding(holder).contentView.setVisibility(View.VISIBLE);
        } else if (i == this.data.size() - 1) {
            GroupHolder.getBinding(holder).dividerView.setVisibility(View.VISIBLE);
            GroupHolder.getBinding(holder).contentView.setVisibility(View.INVISIBLE);
        } else {
            GroupHolder.getBinding(holder).dividerView.setVisibility(View.VISIBLE);
            GroupHolder.getBinding(holder).contentView.setVisibility(View.VISIBLE);
        }

        // The checked state comes from the bean on each bind; the click only notifies the
        // listener.
        GroupHolder.getBinding(holder).checkBox.setChecked(data.isCheck());
        GroupHolder.getBinding(holder).checkBox.setOnClickListener(v -> onGroupChecked(data,v));
        return view;
    }

    public static class GroupHolder {
        public CheckableItemBinding binding;

        public GroupHolder(CheckableItemBinding binding) {
            this.binding = binding;
        }

        public static CheckableItemBinding getBinding(GroupHolder holder) {

            return holder.binding;

        }

    }
}
