// Stand-in for Tencent X5 WebView (com.tencent.tbs:tbssdk, whose engine is downloaded at run time): a certificate
// error.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
