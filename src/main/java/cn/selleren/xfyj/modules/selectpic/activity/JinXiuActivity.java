/*
 * Shows the images of one process as a three-column grid and lets the user confirm retouching for
 * the whole process. initParams reads the process id and preview flag from the intent and the
 * stored token. It finishes at once if the id or token is empty, so the grid, API and click
 * listeners are only set up when both are present. Tapping an image opens JinXiuPingLunActivity
 * for that image. The submit button opens a two-button dialog, and its confirm button calls
 * updateJingXiu, which closes this screen on a 200 reply.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import cn.selleren.xfyj.modules.selectpic.adapter.JinXiuAdapter;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import retrofit2.Call;
import retrofit2.Response;

public class JinXiuActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {


    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Taken from the SelectPicHttpUtils singleton in initParams, after the id and token check, and
     * shared by both network calls.
     */
    private SelectPicService mApi;
    private String mToken;

    private JinXiuAdapter mAdapter;
    private String mProcessId;
    /**
     * When true the bottom bar with the submit button is hidden, so the grid is view-only; it
     * stays false when the caller passes no extra.
     */
    private boolean mPreView = false;
    /**
     * Intent extra keys that callers must use to pass the process id and preview flag.
     */
    public static final String KEY_PROCESS_ID = "processId";
    public static final String KEY_PREVIEW = "KEY_PREVIEW";

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setText("图片精修");
        toolbarContentName.setVisibility(View.VISIBLE);

        mProcessId = getIntent().getStringExtra(KEY_PROCESS_ID);
        mPreView = getIntent().getBooleanExtra(KEY_PREVIEW, false);
        mToken = AccountUtils.getSelectPicToken(this);

        // Leave before any view setup or request, since the query and the auth argument are built
        // from these two values.
        if (StringUtils.isEmpty(mProcessId) || StringUtils.isEmpty(mToken)) {
            finish();
            return;
        }

        if (mPreView){
            bottomLayout.setVisibility(View.GONE);
        }else{
            bottomLayout.setVisibility(View.VISIBLE);
        }


        mApi = SelectPicHttpUtils.getInstance().getApiService();
        mAdapter = new JinXiuAdapter(this);
        // Three spans lay the images out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        btnSubmit.setOnClickListener(this);

        getNetData(mProcessId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jin_xiu;
    }

    /**
     * Builds a JSON filter by string concatenation with the id unquoted, so processId "42" gives
     * {"where":{"process_id":42},"size":400}, a numeric match with a requested size of 400.
     */
    public void getNetData(String processId) {
        String query = "{\"where\":{\"process_id\":" + processId + "},\"size\":400}";
        Call<JinXiuModel> call = mApi.getJinXiuImages(mToken, query);
        call.enqueue(new RetrofitDialogCallBack<JinXiuModel>(this) {
            @Override
            public void onSuccess(Response<JinXiuModel> response) {
                // Only a body code of 200 replaces the adapter data; any other code leaves the
                // grid as it was.
                if (200 == response.body().getCode()) {
                    mAdapter.setNewData(response.body().getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly, because this adapter has no
        // header rows.
        JinXiuModel.DataBean model = mAdapter.getData().get(position);

        Intent intent = new Intent();
        intent.setClass(this, JinXiuPingLunActivity.class);
        intent.putExtra(JinXiuPingLunActivity.KEY_PROCESS_ID, mProcessId);
        intent.putExtra(JinXiuPingLunActivity.KEY_IMAGE_ID, model.getId());
        // The stored path is appended to a fixed image host, with a query parameter asking for a
        // padded resize to width 1024 for the detail screen.
        intent.putExtra(JinXiuPingLunActivity.KEY_IMAGE_PATH, "http://images.example/" + model.getPath() + "?x-oss-process=image/resize,m_pad,w_1024");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // STYLE_TWO selects one of the dialog library's built-in styles, and the two listeners
            // set below handle its two buttons.
            final NormalDialog dialog = new NormalDialog(mContext);
            dialog.content("确定提交精修吗?" + "提交后将不可修改!").
                    titleTextColor(Color.parseColor("#000000")).
                    style(NormalDialog.STYLE_TWO).
                    titleTextSize(20).show();

            // The first listener only dismisses the dialog; the second starts the submission and
            // does not dismiss the dialog itself.
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            updateJingXiu();

                        }
                    });
        }
    }

    public void updateJingXiu(){
        // Sends the confirm value 1 for the current process, using the token read in initParams.
        Call<UpdateSelectModel> call = mApi.updateProcessJingXiuConfirm(mToken,mProcessId,1);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(this) {
            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                // On code 200 a toast is shown and finish returns to the previous screen; other
                // codes keep the user here.
                if (200 == response.body().getCode()){
                    ToastUtils.showLongToast("精修提交完成");
                    finish();


                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

}
