// Stand-in for Tencent X5 WebView (com.tencent.tbs:tbssdk, whose engine is downloaded at run time): page callbacks, in
// X5 types; the WebView stand-in forwards the system web view's callbacks here.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
