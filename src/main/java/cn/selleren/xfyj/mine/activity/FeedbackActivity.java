/*
 * Posts the feedback text, together with the user id from AccountUtils, as a form to Feedback/add
 * through the app's shared Retrofit instance. The submit button reads the EditText at tap time and
 * sends its text unchanged. The server's message is toasted on every answer, and a 200 code also
 * closes the screen. A failure reported to onError shows a network toast and keeps the screen
 * open.
 */
package cn.selleren.xfyj.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 意见反馈: the text goes to the backend (Feedback/add, with the user's id when logged in).
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Created from MyApplication's Retrofit on each submit. It is form-encoded, so both values go
     * as POST fields.
     */
    interface FeedbackService {
        @FormUrlEncoded
        @POST("Feedback/add")
        Call<BaseStatusEntity> add(@Field("user_id") String userId, @Field("content") String content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("意见反馈");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so whatever is typed at that moment is sent.
                submit(((EditText) findViewById(R.id.feedback_content)).getText().toString());
            }
        });
    }

    private void submit(String content) {
        // Each tap builds the service and sends a new request.
        MyApplication.getRetrofit().create(FeedbackService.class).add(AccountUtils.getUserId(this), content)
                .enqueue(new RetrofitDialogCallBack<BaseStatusEntity>(this) {
                    @Override
                    public void onSuccess(Response<BaseStatusEntity> response) {
                        // The server's message is shown whatever the code is.
                        ToastUtils.showShortToast(response.body().getMessage());
                        // Only code 200 closes the screen; any other code leaves the typed text in
                        // place for another try.
                        if (response.body().getCode() == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shown for calls that fail, not for a non-200 answer.
                        ToastUtils.showShortToast("网络问题，提交失败！");
                    }
                });
    }

    @Override
    protected void leftClick(View view) {
        // Closes the screen without sending anything.
        finish();
    }
}
