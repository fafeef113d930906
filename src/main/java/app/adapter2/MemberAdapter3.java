/*
 * Shows class members as avatar-and-name cells. A tap opens that member's personal data screen
 * with the class id, the member's id, and the role and teacher id given to the constructor. A long
 * press on any cell opens the add/delete student screen for the whole class, whichever member was
 * pressed.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.AddDeleteStudentActivity;
import com.velriria.aiteacher.activity.PersonalDataActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import app.binding.RoundedImageTextBinding;

public class MemberAdapter3 extends BaseRecyclerAdapter<ClassMembersBean.DataBean, MemberAdapter3.MemberViewHolder> {

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageTextBinding binding;

        public MemberViewHolder(RoundedImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Fixed per adapter and forwarded to the launched activities. The constructor takes them in
     * the order classId, name, role, teacherId, which differs from this declaration order.
     */
    public String className, classId, teacherId, studentRole;

    public MemberAdapter3(String classId, String name, String role, String teacherId) {
        this.classId = classId;
        this.teacherId = teacherId;
        this.className = name;
        this.studentRole = role;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        // Inflated without a parent, so no parent layout params are applied to the cell root.
        RoundedImageTextBinding binding = RoundedImageTextBinding.inflate(LayoutInflater.from(context));
        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, @SuppressLint("RecyclerView") final int position, final ClassMembersBean.DataBean obj) {
        holder.binding.nameText.setText(obj.getRealname());
        // Glide shows img_normal until the member's photo loads.
        Glide.with(context).load(obj.getPhoto()).placeholder(R.drawable.img_normal).into(holder.binding.avatar);
        holder.itemView.setOnClickListener(v -> onMemberClick(obj, v));
        holder.itemView.setOnLongClickListener(v -> onMemberLongClick(v));
    }

    private void onMemberClick(ClassMembersBean.DataBean obj, View v) {

        PersonalDataActivity.start(classId, obj.getId(), studentRole, teacherId);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onMemberLongClick(View v) {

        AddDeleteStudentActivity.start(classId, className, false);
        return true;
    }
}
