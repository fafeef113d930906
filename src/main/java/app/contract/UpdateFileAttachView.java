/*
 * View callbacks for a file attachment: one receives the UpdateFileBean result, and
 * attachPresenter receives a BaseResponse telling whether the change went through.
 */
package app.contract;

import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateFileBean;

public interface UpdateFileAttachView extends LoadView {
    /**
     * 展示文件更新结果
     *
     * @param updateFileBean
     */
    void showAttachment(UpdateFileBean updateFileBean);

    /**
     * 展示文件变更是否成功
     * @param baseResponse
     */
    void attachPresenter(BaseResponse baseResponse);
}
