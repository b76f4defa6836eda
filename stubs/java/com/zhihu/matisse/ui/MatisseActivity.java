// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry; the gallery is a host the machine lacks): only the members the app calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery stand-in: hands back the image it is given (the file named by the system property "matisse.image")
 * as a content Uri of {@link PickedImageProvider}, or cancels when it has none, as a user backing out would.
 */
public class MatisseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("matisse.image");
        if (path != null && new File(path).isFile()) {
            ArrayList<Uri> picked = new ArrayList<>();
            picked.add(PickedImageProvider.uriOf(this, path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
