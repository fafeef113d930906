/*
 * Shows a ranked list of test results with total, objective and subjective scores per row. The
 * first three positions each get their own image and no rank text, while every later row shares
 * one image and shows the bean's id in thirdText. Tapping a row's container opens that student's
 * evaluation report in the web view, built from exam, class and user ids.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.test.TestReportListBean;

import app.binding.InfoCardBinding;

public class TestReportListAdapter extends BaseRecyclerAdapter<TestReportListBean.DataBean.ListBean,TestReportListAdapter.TestReportViewHolder> {

    @NonNull
    @Override
    public TestReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        InfoCardBinding binding = InfoCardBinding.inflate(LayoutInflater.from(context));
        TestReportViewHolder holder = new TestReportViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestReportViewHolder holder, int position, @NonNull TestReportListBean.DataBean.ListBean bean) {
        // The special images follow list position, not score, so they track whatever order the
        // data arrives in.
        if(position < 3) {
            holder.binding.thirdText.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(2131165485));
                    break;
                case 1:
                    holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(2131165508));
                    break;
                case 2:
                    holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(2131165484));
                    break;
            }
        }else{
            // thirdText is made visible again because a recycled holder may come from one of the
            // first three rows, where it was hidden.
            holder.binding.thirdText.setVisibility(View.VISIBLE);
            holder.binding.thirdText.setText(bean.getId());
            holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(2131165487));
        }
        holder.binding.secondText.setText(bean.getName());
        holder.binding.fifthText.setText(bean.getSub_score());
        holder.binding.fourthText.setText(bean.getObj_score());
        holder.binding.firstText.setText(bean.getScore());



        // The link is built on tap from the bean captured at bind: exam 5, class 2 and user 9 give
        // Evaluationreport?exam_id=5&class_id=2&user_id=9 on the H5 host.
        holder.binding.firstContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到H5页面
                String url="https://m.edu-app.example/#/Evaluationreport?exam_id="+bean.getExamId_self()+"&class_id="+bean.getClassId_self()+"&user_id="+bean.getUser_id();
                X5WebViewActivity.openUrl(url);
            }
        });
    }

    public static class TestReportViewHolder extends RecyclerView.ViewHolder {

        public InfoCardBinding binding;
        public TestReportViewHolder(@NonNull InfoCardBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }
    }
}
