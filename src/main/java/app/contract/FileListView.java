/*
 * Single view callback that receives a list of files with an isRefresh flag alongside it.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.FileBean;

import java.util.List;

public interface FileListView extends LoadView {

    /**
     * 显示文件列表
     */
    void showFiles(List<FileBean.DataBean> files, boolean isRefresh);
}
