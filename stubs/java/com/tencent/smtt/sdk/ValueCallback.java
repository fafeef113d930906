// Stand-in for Tencent X5 WebView (com.tencent.tbs:tbssdk, whose engine is downloaded at run time): the result of
// evaluateJavascript.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
