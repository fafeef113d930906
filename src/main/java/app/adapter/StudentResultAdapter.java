/*
 * Lists students' homework results. Each row shows the student's name, with the nickname in
 * parentheses when there is one, a progress bar and percentage from the percent string, and a line
 * with the time spent and the submit time. Tapping a row opens HomeworkResultActivity for that
 * student, together with the plate and class ids given to the constructor.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.activity.HomeworkResultActivity;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeFinishedBean;

import app.binding.ProgressItemBinding3;
import app.display.TimeUtils;

public class StudentResultAdapter extends BaseListAdapter<HomeFinishedBean.DataBeanX.DataBean> {

    public String plateId;
    public String classId;

    public StudentResultAdapter(String plate_id,String class_id) {
        this.plateId=plate_id;
        this.classId=class_id;
    }

    /**
     * The student id and realname come from the bean, and the plate and class ids come from the
     * enclosing section's adapter.
     */
    private void onStudentClicked(HomeFinishedBean.DataBeanX.DataBean data, View view) {

        HomeworkResultActivity.start( data.getId(),data.getRealname(),plateId,classId);

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StudentHolder holder;
        ProgressItemBinding3 binding;

        if (view == null) {

            if(context==null){

                context = viewGroup.getContext();

            }

            binding = ProgressItemBinding3.inflate(LayoutInflater.from(context));
            holder = new StudentHolder(binding);
            view = binding.getRootView();
            view.setTag(holder);

        } else {
            holder = (StudentHolder) view.getTag();
        }


        HomeFinishedBean.DataBeanX.DataBean data = this.data.get(i);

        // StringUtils.isEmpty treats both null and "" as empty, so the nickname is shown only when
        // it has text.
        if(!com.blankj.utilcode.util.StringUtils.isEmpty(data.getNickname())) {
            StudentHolder.getBinding(holder).percentText.setText(data.getRealname()+"("+data.getNickname()+")");
        }else{
            StudentHolder.getBinding(holder).percentText.setText(data.getRealname());
        }

        // The percent arrives as a string and is parsed here; a value that is not an integer
        // throws NumberFormatException while the row is bound.
        StudentHolder.getBinding(holder).progress.setProgress(Integer.parseInt(data.getPercent()));

        StudentHolder.getBinding(holder).titleText.setText(data.getPercent()+"%");

        // SpanUtils builds one line from the expend time, formatted from seconds by TimeUtils, a
        // separator and the raw submit time.
        SpanUtils.with(StudentHolder.getBinding(holder).valueText).append("答题  ").append(TimeUtils.formatSecondsString(data.getExpend_time())).append("  |  ").append("提交：").append(data.getSubmit_time()).create();

        StudentHolder.getBinding(holder).contentLayout.setOnClickListener(v->onStudentClicked(data,v));

        return view;
    }

    public static class StudentHolder {
        public ProgressItemBinding3 binding;

        public StudentHolder(ProgressItemBinding3 binding) {
            this.binding = binding;
        }

        public static ProgressItemBinding3 getBinding(StudentHolder holder){

            return  holder.binding;

        }

    }

}
