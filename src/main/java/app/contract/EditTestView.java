package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.test.TestEditBackBean;
import com.velriria.aiteacher.bean.test.TestEditBean;

/**
 * Settings of one exam, and the reply once they are saved.
 */
public interface EditTestView extends LoadView {

    void showExamInfo(TestEditBean.DataBean data);

    void onEditSuccess(TestEditBackBean data);
}
