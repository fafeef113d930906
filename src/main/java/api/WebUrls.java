package api;

import app.display.AppDirs;

import com.velriria.aiteacher.App;

/**
 * H5 页面 URL 配置
 */
public class WebUrls {
    /**
     * 本地 H5 页面首页地址
     */
    public static final String indexUrl = "file://" + AppDirs.getDistDir(App.getAppContext()).getPath() + "/index.html#";
}
