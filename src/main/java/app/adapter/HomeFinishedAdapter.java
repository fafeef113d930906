/*
 * Shows finished-homework sections, each with a header made by joining the bean's title and
 * subtitle, over a nested StudentResultAdapter list of student results. The plate and class ids
 * from the constructor are passed down to every inner adapter, which needs them to open a
 * student's result screen.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ListWithHeaderBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeFinishedBean;

public class HomeFinishedAdapter extends BaseListAdapter<HomeFinishedBean.DataBeanX> {
    public String plateId;
    public String classId;

    public HomeFinishedAdapter(String plate_id,String class_id){
        this.plateId=plate_id;
        this.classId=class_id;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeFinishedHolder holder;

        ListWithHeaderBinding binding;


        if (view == null) {

            if(context==null){

                context = viewGroup.getContext();

            }

            binding = ListWithHeaderBinding.inflate(LayoutInflater.from(context));
            holder = new HomeFinishedHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);

        } else {
            holder = (HomeFinishedHolder) view.getTag();
        }

        HomeFinishedBean.DataBeanX data = this.data.get(i);

        HomeFinishedHolder.getBinding(holder).subtitle.setText(data.getTitle()+data.getSubtitle());


        // A fresh inner adapter is created on every bind, so a recycled row never shows the
        // previous section's students.
        BaseListAdapter<HomeFinishedBean.DataBeanX.DataBean> adapter = new StudentResultAdapter(plateId,classId);

        HomeFinishedHolder.getBinding(holder).list.setAdapter(adapter);


        // Data is set only when the list is non-empty; otherwise the new adapter stays empty.
        if (data.getData() != null && data.getData().size() > 0) {
            adapter.setData(data.getData());
        }

        // When the inner adapter is empty, the ListView shows the title view in place of the list.
        HomeFinishedHolder.getBinding(holder).list.setEmptyView(HomeFinishedHolder.getBinding(holder).title);


        return view;
    }


    public static class HomeFinishedHolder {

        public ListWithHeaderBinding binding;

        public HomeFinishedHolder(ListWithHeaderBinding binding) {


            this.binding = binding;

        }

        public static ListWithHeaderBinding getBinding(HomeFinishedHolder finishedHolder){
            return finishedHolder.binding;
        }

    }
}
