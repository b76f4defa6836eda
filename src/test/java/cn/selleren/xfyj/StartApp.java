package cn.selleren.xfyj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the backend stand-in, launches the app from its launcher activity, writes a PNG of the screen
 * to target/ and prints the texts visible on it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Activity activity = AppLauncher.launch();
        // Twenty rounds of 100 ms looper time plus 100 ms real sleep, about 2 s in all. The
        // answers come from another thread, so both clocks have to move.
        for (int i = 0; i < 20; i++) { // the first screen's network answers (the home page) arrive
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The target directory must already exist, because FileOutputStream does not create it.
        File png = new File("target", activity.getClass().getSimpleName() + ".png");
        View root = activity.getWindow().getDecorView();
        // Measured and laid out by hand at 720 x 1280 px, so the drawing has the bitmap's size
        // whatever the window did.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
        System.out.println("Visible texts: " + AppLauncher.visibleTexts(activity));
    }
}
