/*
 * Shows a coupon web page in a WebView and hands any navigation the page requests to the native
 * coupon list. initParams binds the views, reads the "web_url" extra, appends the current user id
 * and then calls initView. initView configures the WebView, attaches mWebViewClient and starts the
 * load. When the page finishes, mWebViewClient shows the WebView and hides the spinner. Any link
 * the page follows instead opens CouponActivity and closes this screen.
 */
package cn.selleren.xfyj.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.view.SpinnerLoader;
import cn.selleren.xfyj.mine.activity.CouponActivity;

public class CouponWebActivity extends BaseActivity {
    private static final String TAG = "CouponWebActivity";
    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.maney_content)
    WebView mWebView;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.loading)
    SpinnerLoader mLoading;
    private String url;
    private String mUserId;
    WebViewClient mWebViewClient = new WebViewClient() {
        // Returning true keeps the WebView from loading the requested URL. Instead the coupon list
        // opens and this activity finishes, so only the first page is shown here.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(CouponWebActivity.this, CouponActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initParams() {
        ButterKnife.bind(this);

        mLeftButton.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");

        mUserId = AccountUtils.getUserId(this);
        // The id is joined with "&", so the incoming URL must already carry a query string. A
        // missing extra leaves url null, and nothing is appended.
        if (url != null) {
            url = url + "&user_id=" + mUserId;
        }
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commom_webview;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View v) {
        finish();
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // 设置编码格式
        webSetting.setDefaultTextEncodingName("utf-8");
        mWebView.setVerticalScrollBarEnabled(false);
        // The chrome client only passes titles on to the default handling, so the toolbar title is
        // left unchanged.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.loadUrl(url);
    }
}
