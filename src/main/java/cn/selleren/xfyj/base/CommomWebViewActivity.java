/*
 * Shows one web page in a WebView. The title and the start URL come from the launch intent. Links
 * followed in the page open in the same WebView, the loading view hides when a page finishes, and
 * the toolbar's left image closes the screen.
 */
package cn.selleren.xfyj.base;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.selleren.xfyj.R;

/**
 * 通用网页: extra "web_url" 为网址, "top_name" 为标题
 */
public class CommomWebViewActivity extends BaseActivity {
    private View mLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commom_webview;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText(getIntent().getStringExtra("top_name"));
        View left = findViewById(R.id.toolbar_left_img);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        mLoading = findViewById(R.id.loading);
        WebView webView = (WebView) findViewById(R.id.maney_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once hidden, the loading view stays gone; later page loads do not show it again.
                mLoading.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
