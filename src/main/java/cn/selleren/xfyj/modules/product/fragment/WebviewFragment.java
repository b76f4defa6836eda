/*
 * Fragment whose view is a WebView that loads the address passed under KEY_WAP_URL; newInstance
 * attaches the arguments, and onCreateView builds a fresh WebView each time the view is created.
 */
package cn.selleren.xfyj.modules.product.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The deal's 图文详情 tab: shows the page at the KEY_WAP_URL argument in a WebView.
 */
public class WebviewFragment extends Fragment {
    public static final String KEY_WAP_URL = "wap_url";

    /**
     * Callers put the page address under KEY_WAP_URL in args before calling this.
     */
    public static WebviewFragment newInstance(Bundle args) {
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(KEY_WAP_URL));
        return webView;
    }
}
