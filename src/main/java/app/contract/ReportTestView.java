package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.test.TestReportListBean;

/**
 * Scores of a class in one exam.
 */
public interface ReportTestView extends LoadView {

    void showReportList(TestReportListBean.DataBean data);
}
