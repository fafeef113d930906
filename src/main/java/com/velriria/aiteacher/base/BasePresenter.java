/*
 * Ties a presenter to its view through a weak reference, plus a strong view field copied at attach
 * time that holds the view until detachView.
 */
package com.velriria.aiteacher.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends LoadView> implements Presenter<V> {
    public WeakReference<V> viewRef;
    public V view;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
        if (isViewAttached()) {
            this.view = getView();
        }
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
            view = null;
        }
    }

    /**
     * Valid only between attachView and detachView; outside that window viewRef is null and this
     * throws NullPointerException.
     */
    public V getView() {
        return viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
