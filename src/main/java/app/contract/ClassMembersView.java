/*
 * View callbacks for a class member list: the first members and further members arrive through
 * separate methods, and the error and empty states each have their own method.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.List;

public interface ClassMembersView extends LoadView {

    /**
     * 显示成员数据
     */
    void showMembers(List<ClassMembersBean.DataBean> data);

    /**
     * 显示更多成员数据
     */
    void showMoreMembers(List<ClassMembersBean.DataBean> data);

    /**
     * 显示成员数据异常状态
     */
    void showMembersError();

    /**
     * 显示成员数据空状态
     */
    void showEmptyMembers();
}
