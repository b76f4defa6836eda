/*
 * Shows a web page and turns a link the page navigates to into a one-item order. initParams reads
 * the page address and title from the launching Intent, then configures and loads the WebView. On
 * each navigation, shouldOverrideUrlLoading splits the URL on "&" and reads pieces 2 to 8 by
 * position as key=value pairs, keeping deal, price, store, buyer name, region, phone and wedding
 * date in fields. After login and a confirmation dialog, those fields are checked, serialized and
 * submitted by fetchOder. If the server reports success, the order-details screen opens with the
 * new order number.
 */
package cn.selleren.xfyj.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.common.view.SpinnerLoader;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.mine.activity.MineOrderDetailsActivity;
import cn.selleren.xfyj.mine.entity.ShopCarDatum;
import cn.selleren.xfyj.mine.entity.goods;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Double11Activity extends BaseActivity{


    /**
     * Intent extra key for the page address that initview loads.
     */
    public static final String WEB_URL ="web_url";
    /**
     * Intent extra key for the toolbar title.
     */
    public static final String MANY_NAME ="many_name";
    public static final String TAG = "Double11Activity";
    @BindView(R.id.maney_content)
    WebView mWebView;
    private String url;

    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopname;
    @BindView(R.id.loading)
    SpinnerLoader mLoading;

    private Context mContext;
    private String cid;
    /**
     * Cleared and refilled with only the current goods before each submit, so the JSON always
     * holds one item.
     */
    private List<goods> mGoodsList;
    private goods goods;
    private ApiService mApiService;
    private String topName;
    Intent intent;
    private String json;
    /**
     * Buyer fields start empty, so the confirm check fails if no link supplied them. A later link
     * missing a pair keeps the earlier value.
     */
    private String userName = "";
    private String location = "";
    private String userPhone = "";
    private String remark = "";
    private String weddingDate = "";

    @Override
    protected void initParams() {
        // Must run first: the bound view fields are null until bind, and the next lines use them.
        ButterKnife.bind(this);
        mTopname.setVisibility(View.VISIBLE);
        mLeftButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        url = intent.getStringExtra(WEB_URL);
        topName = intent.getStringExtra(MANY_NAME);
        mTopname.setText(topName);

        initview();
        mContext=Double11Activity.this;
        // User id sent as the first argument of the order request.
        cid = AccountUtils.getUserId(Double11Activity.this);
        mGoodsList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commom_webview;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @SuppressLint("JavascriptInterface")
    private void initview() {
        // JavaScript is enabled so the page's scripts run. The client is installed before loadUrl
        // so the first navigation is already intercepted.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading:url "+url );
            // Pairs are read by position, not by key. Example:
            // "a&b&d=5&c=20&s=7&n=Li&r=X&p=13800000000&w=0" gives 9 pieces, and piece 2 yields
            // dealId "5".
            String[] strings =  url.split("&");
            // Fewer than 9 pieces returns false, so the WebView loads the URL normally.
            if (strings.length < 9) {
                return false;
            }

            String[] dealIds = strings[2].split("=");
            String[] currentPrices = strings[3].split("=");
            String[] sids = strings[4].split("=");
            // "d=".split("=") gives a one-element array, so an empty deal, price or store value
            // also falls through to normal loading.
            if (dealIds.length < 2 || currentPrices.length < 2 || sids.length < 2) {
                return false;
            }

            String dealId = dealIds[1];
            // Quantity is fixed at one per order.
            String number = "1";
            String currentPrice =currentPrices[1];
            String sid = sids[1] ;
            Log.i(TAG, "shouldOverrideUrlLoading: dealId:"+dealId+"number"+number+"sid"+sid);
            goods = new goods(dealId,number,currentPrice ,sid);
            //进行url解码拿到用户信息
            String[] userNames = strings[5].split("=");

            // Only an exact key=value pair is taken. An empty value or an extra "=" leaves the
            // previous userName.
            if(userNames.length==2){
                userName = userNames[1];
                // URLDecoder turns %XX escapes into UTF-8 characters and '+' into a space.
                userName = getURLDecoderString(userName);
            }

            String [] locations = strings[6].split("=");
            if(locations.length==2) {
                location = locations[1];
                location = getURLDecoderString(location);
            }

            String[] userPhones = strings[7].split("=");
            if(userPhones.length==2){
                userPhone = userPhones[1];
                userPhone = getURLDecoderString(userPhone);
            }
            String[] weddingDates =strings[8].split("=");

            if(weddingDates.length==2){
                weddingDate = weddingDates[1];
                long weddingSeconds;
                // A non-numeric date returns false and loads the URL normally. By then goods and
                // the buyer fields have already been updated.
                try {
                    weddingSeconds = Long.parseLong(weddingDate);
                } catch (NumberFormatException e) {
                    Log.i(TAG, "weddingDate: "+weddingDate);
                    return false;
                }
                // The numeric date is replaced by a "yyyy-MM-dd" string, which goes into the
                // remark.
                weddingDate = TimeUtils.formatData("yyyy-MM-dd", weddingSeconds);
                Log.i(TAG, "weddingDate: "+weddingDate);

            }

            // Builds the note sent with the order from name, date and region as they stand now.
            remark = "双11礼包，新郎新娘："+userName+", 婚期："+weddingDate+",地区："+location;

            Log.i(TAG, "shouldOverrideUrlLoading: userName:"+userNames.toString()+"userPhone:"+userPhones.toString()+"weddingDate:"+weddingDates.toString());

            Log.i(TAG, "strings: "+strings[0]);

            //拦截,处理
            view.stopLoading();
            //确认购买后提交订单
             if(AccountUtils.isLogin(mContext)){
                 // NormalDialog.STYLE_TWO shows two buttons. The first listener only closes the
                 // dialog; the second confirms.
                 final NormalDialog dialog = new NormalDialog(mContext);
                 dialog.title("确认购买?").titleTextColor(Color.parseColor("#000000")).content("您是否确认购买").style(NormalDialog.STYLE_TWO).titleTextSize(20).show();
                 dialog.setOnBtnClickL(new OnBtnClickL() {
                     @Override
                     public void onBtnClick() {
                         dialog.dismiss();
                     }
                 }, new OnBtnClickL() {
                     @Override
                     public void onBtnClick() {

                         // Name and phone must both be non-empty, and the phone exactly 11
                         // characters long. Only the length is checked, not the digits.
                         if(!(TextUtils.isEmpty(userName)||TextUtils.isEmpty(userPhone))){

                             if(userPhone.length()==11){

                                 mGoodsList.clear();
                                 mGoodsList.add(goods);
                                 Gson gson =new Gson();
                                 // Gson serializes the one-item list into the goods JSON that
                                 // fetchOder sends.
                                 json = gson.toJson(mGoodsList);

                                 fetchOder();
                             }else{
                                 Log.i(TAG, "length: "+userPhone);
                                 Toast.makeText(mContext,"手机号码位数应为11位", Toast.LENGTH_SHORT).show();
                             }


                         }else{
                             Toast.makeText(mContext,"请输入用户信息",Toast.LENGTH_SHORT).show();
                         }

                         // The dialog closes on every confirm path, including after a validation
                         // toast.
                         dialog.dismiss();
                     }
                 });
             }else{
                 ToastUtils.showShortToast("请先登录");
             }



            // Every path returns false, including when the URL was parsed and the dialog shown.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each page finishes, replacing the spinner with the WebView.
            mWebView.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);
        }
    };

    /**
     * Sends cid, remark, userName, userPhone and the goods JSON from fields set just before the
     * call. The result is handled in an async Retrofit callback.
     */
    private void fetchOder() {
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        Call<BaseEntity<ShopCarDatum>> call = mApiService.SubmitOrder(cid, remark, userName, userPhone, json,null);
        call.enqueue(new Callback<BaseEntity<ShopCarDatum>>() {
            @Override
            public void onResponse(Call<BaseEntity<ShopCarDatum>> call, Response<BaseEntity<ShopCarDatum>> response) {
                if (response.isSuccessful()) {
                    // Boolean.parseBoolean is true only for "true", ignoring case. Any other
                    // result leaves the screen open with no message.
                    if (Boolean.parseBoolean(response.body().getData().getResult())) {

                        String mOrderNumber = response.body().getData().getOrderSn();
                        intent = new Intent(mContext,MineOrderDetailsActivity.class);
                        // The details screen reads the order number under the "order_number" key.
                        intent.putExtra("order_number", mOrderNumber);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A non-2xx status shows a toast and closes this screen.
                    Toast.makeText(mContext, "加入订单失败,请重新下单", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            @Override
            public void onFailure(Call<BaseEntity<ShopCarDatum>> call, Throwable t) {
                // A network failure only shows a toast; the screen stays open, so the user can
                // confirm again.
                Toast.makeText(mContext, "网络出现问题", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取url解码后的字符串
     */
    private String getURLDecoderString(String str) {
        // A null input returns "". If UTF-8 is unsupported, the trace is printed and "" is
        // returned.
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
