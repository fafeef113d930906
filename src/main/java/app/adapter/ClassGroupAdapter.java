/*
 * Lists classes, each with a checkbox and a nested GroupAdapter list of that class's groups. The
 * class checkbox and every group checkbox report to the same GroupSelectCallback. A class click
 * sends the plate id, the class id and an empty label. A group click, handled inside GroupAdapter,
 * sends the plate id, the group's class id and the group id. Checked states are read from the
 * beans on each bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CheckableListBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

public class ClassGroupAdapter extends BaseListAdapter<ClassGroupBean.DataBean> {

    public GroupSelectCallback callback;

    public ClassGroupAdapter(GroupSelectCallback callback) {

        this.callback = callback;

    }

    /**
     * The empty third argument tells a class-level click apart from a group-level one, which
     * passes the group id there.
     */
    private void onGroupClicked(ClassGroupBean.DataBean data, View view) {
        if (callback != null) {
            callback.onGroupSelected(data.getPlate_id(),data.getId(),"");
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ClassGroupHolder holder;

        CheckableListBinding binding;

        if (view == null) {

            if(context==null){

                context = viewGroup.getContext();

            }


            binding = CheckableListBinding.inflate(LayoutInflater.from(context));
            view=binding.getRoot();
            holder = new ClassGroupHolder(binding);
            view.setTag(holder);

        } else {

            holder = (ClassGroupHolder) view.getTag();

        }

        ClassGroupBean.DataBean bean = data.get(i);

        ClassGroupHolder.getBinding(holder).tvTitle.setText(bean.getName());

        // A new GroupAdapter is built on every bind; a class without groups gets a null adapter so
        // that a recycled row does not keep showing another class's groups.
        if (bean.getGroup() != null && bean.getGroup().size() > 0) {

            BaseListAdapter<ClassGroupBean.DataBean.GroupBean> adapter = new GroupAdapter(bean.getPlate_id(),callback);
            ClassGroupHolder.getBinding(holder).list.setAdapter( adapter);

            adapter.setData(bean.getGroup());

        } else {

            ClassGroupHolder.getBinding(holder).list.setAdapter(null);

        }

        // The box shows the bean's flag, and nothing here changes that flag; a click's visual
        // toggle lasts only until the next getView, unless the callback updates the bean.
        ClassGroupHolder.getBinding(holder).checkbox.setChecked(bean.isCheck());

        ClassGroupHolder.getBinding(holder).checkbox.setOnClickListener(v->onGroupClicked(bean,v));

        return view;
    }


    public static class ClassGroupHolder {

        public CheckableListBinding binding;

        public ClassGroupHolder(CheckableListBinding binding) {
            this.binding = binding;
        }

        public static CheckableListBinding getBinding(ClassGroupHolder holder) {

            return holder.binding;

        }

    }

    public interface GroupSelectCallback {

        void onGroupSelected(String plate_id,String id,String label);
    }

}
