package cn.selleren.xfyj.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;

/** The vote page of a home banner (extras "web_url", "vote"): shown in a WebView, its links too. */
public class VoteWebActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commom_webview;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("投票");
        findViewById(R.id.toolbar_left_img).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_left_img).setOnClickListener(this::leftClick);
        final WebView webView = findViewById(R.id.maney_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                findViewById(R.id.loading).setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
