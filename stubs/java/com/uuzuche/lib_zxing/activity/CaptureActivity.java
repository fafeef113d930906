// Stand-in for lib_zxing (cn.yipianfengye.android:zxing-library, not served by the registry): there is no camera; the
// "scan" returns the text it is given, from the intent extra EXTRA_SCAN_TEXT or from setNextResult (a test or run
// stands in for the QR code shown to the camera), as RESULT_OK with CodeUtils.RESULT_TYPE = RESULT_SUCCESS and
// RESULT_STRING = the text. Without a text it shows an empty viewfinder until the user leaves (RESULT_CANCELED). Needs
// a manifest entry.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.uuzuche.lib_zxing.view.ViewfinderView;

public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    private static String nextResult;

    /** Queues the text the next CaptureActivity "scans". */
    public static synchronized void setNextResult(String text) {
        nextResult = text;
    }

    private static synchronized String takeNextResult() {
        String text = nextResult;
        nextResult = null;
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent() != null ? getIntent().getStringExtra(EXTRA_SCAN_TEXT) : null;
        if (text == null) text = takeNextResult();
        if (text == null) {
            setContentView(new ViewfinderView(this, null));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, text);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
