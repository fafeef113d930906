/*
 * Lists class members with the real name as text, the photo in imageTwo and a role badge in
 * imageOne, and passes a tap to the base adapter's onItemClickListener with the row position,
 * member id and real name. The role checks run manager, teacher, master, and each later match
 * overwrites imageOne, so a member flagged "1" for all three shows the master badge.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import app.binding.DualImageTextBinding;

public class MemberListAdapter extends BaseRecyclerAdapter<ClassMembersBean.DataBean, MemberListAdapter.MemberListViewHolder> {
    public static class MemberListViewHolder extends RecyclerView.ViewHolder {
        public DualImageTextBinding binding;
        public MemberListViewHolder(DualImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static DualImageTextBinding getBinding(MemberListViewHolder holder) {
            return holder.binding;
        }
    }


    // 点击时回调监听
    private void onMemberClick(int position, ClassMembersBean.DataBean item, View view) {
        // Does nothing while no listener is set; the listener gets the member id and real name
        // rather than the bean.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item.getId(), item.getRealname());
        }
    }

    @Override
    public void onBindViewHolder(MemberListViewHolder viewHolder, int position, ClassMembersBean.DataBean item) {
        //初始化
        MemberListViewHolder.getBinding(viewHolder).textView.setText(item.getRealname());
        // 加载头像
        ((RequestBuilder) Glide.with(context)
                .load(item.getPhoto())
                .placeholder(2131165410))
                .into(MemberListViewHolder.getBinding(viewHolder).imageTwo);
        // Each role flag must be non-null, since `equals` is called on it. imageOne is cleared
        // first, so a member with no role flag of "1" shows no badge.
        MemberListViewHolder.getBinding(viewHolder).imageOne.setImageDrawable(null);
        // Independent checks: with is_manager and is_teacher both "1", imageOne is set twice and
        // ends on the teacher badge.
        if (item.getIs_manager().equals("1")) {
            MemberListViewHolder.getBinding(viewHolder).imageOne.setImageResource(2131165342);
        }
        if (item.getIs_teacher().equals("1")) {
            MemberListViewHolder.getBinding(viewHolder).imageOne.setImageResource(2131165362);
        }
        if (item.getIs_master().equals("1")) {
            MemberListViewHolder.getBinding(viewHolder).imageOne.setImageResource(2131165351);
        }
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onMemberClick(position, item,v));
    }

    @Override
    public MemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's Context is kept; the Glide call in onBindViewHolder depends on
        // it being set here first.
        if (context == null) {
            context = parent.getContext();
        }
        DualImageTextBinding binding = DualImageTextBinding.inflate(LayoutInflater.from(context));
        MemberListViewHolder viewHolder = new MemberListViewHolder(binding);
        return viewHolder;
    }
}
