package cn.selleren.xfyj.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 分享. Plain stand-in for the share SDK: offers the title, text and link to the apps that take
 * shared text (Intent.ACTION_SEND chooser). The image url is not sent.
 */
public class ShareUtil {

    public static void share(Context context, String title, String text, String url, String imageUrl) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The link goes on its own line after the text. imageUrl is not used.
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task, otherwise
            // startActivity throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
