package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.login.LoginBean;
import com.velriria.aiteacher.bean.test.FilterBean;
import com.velriria.aiteacher.bean.test.TestListBean;

import java.util.List;

/**
 * Exam list: the class and subject choices first, then the exams of the chosen class, subject and
 * month.
 */
public interface IntoTestView extends LoadView {

    void showFilterData(FilterBean.DataBean data, List<LoginBean.DataBean.SchoolIdBean> classes, List<LoginBean.DataBean.SchoolIdBean> subjects);

    void showTestList(TestListBean.DataBean data);
}
