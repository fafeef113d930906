/*
 * View callbacks for one member: its data bean, the account id once it is deleted, and an empty
 * state for bad member info.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.group.MemberBean;

public interface MemberView extends LoadView {
    /**
     * 展示成员信息
     *
     * @param data
     */
    void showMember(MemberBean.DataBean data);

    /**
     * 成员已删除
     *
     * @param accountId
     */
    void onMemberDeleted(long accountId);

    /**
     * 异常成员信息
     */
    void showMemberEmpty();
}
