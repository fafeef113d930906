/*
 * View callbacks for updating a file: the UpdateFileBean result, a done signal, and progress given
 * as that bean plus a max value.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateFileBean;

public interface UpdateFileView extends LoadView {
    /**
     * 展示文件更新结果
     */
    void showFileUpdate(UpdateFileBean updateFileBean);

    /**
     * 展示文件修改成功
     */
    void onFileUpdated();

    /**
     * 更新文件进度
     *
     * @param updateFileBean
     * @param max
     */
    void showFileUpdateProgress(UpdateFileBean updateFileBean, int max);
}
