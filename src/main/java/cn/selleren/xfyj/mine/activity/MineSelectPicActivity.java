/*
 * Shows a web page in a WebView under a toolbar title, with both taken from the launching Intent
 * extras WEB_URL and TOP_NAME. initParams binds the views, reads the extras and calls initView,
 * which attaches webViewClient and starts the load. That client keeps followed links inside the
 * same WebView, and when a page finishes it shows the WebView and hides the loading spinner.
 */
package cn.selleren.xfyj.mine.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.view.SpinnerLoader;

/** 文章详情的界面
 */
public class MineSelectPicActivity extends BaseActivity {

    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.article_content)
    WebView mWebView;
    @BindView(R.id.loading)
    SpinnerLoader mLoading;

    private String url, TopName;
    public static final  String WEB_URL = "web_url";
    public static final String TOP_NAME = "top_name";

    @Override
    protected void initParams() {
        // Binding must come first, because every view field below stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        mTopName.setVisibility(View.VISIBLE);
        mLeftButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, so url and TopName may be null
        // here.
        url = intent.getStringExtra(WEB_URL);
        TopName = intent.getStringExtra(TOP_NAME);
        mTopName.setText(TopName);
        initView();
    }

    private void initView() {
        mWebView.getSettings();
        // The client is set before loadUrl so that the first page's finish event reaches
        // onPageFinished.
        mWebView.setWebViewClient(webViewClient);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.loadUrl(url);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this same view and returning true keeps navigation inside this
            // screen instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs for every finished page, including later link loads, and each time it
            // shows the WebView and hides the spinner.
            mWebView.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);
        }
    };
}
