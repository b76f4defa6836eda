/*
 * Shows a month calendar for finding auspicious days: picking a date fetches that day's almanac
 * entry over HTTP and fills a panel with the lunar date and the activities it suits and avoids.
 * initParams sets up the picker and its listener, and each pick calls fetchData. The async
 * callback stores the result in mDateResult, then calls initView to show the panel. hideButton
 * hides the panel until the next successful fetch.
 */
package cn.selleren.xfyj.strategy.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.strategy.entity.DateDatum;
import cn.selleren.xfyj.strategy.entity.DateResult;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DateActivity extends BaseActivity {
    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftButton;
    @BindView(R.id.date_picker)
    DatePicker mDatePicker;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.date_lunar)
    TextView mDateLunar;
    @BindView(R.id.suit)
    TextView mDateSuit;
    @BindView(R.id.avoid)
    TextView mDateAvoid;
    @BindView(R.id.date_select)
    RelativeLayout mDateCheck;

    /**
     * Latest almanac result, set only in onResponse just before initView reads it.
     */
    private DateResult mDateResult;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopName.setText("吉日查询");
        mTopLeftButton.setVisibility(View.VISIBLE);
        mTopName.setVisibility(View.VISIBLE);
        Calendar today =  Calendar.getInstance();
        Log.i("GifHeaderParser", "initParams: "+ "DateActivity "
                + today.get(Calendar.YEAR) + "年" + today.get(Calendar.MONTH));
        // Calendar months are zero-based, so March is 2 and the picker receives 3; the log line
        // above prints the zero-based value.
        mDatePicker.setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // Placeholder text while the request runs. A failed request leaves it in place and
                // only shows a toast.
                mDateSuit.setText("正在加载....");
                mDateAvoid.setText("正在加载....");
                fetchData(date);
            }
        });
    }

    private void fetchData(String date) {
        // A new HTTP client and Retrofit instance are built on every pick, and Gson turns the JSON
        // body into a DateDatum.
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient()).baseUrl("http://apicloud.mob.com/appstore/laohuangli/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<DateDatum> call = apiService.fetchDateDatum("YOUR_MOB_APP_KEY", date);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so they may touch views.
        call.enqueue(new Callback<DateDatum>() {
            @Override
            public void onResponse(Call<DateDatum> call, Response<DateDatum> response) {
                // An empty body, or one without a result, leaves the previous result on screen;
                // only a body with a result fills the view.
                if (response.body() != null && response.body().getDateResult() != null) {
                    mDateResult = response.body().getDateResult();
                    initView();
                }
            }
            @Override
            public void onFailure(Call<DateDatum> call, Throwable t) {
                ToastUtils.showShortToast("暂无数据");
                Log.e("GifHeaderParser", "onFailure: "+t.toString() );
            }
        });
    }
    private void initView() {
        // Shows the panel again in case hideButton hid it; the lunar line joins the date and the
        // lunar text with two spaces.
        mDateCheck.setVisibility(View.VISIBLE);
        mDateLunar.setText(mDateResult.getDate() + "  " + mDateResult.getLunar());
        mDateSuit.setText(mDateResult.getSuit());
        mDateAvoid.setText(mDateResult.getAvoid());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_picker;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @OnClick(R.id.hide_luckyday)
    void hideButton(){
        mDateCheck.setVisibility(View.GONE);
    }
}
