/*
 * Shows class members with their real name, photo and a role badge, and passes a tap to the base
 * adapter's onItemClickListener with the row position, member id and real name. The role checks
 * run in the order manager, teacher, master, so when several flags are "1" the last match sets the
 * badge.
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

import app.binding.AvatarItemBinding;

public class MemberAdapter2  extends BaseRecyclerAdapter<ClassMembersBean.DataBean, MemberAdapter2.MemberViewHolder> {
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBinding binding;
        public MemberViewHolder(AvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AvatarItemBinding getBinding(MemberViewHolder holder) {
            return holder.binding;
        }
    }

    // 点击时回调监听
    private void onMemberClick(int position, ClassMembersBean.DataBean item, View view) {
        // Without a listener the tap is dropped; the listener receives the id and real name, not
        // the bean.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, item.getId(), item.getRealname());
        }
    }

    /**
     * Every view in the row is set on each bind, and the badge is cleared first, so a recycled
     * holder keeps none of the previous member's images.
     */
    @Override
    public void onBindViewHolder(MemberViewHolder viewHolder, int position, ClassMembersBean.DataBean item) {
        //初始化
        MemberViewHolder.getBinding(viewHolder).nameText.setText(item.getRealname());
        // 加载头像
        ((RequestBuilder) Glide.with(context)
                .load(item.getPhoto())
                .placeholder(2131165410))
                .into(MemberViewHolder.getBinding(viewHolder).avatarView);
        // Each role flag must be non-null, since `equals` is called on it. Values other than "1"
        // set no badge.
        MemberViewHolder.getBinding(viewHolder).coverView.setImageDrawable(null);
        // These are separate if statements, not else-if: a member with is_manager and is_teacher
        // both "1" is given the manager badge, which is then replaced by the teacher badge, and a
        // master flag of "1" replaces either.
        if (item.getIs_manager().equals("1")) {
            MemberViewHolder.getBinding(viewHolder).coverView.setImageResource(2131165342);
        }
        if (item.getIs_teacher().equals("1")) {
            MemberViewHolder.getBinding(viewHolder).coverView.setImageResource(2131165362);
        }
        if (item.getIs_master().equals("1")) {
            MemberViewHolder.getBinding(viewHolder).coverView.setImageResource(2131165351);
        }
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onMemberClick(position, item,v));
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // No parent is passed to inflate, so the item layout's root layout parameters are not
        // applied by this call.
        AvatarItemBinding binding = AvatarItemBinding.inflate(LayoutInflater.from(context));
        MemberViewHolder viewHolder = new MemberViewHolder(binding);
        return viewHolder;
    }
}
