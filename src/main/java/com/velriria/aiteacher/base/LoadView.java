/*
 * Shows and hides a page's loading indicator while it waits.
 */
package com.velriria.aiteacher.base;

/**
 * 说明：页面加载状态接口
 */

public interface LoadView {
    void showLoadView();
    void dismissLoadView();
}
