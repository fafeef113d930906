/*
 * No-argument view callbacks for an empty state and a retry prompt.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;

public interface RetryView extends LoadView {

    /**
     * 空异常
     */
    void showEmpty();

    /**
     * 重新尝试
     */
    void showRetry();
}
