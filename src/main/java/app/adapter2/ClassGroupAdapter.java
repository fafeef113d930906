/*
 * Lists a class's student groups with name, logo, creation time and member count. A tap opens the
 * group's student page with the tapped group's id and name plus the class id, jpushGid and plateId
 * held by the adapter. A long press shows a two-entry popup menu anchored to the row, and the
 * chosen index goes to onGroupAction, where index 0 edits the group and any other index dissolves
 * it.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velriria.aiteacher.activity.CreateGroupActivity;
import com.velriria.aiteacher.activity.DeleteGroupActivity;
import com.velriria.aiteacher.activity.StudentGroupActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.group.ClassGroupBean;

import app.binding.RoundedAvatarItemBinding;

public class ClassGroupAdapter extends BaseRecyclerAdapter<ClassGroupBean.DataBean, ClassGroupAdapter.ClassGroupViewHolder> {
    public static class ClassGroupViewHolder extends RecyclerView.ViewHolder {
        public RoundedAvatarItemBinding binding;

        public ClassGroupViewHolder(RoundedAvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RoundedAvatarItemBinding getBinding(ClassGroupViewHolder holder) {
            return holder.binding;
        }

    }
    /**
     * These are public and read when a row is tapped rather than when it is bound, so assigning
     * them later changes what taps on rows already on screen pass on.
     */
    public String classId;
    public String plateId;
    public String jpushGid;

    /**
     * The parameters come in the order classId, jpushGid, plateId, which differs from the field
     * order, so callers must pass jpushGid second.
     */
    public ClassGroupAdapter(String classId, String jpushGid, String plateId) {
        super();
        this.classId = classId;
        this.plateId = plateId;
        this.jpushGid = jpushGid;
    }


    // 点击打开小组学生页面
    private void onGroupClick(ClassGroupBean.DataBean item, View view) {
        StudentGroupActivity.start(classId, item.getId(), item.getName(), jpushGid, plateId);
    }

    // 长按菜单选项的处理
    public static void onGroupAction(ClassGroupBean.DataBean item, int which, String text) {
        // Only 0 is tested, so any other index, which here can only be 1, dissolves the group; the
        // menu text is not used.
        if (which == 0) {
            // 修改组名
            CreateGroupActivity.launch(item.getId(), item.getName(), item.getLogo_url(), item.getClass_id(), false);
        } else {
            // 解散该组
            DeleteGroupActivity.launch(item.getId(), item.getName(), item.getStu_num(), item.getLogo_url());
        }
    }

    // 显示长按菜单
    public static boolean showGroupMenu(com.lxj.xpopup.XPopup.Builder menu, ClassGroupBean.DataBean item, View view) {
        // The index handed to the callback is the entry's position in this array, so reordering
        // the array changes which action onGroupAction runs.
        menu.asAttachList(new String[] { "   修改组名   ", "   解散该组   " }, null, (i, text) -> {
            onGroupAction(item, i, text);
        }).show();
        // Returning true consumes the long press, so the view does not also report a normal click
        // and open the student page.
        return true;
    }

    @Override
    public void onBindViewHolder(ClassGroupViewHolder viewHolder, int position, ClassGroupBean.DataBean item) {
        //初始化
        ClassGroupViewHolder.getBinding(viewHolder).contentText.setText(item.getName());
        // 加载小组图标
        ((RequestBuilder) Glide.with(context)
                .load(item.getLogo_url())
                .placeholder(2131165409))
                .into(ClassGroupViewHolder.getBinding(viewHolder).avatarImage);
        ClassGroupViewHolder.getBinding(viewHolder).timeText.setText(item.getCreate_time());
        ClassGroupViewHolder.getBinding(viewHolder).nameText.setText("组员：" + item.getStu_num());
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onGroupClick(item, v));
        // A new popup builder is made on every bind and watches this row's view, so the menu opens
        // next to the row that was pressed.
        com.lxj.xpopup.XPopup.Builder menu = new com.lxj.xpopup.XPopup.Builder(context)
                .watchView(viewHolder.itemView)
                .hasShadowBg(false);
        // 设置 item 的监听
        viewHolder.itemView.setOnLongClickListener((v) -> showGroupMenu(menu, item, v));
    }

    @Override
    public ClassGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        RoundedAvatarItemBinding binding = RoundedAvatarItemBinding.inflate(LayoutInflater.from(context));
        ClassGroupViewHolder viewHolder = new ClassGroupViewHolder(binding);
        return viewHolder;
    }
}
