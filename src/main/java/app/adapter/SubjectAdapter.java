/*
 * Renders each subject bean as a single title row, inflating a TitleItemBinding2 for new rows and
 * reusing the holder from the view tag for recycled ones.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TitleItemBinding2;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.SubjectBean;

public class SubjectAdapter extends BaseListAdapter<SubjectBean.DataBean> {

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        SubjectHolder holder;

        TitleItemBinding2 binding;

        if (view == null) {


            // The context is taken from the parent only on the first inflate.
            if(context==null){

                context = viewGroup.getContext();

            }

            binding = TitleItemBinding2.inflate(LayoutInflater.from(context));
            view = binding.getRootView();
            holder = new SubjectHolder(binding);
            view.setTag(holder);

        } else {

            holder = (SubjectHolder) view.getTag();

        }

        SubjectBean.DataBean data = this.data.get(i);

        SubjectHolder.getBinding(holder).titleText.setText(data.getName());

        return view;
    }

    /**
     * Per-row binding holder stored in the row view's tag.
     */
    public static class SubjectHolder {

        public TitleItemBinding2 binding;

        public SubjectHolder(TitleItemBinding2 binding) {

            this.binding = binding;
        }


        public static TitleItemBinding2 getBinding(SubjectHolder holder) {
            return holder.binding;
        }

    }
}
