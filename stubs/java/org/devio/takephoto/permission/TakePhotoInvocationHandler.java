// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): wraps a TakePhoto so each
// call first asks the InvokeListener for its permissions and tells the TakePhoto the answer (permissionNotify).
package org.devio.takephoto.permission;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TakePhotoInvocationHandler implements InvocationHandler {
    private TakePhoto delegate;
    private final InvokeListener listener;

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public Object bind(TakePhoto delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
        if (proxy instanceof TakePhoto && !PermissionManager.TPermissionType.NOT_NEED.equals(type)) {
            ((TakePhoto) proxy).permissionNotify(type);
        }
        return method.invoke(delegate, args);
    }
}
