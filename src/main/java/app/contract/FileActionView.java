/*
 * View callbacks for changing a file: the returned UpdateFileBean, a deletion notice and a
 * failed-request notice each have their own method.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateFileBean;

public interface FileActionView extends LoadView {
    /**
     * 展示文件状态变更
     *
     * @param updateFileBean
     */
    void showFileAction(UpdateFileBean updateFileBean);

    /**
     * 文件删除成功
     */
    void showFileDeleted();

    /**
     * 文件状态变更request发送失败
     */
    void showFileActionError();
}
