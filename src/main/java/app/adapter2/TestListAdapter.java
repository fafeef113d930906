/*
 * Shows a list of tests with name, state text, subject and time, plus three actions. The state id
 * decides which button containers are visible. Each button opens a screen for the row's test:
 * editing through EditTestActivity, the report through ReportTestActivity, and an analysis page in
 * the web view.
 */
package app.adapter2;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.activity.test.EditTestActivity;
import com.velriria.aiteacher.activity.test.ReportTestActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.test.TestListBean;

import app.binding.ActionPanelBinding;

public class TestListAdapter extends BaseRecyclerAdapter<TestListBean.DataBean.ListBean, TestListAdapter.TestViewHolder> {
    public TestListAdapter() {
    }

    /**
     * The second parameter is the view type even though it is named position.
     */
    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        if (context ==null){
            context=parent.getContext();
        }
        ActionPanelBinding binding = ActionPanelBinding.inflate(LayoutInflater.from(context));
        return new TestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, int position, @NonNull TestListBean.DataBean.ListBean bean) {
        holder.binding.firstText.setText(bean.getName());
        holder.binding.secondText.setText(bean.getState());
        holder.binding.thirdText.setText(bean.getSubject_name());
        holder.binding.fourthText.setText(bean.getTime());
        // 根据状态动态显示不同的按钮
        switch (bean.getState_id()){
            // State "0" shows only secondContainer, "3" only firstContainer, and "1" or "2" hide
            // both; any other state id sets neither, so the row keeps the visibility from its
            // previous bind.
            case "0":
                holder.binding.secondContainer.setVisibility(View.VISIBLE);
                holder.binding.firstContainer.setVisibility(View.GONE);
                break;
            case "1":
            case "2":
                holder.binding.secondContainer.setVisibility(View.GONE);
                holder.binding.firstContainer.setVisibility(View.GONE);
                break;
            case "3":
                holder.binding.secondContainer.setVisibility(View.GONE);
                holder.binding.firstContainer.setVisibility(View.VISIBLE);
                break;
        }
        holder.binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the activity from the adapter's saved context, which is the first
                // parent's context; the test id goes as a string extra named id.
                Intent intent = new Intent(context, EditTestActivity.class);
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
        /**
         * 查看报告
         */
        holder.binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到报告详情页面
                Intent intent = new Intent(context, ReportTestActivity.class);
                // exam_id is sent as an int, so the id must parse as a decimal integer or parseInt
                // throws NumberFormatException on the tap; class_id is sent as a string whatever
                // type getClass_id_self returns.
                intent.putExtra("exam_id", Integer.parseInt(bean.getId()));
                intent.putExtra("class_id", String.valueOf(bean.getClass_id_self()));
                intent.putExtra("nameTest", bean.getName());
               context.startActivity(intent);
            }
        });

        /**
         * 试卷分析
         */
        holder.binding.thirdButton.setOnClickListener(view -> {

            // Exam, class and subject ids go into the query of the hash route: exam 12, class 3
            // and subject 2 give ExamAnalysis?exam_id=12&class_id=3&subject_id=2.
            String url = "https://m.edu-app.example/#/ExamAnalysis?exam_id=" + bean.getId() + "&class_id=" + bean.getClass_id_self() + "&subject_id=" + bean.getSubject_id();
            X5WebViewActivity.openUrlWithTitle(url, "试卷分析");
            Log.e("check", "查看H5跳转传递参数：exam_id=" + bean.getId() + "---class_id=" + bean.getClass_id_self() + "---subject_id=" + bean.getSubject_id() + "---");
        });


    }

    public static class TestViewHolder extends RecyclerView.ViewHolder {

        public ActionPanelBinding binding;
        public TestViewHolder(@NonNull ActionPanelBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }
    }
}
