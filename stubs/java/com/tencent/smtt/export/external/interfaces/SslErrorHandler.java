// Stand-in for Tencent X5 WebView (com.tencent.tbs:tbssdk, whose engine is downloaded at run time): how a page with a
// certificate error goes on.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
