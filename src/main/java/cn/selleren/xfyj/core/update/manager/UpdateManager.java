/*
 * Checks the server's published app version and, when it is newer than the installed one, asks the
 * user to update and starts the download service if they agree. checkUpdate enqueues the request
 * and scans the returned key/value entries in its callback. It calls showNoticeDialog only when
 * the remote code is higher. The same Context serves the version lookup, the dialog and the
 * service start.
 */
package cn.selleren.xfyj.core.update.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.core.update.DownLoadService;
import cn.selleren.xfyj.core.update.Utils.DeviceUtils;
import cn.selleren.xfyj.core.update.apkVersion;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateManager {

    private Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }


    //检查更新
    public void checkUpdate(final boolean isToast) {
        // Builds a fresh proxy from the application's shared Retrofit on each check; the request
        // runs asynchronously, so this method returns before any result arrives.
        ApiService apiService = MyApplication.getRetrofit().create(ApiService.class);
        Call<BaseListEntity<apkVersion>> call = apiService.getAppVersion();
        call.enqueue(new Callback<BaseListEntity<apkVersion>>() {
            @Override
            public void onResponse(Call<BaseListEntity<apkVersion>> call, Response<BaseListEntity<apkVersion>> response) {
                // Non-2xx responses are dropped without feedback, even when isToast is true.
                if (response.isSuccessful()) {
                    String version_info = "新版本来临,赶快下载升级吧";
                    int mVersion_code = DeviceUtils.getVersionCode(mContext);
                    List<apkVersion> apkVersions = response.body().getData();
                    apkVersion mApkVersion = new apkVersion();
                    // Entries are matched by code: android_version gives the server version code
                    // and android_upgrade gives the message text; if a code repeats, the last
                    // match wins.
                    for (apkVersion apkVersion : apkVersions) {
                        if (apkVersion.getCode().equals("android_version")) {
                            mApkVersion = apkVersion;
                        }
                        if (apkVersion.getCode().equals("android_upgrade")) {
                            version_info = apkVersion.getVal();
                        }
                    }
                    int nVersion_code = Integer.parseInt(mApkVersion.getVal());
                    // Compares integer codes: installed 5 against server 7 shows the dialog, while
                    // 7 against 7 shows the toast only when isToast is true.
                    if (mVersion_code < nVersion_code) {
                        showNoticeDialog(version_info);
                    } else if (isToast) {
                        ToastUtils.showShortToast("已经是最新版本");
                    }
                }
            }

            // Network failures are ignored, so a failed check shows nothing to the user.
            @Override
            public void onFailure(Call<BaseListEntity<apkVersion>> call, Throwable t) {

            }
        });

    }

    private void showNoticeDialog(String version_info) {
        // The dialog needs an Activity context to get a window to show in.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("更新提示");
        builder.setMessage(version_info);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Starts DownLoadService with a bare Intent that carries no extras.
                mContext.startService(new Intent(mContext, DownLoadService.class));
            }
        });

        builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

}
