package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateFileBean;

/**
 * An upload reports its result, integer progress, file name and message text through separate
 * callbacks.
 */
public interface FileUploadView extends LoadView {

    /**
     * 显示文件上传答复
     *
     * @param updateFileBean
     */
    void showUploadedFile(UpdateFileBean updateFileBean);

    /**
     * 显示文件上传进度
     *
     * @param progress
     */
    void showUploadProgress(int progress);

    /**
     * 展示文件名
     *
     * @param fileName
     */
    void showFileName(String fileName);

    /**
     * 显示上传提示文案
     *
     * @param message
     */
    void showUploadMessage(String message);
}
