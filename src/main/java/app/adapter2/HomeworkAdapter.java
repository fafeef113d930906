/*
 * Shows one homework assignment per row: subject, type, title, teacher, question and video counts,
 * class, state, completion figures, and the assigned and deadline times. The state text also picks
 * the state label's colour. A tap reports the position, homework id and title to the base
 * adapter's item-click listener.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.HomeworkBean;

import app.binding.InfoPanelBinding;

public class HomeworkAdapter extends BaseRecyclerAdapter<HomeworkBean.DataBean, HomeworkAdapter.HomeworkViewHolder> {

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public InfoPanelBinding binding;

        public HomeworkViewHolder(InfoPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        InfoPanelBinding binding = InfoPanelBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkViewHolder holder, @SuppressLint("RecyclerView") final int position, final HomeworkBean.DataBean obj) {

        // getSubject, getTeacher, getClassX and getFinish are dereferenced directly here and
        // below, so each must be non-null.
        holder.binding.townNumText.setText(obj.getSubject().getName());
        holder.binding.roleText.setText(obj.getType_txt());
        holder.binding.vippointText.setText(obj.getTitle());
        holder.binding.roleNumText.setText(obj.getTeacher().getRealname());
        holder.binding.usernameText.setText(obj.getQues_num());
        // The video count becomes text by concatenation with an empty string.
        holder.binding.lastloginText.setText(obj.getVideo_num() + "");
        holder.binding.townText.setText(obj.getState());

        // A String switch compares with equals, and a null state throws NullPointerException. 进行中
        // gets orange, 未开始 and 已结束 get color_444, and 已完成 gets the numeric resource id. Any other
        // state keeps the text colour the recycled view last had.
        switch (obj.getState()) {

            case "进行中":
                holder.binding.townText.setTextColor(context.getResources().getColor(R.color.color_orange));
                break;
            case "未开始":
            case "已结束":
                holder.binding.townText.setTextColor(context.getResources().getColor(R.color.color_444));
                break;
            case "已完成":
                holder.binding.townText.setTextColor(context.getResources().getColor(2131034530));
                break;
        }
        holder.binding.idText.setText(obj.getClassX().getName());
        // Builds one styled line: the finished count in orange at font size 20 with the dp flag
        // set, then "/unfinished人" in color_444. For example, 12 finished and 30 unfinished shows
        // "12/30人" with "12" larger.
        SpanUtils.with(holder.binding.sexText).append("" + obj.getFinish().getFinished()).setForegroundColor(context.getResources().getColor(R.color.color_orange)).setFontSize(20, true)
                .append("/" + obj.getFinish().getUnfinished() + "人").setForegroundColor(context.getResources().getColor(R.color.color_444)).create();
        // With start "a" and deadline "b" this gives "布置：a    截止：b". The three-space append plus
        // the space before 截止 make four spaces.
        SpanUtils.with(holder.binding.viplevelText).append("布置：").append(obj.getStart_time()).append("   ").append(" 截止：").append(obj.getDeadline()).create();

        holder.itemView.setOnClickListener(v -> onItemClick(position, obj, v));
    }

    private void onItemClick(int i, HomeworkBean.DataBean obj, View v) {

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i, obj.getId(), obj.getTitle());
        }
    }
}
