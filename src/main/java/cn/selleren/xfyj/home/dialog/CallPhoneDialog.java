/*
 * Offers support contact choices. callPhone shows a three-button menu whose middle button opens
 * showDialog, a confirmation that displays the stored number and, if accepted, opens the system
 * dialer with it. The third button starts the chat activity built by MQIntentBuilder. Instances
 * come only from newInstance, which keeps the context and the number for both dialogs.
 */
package cn.selleren.xfyj.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

public class CallPhoneDialog {
    private String mPhone;
    private Context mContext;
    private Intent intent;

    /**
     * The number is not checked; null or empty values go straight into the message and the tel:
     * URI.
     */
    public static CallPhoneDialog newInstance(Context context, String phone) {
        return new CallPhoneDialog(context, phone);
    }
    private CallPhoneDialog (Context context, String phone) {
        mContext = context;
        mPhone = phone;
    }
    /**
     * The confirmation is a separate AlertDialog, so mContext must be able to host dialogs.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mPhone);
        builder.setTitle("是否拨打以下电话");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but
                // places no call.
                intent.setData(Uri.parse("tel:"+mPhone));
                // No FLAG_ACTIVITY_NEW_TASK is set, so a non-Activity context cannot start this
                // intent.
                mContext.startActivity(intent);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }
    public void callPhone() {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.content("您可以进行以下操作")
                .style(NormalDialog.STYLE_TWO)
                .btnNum(3)
                .btnText("取消", "电话客服", "在线客服")
                .titleTextSize(23)
                .show();

        // The listeners bind by position to the btnText labels, in order cancel, phone support and
        // online support.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The menu is dismissed after the confirmation is shown, so the
                        // confirmation stays up on its own.
                        showDialog();
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        Intent intent = new MQIntentBuilder(mContext).build();
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                }
        );
    }
}
