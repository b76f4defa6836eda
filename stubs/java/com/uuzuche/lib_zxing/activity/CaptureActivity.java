// Stand-in for zxing-library 2.x (com.uuzuche.lib_zxing, not served by any registry; the camera is a host the
// machine lacks): only the members the app calls.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The scanner screen: "sees" the QR code whose text is the system property "zxing.code" and hands it back as the
 * library does (RESULT_OK, "result_type" 1 and "result_string"); with no readable code it reports a failed
 * decode ("result_type" 2).
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty("zxing.code");
        Bundle bundle = new Bundle();
        if (code != null && !code.isEmpty()) {
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", code);
        } else {
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
