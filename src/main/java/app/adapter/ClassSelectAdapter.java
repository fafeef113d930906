/*
 * Shows a checkable list of classes, one row per bean, with the title and the checked state taken
 * from each bean. Clicking a row's checkbox passes the row position, name, plate id and class id
 * to ClassSelectCallback. Changing the selection is left to the callback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CheckableListBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

public class ClassSelectAdapter extends BaseListAdapter<ClassGroupBean.DataBean> {

    public ClassSelectCallback callback;

    public ClassSelectAdapter(ClassSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * A null callback makes clicks do nothing.
     */
    private void onClassClicked(int i, ClassGroupBean.DataBean data, View view) {
        if (callback != null) {
            callback.onClassSelected(i,data.getName(), data.getPlate_id(), data.getId());
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ClassSelectHolder holder;
        CheckableListBinding binding;

        if (view == null) {

            if(context==null){

                context = viewGroup.getContext();

            }

            binding = CheckableListBinding.inflate(LayoutInflater.from(context));
            view=binding.getRoot();
            holder = new ClassSelectHolder(binding);
            view.setTag(holder);

        } else {

            holder = (ClassSelectHolder) view.getTag();

        }

        ClassGroupBean.DataBean data = this.data.get(i);

        ClassSelectHolder.getBinding(holder).tvTitle.setText(data.getName());

        // The checkbox toggles itself when clicked, but the next getView resets it to the bean's
        // flag unless the callback has changed that flag.
        ClassSelectHolder.getBinding(holder).checkbox.setChecked(data.isCheck());

        // The listener is rebound on each bind so a recycled view reports its current position and
        // bean.
        ClassSelectHolder.getBinding(holder).checkbox.setOnClickListener(v->onClassClicked(i,data,v));

        return view;
    }

    public static class ClassSelectHolder {

        public CheckableListBinding binding;


        public ClassSelectHolder(CheckableListBinding binding) {
            this.binding = binding;
        }

        public static CheckableListBinding getBinding(ClassSelectHolder holder) {

            return holder.binding;

        }

    }


    /**
     * The index is the row's position in this adapter's data list.
     */
    public interface ClassSelectCallback{

        void onClassSelected(int index,String name,String plate_id,String class_id);

    }
}
