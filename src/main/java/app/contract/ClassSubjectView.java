/*
 * View callbacks for a class-and-subject screen: subject options and class members each arrive as
 * a list, and the class name arrives as a plain string through its own method.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.bean.SubjectBean;

import java.util.List;

public interface ClassSubjectView extends LoadView {
    /**
     * 显示科目数据
     *
     * @param subjectList
     */
    void showSubjectOptions(List<SubjectBean.DataBean> subjectList);

    /**
     * 显示班级数据
     *
     * @param classMembersList
     */
    void showClassMemberList(List<ClassMembersBean.DataBean> classMembersList);

    /**
     * 显示班级名字
     *
     * @param className
     */
    void showClassName(String className);
}
