/*
 * Runs a WebView invitation editor for the logged-in account, or shows only a login prompt when
 * the account id is empty. With an id, initView turns on JavaScript, exposes this activity to page
 * scripts as "Invitation" so pages can call toShare and backAPP, and loads a session page that
 * carries the id. When matching pages finish loading, the web client calls a function back inside
 * the page. A file request from the page stores its callback in one of two fields and opens a
 * system picker, and onActivityResult returns the chosen file to whichever callback is waiting.
 */
package cn.selleren.xfyj.strategy.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.ShareUtil;
import cn.selleren.xfyj.strategy.entity.InvitationShare;
import cn.selleren.xfyj.user.login.LoginChooseActivity;

import com.google.gson.Gson;

public class InvitationActivity extends BaseActivity {
  private static final String TAG = "InvitationActivity";
  private Intent intent;
  @BindView(R.id.invitation_web) WebView mInvitationWeb;
  private Uri imageUri;
  /**
   * Request code used by all four picker entry points and checked in onActivityResult, so other
   * activity results are ignored.
   */
  public final static int FILE_CHOOSER_RESULT_CODE = 100;
  @BindView(R.id.toolbar_content_name) TextView mTopName;
  @BindView(R.id.toolbar_left_img) ImageButton mLeftButton;
  @BindView(R.id.login) TextView toLogin;
  @BindView(R.id.invitation_topbar) LinearLayout mTopBar;
  /**
   * Substrings matched against each finished page URL; a match makes onPageFinished run a page
   * function.
   */
  private String homeUrl = "xitie/users.php/home/index/mubanSelect/";
  private String shareUrl = "xitie/index.php/home/index/tem/tp";
  /**
   * 用来回复给h5
   */
  public ValueCallback<Uri> mValueCallback;
  /**
   * Array callback set by onShowFileChooser, while mValueCallback is set by the openFileChooser
   * overloads; each is cleared once a result is delivered.
   */
  public ValueCallback<Uri[]> mValueCallbackL;

  @Override protected void initParams() {
    ButterKnife.bind(this);

    mTopName.setVisibility(View.VISIBLE);
    mTopName.setText("电子请帖");
    mLeftButton.setVisibility(View.VISIBLE);

    // TextUtils.isEmpty treats null and "" alike, so both lead to the login branch and the page is
    // never loaded.
    String id = AccountUtils.getAccount(this).getId();
    if (!TextUtils.isEmpty(id)) {
      mInvitationWeb.setVisibility(View.VISIBLE);
      toLogin.setVisibility(View.GONE);
      initView(id);
    } else {
      toLogin.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          //去登陆
          intent = new Intent(InvitationActivity.this, LoginChooseActivity.class);
          // Finishing after starting login leaves this screen out of the back stack.
          startActivity(intent);
          finish();
        }
      });
    }
  }

  @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" }) private void initView(
      String id) {
    // The first page gets the account id as a query parameter.
    String url = "https://invite.example/xitie/mubanPHP/PHP/setSession.php?id=" + id;

    WebSettings mWebSettings = mInvitationWeb.getSettings();
    mWebSettings.setSupportZoom(true);
    // Overview mode and a wide viewport together scale the page width to fit the screen.
    mWebSettings.setLoadWithOverviewMode(true);
    mWebSettings.setUseWideViewPort(true);
    mWebSettings.setDefaultTextEncodingName("UTF-8");
    mWebSettings.setLoadsImagesAutomatically(true);
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setJavaScriptEnabled(true);
    mInvitationWeb.setWebChromeClient(new mChromeClient());
    mInvitationWeb.setVerticalScrollBarEnabled(false);
    mInvitationWeb.setWebViewClient(webViewClient);
    // Page scripts reach the @JavascriptInterface methods below through this name, e.g.
    // Invitation.backAPP(...) closes the screen.
    mInvitationWeb.addJavascriptInterface(this, "Invitation");

    mInvitationWeb.loadUrl(url);
  }

  WebViewClient webViewClient = new WebViewClient() {
    @SuppressLint("JavascriptInterface") @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      // Both checks run on every finished page, so a URL containing both substrings triggers
      // backAPP2() and then toShare().
      if (url.contains(homeUrl)) {
        testEvaluateJavascript(view, "backAPP2()");
      }
      if (url.contains(shareUrl)) {
        testEvaluateJavascript(view, "toShare()");
      }
      Log.e(TAG, "onPageFinished: " + url);
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request,
        WebResourceError error) {
      super.onReceivedError(view, request, error);

      // This overload is only called on API 23 and above; on an error it reveals the native top
      // bar.
      mTopBar.setVisibility(View.VISIBLE);
    }
  };

  /**
   * Runs on a WebView background thread, not the UI thread; the page's JSON is parsed into
   * InvitationShare and its four fields go to ShareUtil.share.
   */
  @JavascriptInterface public void toShare(String json) {
    Gson gson = new Gson();
    InvitationShare share = gson.fromJson(json, InvitationShare.class);
    Log.e(TAG, "toShare: " + json);

    ShareUtil.share(InvitationActivity.this, share.getTitle(), share.getInfo(), share.getUrl(),
        share.getImg());
  }

  @JavascriptInterface public void backAPP(String json) {
    // The argument is not read; any call from the page closes the activity.
    finish();
  }

  @JavascriptInterface
  private void testEvaluateJavascript(WebView webView, String handlerName) {
    // evaluateJavascript needs API 19; older versions fall back to a javascript: URL, which runs
    // the script but returns no value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Log.e(TAG, "testEvaluateJavascript value=" + handlerName);
      webView.evaluateJavascript(handlerName, new ValueCallback<String>() {
        @Override public void onReceiveValue(String value) {
          Log.e(TAG, "onReceiveValue value=" + value);
        }
      });
    } else {
      webView.loadUrl("javascript:" + handlerName);
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    //触发了返回按键 并且当前的WebView不在栈顶部
    boolean isBack = false;
    // Back first walks the WebView's history; the default handling runs only when there is no
    // earlier page or the key is not back.
    if (keyCode == KeyEvent.KEYCODE_BACK && mInvitationWeb.canGoBack()) {

      //返回前一个页面
      mInvitationWeb.goBack();
      isBack = true;
    } else {
      //执行默认按下返回键的操作
      isBack = super.onKeyDown(keyCode, event);
    }
    return isBack;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_invitation;
  }

  @OnClick(R.id.toolbar_left_img) @Override protected void leftClick(View view) {
    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 选取文件的返回值
    if (requestCode == FILE_CHOOSER_RESULT_CODE) {
      // A cancelled picker or a missing Intent gives null, which tells the page that no file was
      // chosen.
      Uri value = (data == null || resultCode != RESULT_OK) ? null : data.getData();
      if (mValueCallback == null && mValueCallbackL == null) {
        return;
      }
      // The array callback takes priority; the single-Uri one is used only when it is the only one
      // pending.
      if (mValueCallbackL != null) {
        onActivityResultAboveL(requestCode, resultCode, data);
      } else if (mValueCallback != null) {
        mValueCallback.onReceiveValue(value);
        mValueCallback = null;
      }
    }
  }

  /**
   * android 5.0及以上处理文件的返回数据
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void onActivityResultAboveL(int requestCode,
      int resultCode, Intent intent) {
    if (requestCode != FILE_CHOOSER_RESULT_CODE || mValueCallbackL == null) {
      return;
    }
    // Stays null when the picker is cancelled, so the page receives null.
    Uri[] results = null;
    if (resultCode == RESULT_OK) {
      if (intent != null) {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        // A multi-selection arrives as ClipData, e.g. three picked files give an array of three
        // Uris.
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }
        // When a data string is present, it replaces any ClipData array with a one-element array.
        if (dataString != null) {
          results = new Uri[] { Uri.parse(dataString) };
        }
        if (results != null) for (Uri r : results) {
        }
      }
    }
    mValueCallbackL.onReceiveValue(results);
    mValueCallbackL = null;
  }

  class mChromeClient extends WebChromeClient {
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
        String capture) {
      mValueCallback = valueCallback;
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      // Any MIME type is offered; the page's acceptType and capture values are not used.
      intent.setType("*/*");
      startActivityForResult(Intent.createChooser(intent, "File Browser"),
          FILE_CHOOSER_RESULT_CODE);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
      mValueCallback = uploadMsg;

      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType("*/*");
      startActivityForResult(Intent.createChooser(intent, "File Browser"),
          FILE_CHOOSER_RESULT_CODE);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
      mValueCallback = valueCallback;
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType("*/*");
      startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override public boolean onShowFileChooser(WebView webView,
        ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      mValueCallbackL = filePathCallback;
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType("*/*");
      startActivityForResult(Intent.createChooser(intent, "File Browser"),
          FILE_CHOOSER_RESULT_CODE);
      // Returning true tells the WebView that filePathCallback will be answered later, from
      // onActivityResultAboveL.
      return true;
    }
  }
}
