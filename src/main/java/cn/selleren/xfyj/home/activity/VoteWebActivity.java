package cn.selleren.xfyj.home.activity;

import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommomWebViewActivity;

/** The vote page of a home banner (extras "web_url", "vote"): the common web page, titled 投票. */
public class VoteWebActivity extends CommomWebViewActivity {

    @Override
    protected void initParams() {
        // The title is set after super.initParams(), so it is the last one written.
        super.initParams();
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("投票");
    }
}
