// Stand-in for Alibaba Baichuan OpenIM (not served by any registry): only the members the app calls.
package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** The IM screens: the conversation list, or the chat with the user in extra PEER. */
public class WxChattingActvity extends Activity {
    public static final String PEER = "peer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String peer = getIntent().getStringExtra(PEER);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(peer == null ? "会话列表" : "与用户" + peer + "的会话");
        setContentView(text);
    }
}
