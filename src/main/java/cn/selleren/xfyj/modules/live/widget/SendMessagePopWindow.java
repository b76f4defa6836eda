/*
 * Bottom popup holding a message field and a send button. A click on send passes the current text
 * to the listener set through setOnEvent, and the caller empties the field with clerContextMessage
 * when it chooses.
 */
package cn.selleren.xfyj.modules.live.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.selleren.xfyj.R;

import com.blankj.utilcode.util.ConvertUtils;

public class SendMessagePopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;


    /**
     * 发送消息按钮
     */
    private Button btnSend;
    private EditText editTextMessage;
    private onEvent mEvent;

    public SendMessagePopWindow(Context context) {
        super(context);
        mContext = context;
        // Inflated with no parent, so the popup's own width and height set below decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_bottom_send_message, null, false);
        btnSend = view.findViewById(R.id.btn_send);
        editTextMessage = view.findViewById(R.id.edit_message);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full screen width and 35 dp tall, converted to pixels for the current display.
        setHeight(ConvertUtils.dp2px(35));
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_content_transparent));
        setTouchable(true);
        // Focusable with INPUT_METHOD_NEEDED so the EditText can take the soft keyboard, and
        // ADJUST_RESIZE so the window resizes around it. With a background set, a touch outside
        // dismisses the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        setContentView(view);
        btnSend.setOnClickListener(this);
    }

    /**
     * Returns this, so the listener can be set in a chain right after the constructor.
     */
    public SendMessagePopWindow setOnEvent(onEvent event) {
        this.mEvent = event;
        return this;
    }

    public void clerContextMessage() {
        editTextMessage.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Without a listener the click is ignored. The text is sent as it is, even when
                // empty, and is not cleared here.
                if (mEvent != null) {
                    mEvent.onSendButtonOnClick(editTextMessage.getText().toString());
                }
                break;
        }
    }

    public interface onEvent {
        void onSendButtonOnClick(String message);

    }
}
