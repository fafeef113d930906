/*
 * Lists mistake-book categories for one grade and subject; each row shows an icon, a name, a
 * mistake count and an unmastered knowledge-point count. The grade and subject given to the
 * constructor are fixed for the adapter's life. They are passed, together with the tapped row's
 * id, plate id, know value and name, to ClassErrorActivity.launch, which opens the class-level
 * detail page.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.activity.ClassErrorActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ErrorBean;

import app.binding.ConstraintItemBinding2;

public class ErrorAdapter extends BaseRecyclerAdapter<ErrorBean.DataBean, ErrorAdapter.ErrorViewHolder> {

    /**
     * Both ids are final, so every click handler built by this adapter opens details for the same
     * grade and subject.
     */
    public final String gradeId;
    public final String subjectId;

    public ErrorAdapter(String gradeId, String subjectId) {
        this.gradeId = gradeId;
        this.subjectId = subjectId;
    }

    @NonNull
    @Override
    public ErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ConstraintItemBinding2 binding = ConstraintItemBinding2.inflate(LayoutInflater.from(context));
        return new ErrorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorViewHolder holder, int position, @NonNull ErrorBean.DataBean bean) {
        // The drawable is looked up by a name built from the row id, so id "3" looks for a
        // drawable named error_3; getIdentifier returns 0 when no drawable of that name exists in
        // the package.
        int icon = context.getResources().getIdentifier("error_" + bean.getId(), "drawable", context.getPackageName());
        //设置数据
        holder.binding.icon.setImageResource(icon);
        holder.binding.textThree.setText(bean.getName());
        holder.binding.textTwo.setText(bean.getCount() + "道错题");
        holder.binding.textOne.setText(bean.getKnow() + "未掌握知识点");
        //设置点击事件
        holder.itemView.setOnClickListener(view -> onErrorClick(bean, view));

    }

    private void onErrorClick(ErrorBean.DataBean bean, View view) {
        //跳转到班级级别的错题本的详情页
        ClassErrorActivity.launch(gradeId, subjectId, bean.getId(), bean.getPlate_id(), bean.getKnow(),bean.getName());
    }


    public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintItemBinding2 binding;
        public ErrorViewHolder(@NonNull ConstraintItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
