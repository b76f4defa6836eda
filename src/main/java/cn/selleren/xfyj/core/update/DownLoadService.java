/*
 * Downloads the update package into the app's external downloads folder on a background thread,
 * then opens the system installer for it on the main thread, or shows a failure toast.
 * onStartCommand starts the work, download does the blocking transfer, and the runnable it posts
 * ends the service for that start.
 */
package cn.selleren.xfyj.core.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包, 完成后打开系统的安装界面
 */
public class DownLoadService extends Service {
    public static final String APK_URL = "http://www.wedding-app.example/download/xfyj.apk";
    /**
     * Bound to the main looper so the result handling, which starts an activity and shows a toast,
     * runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        ToastUtils.showShortToast("正在下载新版本…");
        // OkHttp's execute blocks, and network calls on the main thread throw
        // NetworkOnMainThreadException, hence the new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(startId);
            }
        }).start();
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    private void download(final int startId) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Every start writes the same file, overwriting an earlier download.
        final File apk = new File(dir, "xfyj.apk");
        boolean ok = false;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(APK_URL).build()).execute()) {
            if (response.isSuccessful()) {
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = true;
            }
        } catch (IOException e) {
            ok = false;
        }
        final boolean done = ok;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (done) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(DownLoadService.this, getPackageName() + ".fileprovider", apk);
                    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                } else {
                    ToastUtils.showShortToast("下载失败");
                }
                // stopSelf(startId) stops the service only if no later start has arrived.
                stopSelf(startId);
            }
        });
    }
}
