/*
 * Binds a presenter to its view and releases it afterwards.
 */
package com.velriria.aiteacher.base;

/**
 * 说明：Presenter基类
 */

public interface Presenter<V> {
    void attachView(V view);
    void detachView();
}
