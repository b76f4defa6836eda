/*
 * Shows an event detail page with its sign-up count, a booking popup and a link to the organizing
 * shop, and signs the current user up. initParams binds the views, makes this activity the popup's
 * listener and requests the details with the "Activity_id" extra and the user id. The details
 * response fills the WebView, count and popup text, adds the shop link and may lock the booking
 * bar. The popup's confirm calls onClickSub, which submits a sign-up and locks the bar on success.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.bean.EventDetailData;
import cn.selleren.xfyj.home.bean.SubmitData;
import cn.selleren.xfyj.home.calendarview.FullScreenPopup;
import cn.selleren.xfyj.home.listener.popouListener;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailEventActivity extends BaseActivity implements popouListener {
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;
    @BindView(R.id.wv_de)
    WebView mWebView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.subit)
    TextView subit;
    @BindView(R.id.rl_book)
    RelativeLayout rl_book;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    private ImageManager imageManager;
    private FullScreenPopup fullScreenPopup;
    public String userId;
    private ApiService apiService;
    /**
     * Set by the details response, possibly to null. onClickSub and the shop click read it later.
     */
    private EventDetailData data;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar_content_name.setText("热门活动详情");
        Intent intent = getIntent();
        imageManager = new ImageManager(getApplicationContext());
        fullScreenPopup = new FullScreenPopup(this);
        // The popup calls back into onClickSub, so the listener is set before the popup can be
        // shown.
        fullScreenPopup.setListener(this);
        String eventId = intent.getStringExtra("Activity_id");
        userId = AccountUtils.getUserId(getApplicationContext());
        apiService = MyApplication.getRetrofit().create(ApiService.class);
        // The request is asynchronous, and the booking bar below is wired at once, so the popup
        // can open before data has arrived.
        Call<EventDetailData> eventDetailDataCall = apiService.fetchEventDetailData(eventId, userId);
        eventDetailDataCall.enqueue(new Callback<EventDetailData>() {
            @Override
            public void onResponse(Call<EventDetailData> call, Response<EventDetailData> response) {
                // An error response or a missing data field loads nothing.
                data = response.body();
                if (data == null || data.getData() == null) {
                    ToastUtils.showShortToast("加载失败");
                    return;
                }
                //webview
                initWebView(data.getData().getContent_wap_url());
                //已报名人数
                tv_num.setText(data.getData().getSubmit_count());
                //判断是否过期
                if(data.getData().getIs_event_ended().equals("1")){
                    // Only the exact string "1" marks the event as ended, and finishEvent then
                    // locks the booking bar.
                    finishEvent();
                }
                //日期
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日");
                // The times arrive as second strings and are parsed as longs; a non-numeric
                // value throws NumberFormatException.
                String begin = myFmt.format(Long.parseLong(data.getData().getEvent_begin_time()) * 1000);
                String end = myFmt.format(Long.parseLong(data.getData().getEvent_end_time()) * 1000);
                //判断是否已报名
                if(data.getData().is_cur_user_submitted()){
                    // This runs after finishEvent, so an ended event the user already joined shows
                    // "已报名". If a time fails to parse above, this line is not reached.
                    finishbaoming();
                }
                //popu
                fullScreenPopup.tv_time.setText(begin+"-"+end);
                // The sign-up deadline uses the same seconds-to-milliseconds step, so a value of
                // "60" becomes 60000 ms before formatting.
                String submit = myFmt.format(Long.parseLong(data.getData().getSubmit_end_time()) * 1000);
                fullScreenPopup.end_time.setText(submit);
                fullScreenPopup.tv_place.setText(data.getData().getAddress());
                imageManager.loadUrlImage(data.getData().getIcon(), fullScreenPopup.iv_icon, R.drawable.placeholder);
                // The shop link is attached only after the details load, and it passes the
                // supplier location id as "mSellerid".
                rl_shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(DetailEventActivity.this, SellerInfoActivity.class);
                        intent.putExtra("mSellerid", data.getData().getSupplier_location_id());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(Call<EventDetailData> call, Throwable throwable) {
                ToastUtils.showShortToast("加载失败");
            }
        });
        // The booking bar opens the popup until finishbaoming or finishEvent swaps in an empty
        // listener.
        rl_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullScreenPopup.showPopupWindow();

            }
        });

    }

    @Override
    public void onClickSub() {

        // Uses data from the details call, so there is no sign-up before that call has loaded.
        fullScreenPopup.dismiss();
        if (data == null || data.getData() == null) {
            ToastUtils.showShortToast("报名失败");
            return;
        }
        //报名
        Call<SubmitData> submitDataCall = apiService.fetchSubmitData(userId, data.getData().getId());
        // The sign-up sends the event's own id from the details, not the "Activity_id" extra.
        submitDataCall.enqueue(new Callback<SubmitData>() {
            @Override
            public void onResponse(Call<SubmitData> call, Response<SubmitData> response) {
                // Only an answer with code 200 signs the user up; an error status has no body.
                SubmitData body = response.body();
                // The server message is shown whatever the code, so a refusal still shows its
                // reason.
                ToastUtils.showShortToast(body == null ? "报名失败" : body.getMessage());
                // getCode is checked for null before the == 200 comparison unboxes it.
                if (body != null && body.getCode() != null && body.getCode() == 200) finishbaoming();

            }

            @Override
            public void onFailure(Call<SubmitData> call, Throwable throwable) {
                ToastUtils.showShortToast("报名失败");
            }
        });
    }

    /**
     * Marks the user as signed up. The booking bar gets a no-op listener so the popup can no
     * longer open, and the label turns red.
     */
    public void finishbaoming() {

        rl_book.setBackgroundColor(0X0CCC);
        rl_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        subit.setTextColor(Color.rgb(255, 0, 0));
        subit.setText("已报名");
    }

    /**
     * Locks the bar the same way as finishbaoming, but with the "已截止" label for an ended event.
     */
    public void finishEvent() {
        rl_book.setBackgroundColor(0X0CCC);
        rl_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        subit.setTextColor(Color.rgb(255, 0, 0));
        subit.setText("已截止");
    }
    /**
     * Links inside the event page load in the same WebView, and the view is made visible once a
     * page finishes.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the navigation inside this WebView.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Called for each successful details response, with the event's wap URL.
     */
    private void initWebView(String workURL) {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // 设置编码格式
        webSetting.setDefaultTextEncodingName("utf-8");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.loadUrl(workURL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailevent;
    }

    @Override
    protected void leftClick(View v) {

    }
}
