/*
 * Single view callback, on top of LoadView, that receives the member list for a subject.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.List;

public interface ClassMemberListView extends LoadView {

    /**
     * 显示科目下的成员
     * @param dataList
     */
     void showClassMembers(List<ClassMembersBean.DataBean> dataList);

}
