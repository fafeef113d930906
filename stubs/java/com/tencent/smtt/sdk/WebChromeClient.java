// Stand-in for Tencent X5 WebView (com.tencent.tbs:tbssdk, whose engine is downloaded at run time): progress and title
// callbacks, in X5 types.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

}
