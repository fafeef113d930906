/*
 * View callbacks for a group: one receives its member list, and the other gets the id of a removed
 * student.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.List;

public interface GroupMembersView extends LoadView {
    /**
     * 显示小组成员
     * @param data
     */
    void showGroupMembers(List<ClassMembersBean.DataBean> data);

    /**
     * 成员被删除
     *
     * @param studentId
     */
    void onMemberRemoved(long studentId);
}
