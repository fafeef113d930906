package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeQuesBean;

import java.util.List;

/**
 * Questions of a homework. The presenter's showQuestions hands over to the screen's
 * showHomeQuestions.
 */
public interface HomeQuestionView extends LoadView {

    void showHomeQuestions(List<HomeQuesBean.DataBean> data, boolean isRefresh);

    default void showQuestions(List<HomeQuesBean.DataBean> data, boolean isRefresh) {
        showHomeQuestions(data, isRefresh);
    }
}
