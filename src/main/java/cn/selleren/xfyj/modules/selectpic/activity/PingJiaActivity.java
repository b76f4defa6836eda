/*
 * Lets a user submit, or view, a three-part rating with a free-text comment for one process ID.
 * initParams binds the views, reads the token and the intent extras, and in preview mode fetches
 * the stored rating. Submitting sends one value of 1 or -1 per radio pair, along with the comment;
 * a response code of 200 closes the screen. A fetched rating is shown by filling in the form,
 * disabling it and hiding the submit button.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.SelectPicHttpUtils;
import cn.selleren.xfyj.core.net.SelectPicService;
import cn.selleren.xfyj.modules.selectpic.model.PingJiaModel;
import cn.selleren.xfyj.modules.selectpic.model.PingjiaInfoModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PingJiaActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.radio_shoot_1)
    RadioButton radioShoot1;
    @BindView(R.id.radio_shoot_2)
    RadioButton radioShoot2;
    @BindView(R.id.radio_service_1)
    RadioButton radioService1;
    @BindView(R.id.radio_service_2)
    RadioButton radioService2;
    @BindView(R.id.radio_custume_1)
    RadioButton radioCustume1;
    @BindView(R.id.radio_custume_2)
    RadioButton radioCustume2;
    private SelectPicService mApi;

    /**
     * The process ID from KEY_PROCESS_ID, sent with both the submit and the fetch.
     */
    private String mProcessId;

    /**
     * True (from KEY_PREVIEW) shows the existing rating read-only.
     */
    private boolean mIsPreView = false;

    public static final String KEY_PROCESS_ID = "KEY_PROCESS_ID";
    public static final String KEY_PREVIEW = "KEY_PREVIEW";
    /**
     * The session token from AccountUtils. The screen is finished if either this or the process ID
     * is empty.
     */
    private String mToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_jia;
    }

    @Override
    protected void initParams() {
        // Binding must happen first, because the lines below use the bound views.
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("拍摄评价");
        // The shared API service and the token are read before the empty-parameter check below.
        mApi = SelectPicHttpUtils.getInstance().getApiService();
        mToken = AccountUtils.getSelectPicToken(this);
        mProcessId = getIntent().getStringExtra(KEY_PROCESS_ID);
        mIsPreView = getIntent().getBooleanExtra(KEY_PREVIEW, false);
        if (StringUtils.isEmpty(mProcessId) || StringUtils.isEmpty(mToken)){
            ToastUtils.showLongToast("参数错误");
            finish();
        }

        // The submit button is wired by hand through onClick below, not by annotation.
        btnSubmit.setOnClickListener(this);

        // In preview mode the stored rating loads asynchronously, and the form stays editable
        // until showViewInfo runs.
        if (mIsPreView){
            getShootReView();
        }
    }

    /**
     * 添加拍摄评价
     */
    public void addShootReView(){
        // Each rating starts at 1 and becomes -1 unless the first radio of its pair is checked.
        // For example, checking the first shoot radio and the second service radio gives shoot 1
        // and service -1; a pair with neither radio checked also yields -1.
        int b_shoot = 1;
        int b_service = 1;
        int b_costume = 1;
        boolean b_shoot1 = radioShoot1.isChecked();
        boolean b_service1 = radioService1.isChecked();
        boolean b_costume1 = radioCustume1.isChecked();
        if (!b_shoot1)
            b_shoot = -1;
        if (!b_service1)
            b_service = -1;
        if (!b_costume1)
            b_costume = -1;
        // An empty comment is sent as an empty string.
        String content = editContent.getText().toString();
        if (StringUtils.isEmpty(content))
            content = "";

        Call<PingJiaModel> call = mApi.addShootReView(mToken, mProcessId,
                b_shoot,
                b_service,
                b_costume,
                content);
        // The dialog callback wraps the request. Only code 200 shows thanks and finishes; any
        // other code leaves the form open with no message.
        call.enqueue(new RetrofitDialogCallBack<PingJiaModel>(this) {
            @Override
            public void onSuccess(Response<PingJiaModel> response) {
                if (200 == response.body().getCode()){
                    ToastUtils.showLongToast("感谢您的评价！");
                    PingJiaActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed call shows a toast and keeps the screen open, so the user can submit
                // again.
                ToastUtils.showLongToast("评价提交失败！");
            }
        });

    }

    /**
     * 获取拍摄评价
     */
    public void getShootReView(){
        // Asks for at most one record for this process. A process ID of "42" produces
        // {"where":{"process_id":42},"size":1}, with the ID inserted without quotes.
        String where = "{\"where\":{\"process_id\":" + mProcessId + "},\"size\":1}";
        Call<PingjiaInfoModel> call = mApi.getShootReView(mToken, where);
        call.enqueue(new RetrofitDialogCallBack<PingjiaInfoModel>(this) {
            @Override
            public void onSuccess(Response<PingjiaInfoModel> response) {
                if (200 == response.body().getCode()) {
                    // A missing or empty list leaves the form untouched.
                    if (response.body().getData() != null
                            && response.body().getData().size() >= 1){
                        PingjiaInfoModel.DataBean model = response.body().getData().get(0);
                        showViewInfo(model);

                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });


    }


    /**
     * 展示页面
     */
    public void showViewInfo(PingjiaInfoModel.DataBean model){
        // Every input is disabled first, making the screen read-only before the values are filled
        // in.
        editContent.setEnabled(false);
        radioShoot1.setEnabled(false);
        radioShoot2.setEnabled(false);
        radioService1.setEnabled(false);
        radioService2.setEnabled(false);
        radioCustume1.setEnabled(false);
        radioCustume2.setEnabled(false);

        editContent.setText(model.getComment());

        // The rates arrive as strings. Integer.parseInt throws NumberFormatException for null or
        // non-numeric text.
        int shootRate = Integer.parseInt(model.getShoot_rate());
        int serviceRate = Integer.parseInt(model.getService_rate());
        int costumeRate = Integer.parseInt(model.getCostume_rate());

        // Only -1 selects the second radio of a pair; any other value leaves the pair as it was.
        if (shootRate == -1){
            radioShoot2.setChecked(true);
        }
        if (serviceRate == -1){
            radioService2.setChecked(true);
        }
        if (costumeRate == -1){
            radioCustume2.setChecked(true);
        }

        btnSubmit.setVisibility(View.GONE);
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is routed here; clicks from any other ID are ignored.
        if (v.getId() == R.id.btn_submit){
            addShootReView();
        }
    }
}
