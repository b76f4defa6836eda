/*
 * Collects the booking form. Tapping the date line starts DateTimeSelectActivity, and
 * onActivityResult turns its answer into display text plus two day values kept as strings.
 * submit() checks the name, then the phone, then that a date was picked, and only then posts
 * through mApi. The reply's message is toasted, and a code of 200 closes the page.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.home.model.YuyueEnity;
import cn.selleren.xfyj.home.util.DateUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 预约: books the seller (extra "supplier_location_id", and "deal_id" for a deal) with a name, a phone
 * and a day or a range of days picked on DateTimeSelectActivity (result 1: "Single", 2: "start"/"end").
 */
public class YuyueActivity extends BaseActivity {
    /**
     * The pattern used to parse the picked strings: four-digit year, two-digit month and two-digit
     * day, each followed by its Chinese unit mark.
     */
    private static final String DATE_FORMAT = "yyyy年MM月dd日";
    private EditText et_name, et_phone;
    private TextView tv_date;
    /**
     * Both stay null until a date is picked. setDates always sets them together, so submit checks
     * only timeFrom.
     */
    private String timeFrom, timeTo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuyue;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("预约");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        tv_date = findViewById(R.id.tv_date);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(YuyueActivity.this, DateTimeSelectActivity.class), 0);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A one-day result passes the same
        // string twice, so from equals to; any other code, such as a cancel, keeps the previous
        // choice.
        if (resultCode == 1) {
            setDates(data.getStringExtra("Single"), data.getStringExtra("Single"));
        } else if (resultCode == 2) {
            setDates(data.getStringExtra("start"), data.getStringExtra("end"));
        }
    }

    private void setDates(String from, String to) {
        // One day shows once; a range shows as "from - to".
        tv_date.setText(from.equals(to) ? from : from + " - " + to);
        // Both ends are converted with the same pattern and kept as decimal strings, ready for the
        // request.
        timeFrom = String.valueOf(DateUtil.DateToInt(from, DATE_FORMAT));
        timeTo = String.valueOf(DateUtil.DateToInt(to, DATE_FORMAT));
    }

    private void submit() {
        String name = et_name.getText().toString().trim(), phone = et_phone.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShortToast("请填写姓名");
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtils.showShortToast("请填写正确的手机号");
        } else if (timeFrom == null) {
            ToastUtils.showShortToast("请选择日期");
        } else {
            Intent in = getIntent();
            // The seller and deal ids come from the intent that opened this page; without a
            // "deal_id" extra, null is sent for it.
            mApi.submitYuYue(name, phone, AccountUtils.getUserId(this), in.getStringExtra("supplier_location_id"),
                    in.getStringExtra("deal_id"), timeFrom, timeTo).enqueue(new Callback<YuyueEnity>() {
                @Override
                public void onResponse(Call<YuyueEnity> call, Response<YuyueEnity> response) {
                    YuyueEnity body = response.body();
                    // A missing body, as Retrofit gives for an error status, shows the failure
                    // text; otherwise the server's own message is shown.
                    ToastUtils.showShortToast(body == null ? "预约失败" : body.getMessage());
                    // The null check comes before the comparison because the comparison unboxes
                    // the code. Only 200 closes the page; any other code leaves the form for
                    // another try.
                    if (body != null && body.getCode() != null && body.getCode() == 200) finish();
                }

                @Override
                public void onFailure(Call<YuyueEnity> call, Throwable t) {
                    // Reached when no reply arrives at all, for example on a network error.
                    ToastUtils.showShortToast("预约失败");
                }
            });
        }
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
