/*
 * A confirmation screen for one process. On the left it lists the process's product types, and on
 * the right it shows the chosen type's images in a two-column grid. initParams binds views and
 * reads the process id and preview flag from the intent. It then calls initView to attach adapters
 * and listeners, and then getNetProcessData loads the types. That load's success callback selects
 * the first type and calls getNetSheJiList, which each left-row tap calls again. Every request
 * shares ProcessId and mToken. The submit button asks for confirmation before
 * updateProcessSheJiConfirm sends the update and closes the screen.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import cn.selleren.xfyj.modules.selectpic.adapter.ProductTypesAdapter;
import cn.selleren.xfyj.modules.selectpic.adapter.SheJiInfoAdapter;
import cn.selleren.xfyj.modules.selectpic.model.ProductTypeModel;
import cn.selleren.xfyj.modules.selectpic.model.SheJiImageModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.caimuhao.rxpicker.ui.PreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SheJiQueRenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys: the process id string is required, and the preview boolean defaults to
     * false.
     */
    public static final String KEY_PROCESSID = "KEY_PROCESSID";
    public static final String KEY_PREVIEW = "KEY_PREVIEW";
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txt_select_number)
    TextView txtSelectNumber;



    List<ProductTypeModel.DataBean> mModel;
    private String ProcessId = "";
    private ProductTypesAdapter mAdapterLeft;
    private SheJiInfoAdapter mAdapterRight;
    private SelectPicService mApi;
    private String mToken;
    private int mSelectMaxNumber = 0;
    /**
     * Product id of the left row the user last tapped; the automatic selection of row 0 after
     * loading does not set it.
     */
    private String mCurrentProductId;
    /**
     * Number of images in the last successful grid load, shown in txtSelectNumber.
     */
    private int mSelectCurrentNumber = 0;
    private boolean mPreView = false;

    @Override
    protected void initParams() {
        // Binding must happen first, because every view field used below is null until it does.
        ButterKnife.bind(this);
        mApi = SelectPicHttpUtils.getInstance().getApiService();
        mToken = AccountUtils.getSelectPicToken(this);
        //开启toolbar
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("设计确认");

        ProcessId = getIntent().getStringExtra(KEY_PROCESSID);
        mPreView = getIntent().getBooleanExtra(KEY_PREVIEW,false);
        // With no process id or token, no request could succeed, so the screen closes, and the
        // return stops view setup and loading.
        if (StringUtils.isEmpty(ProcessId) || StringUtils.isEmpty(mToken)) {
            ToastUtils.showLongToast("参数错误!");
            finish();
            return;
        }
        // In preview mode the submit button is hidden, so the confirmation update cannot be sent
        // from this screen.
        if(mPreView){
            btnSubmit.setVisibility(View.GONE);
        }else{
            btnSubmit.setVisibility(View.VISIBLE);
        }
        // initView must run before the load, because the load's success callback writes into
        // mAdapterLeft.
        initView();
        getNetProcessData(ProcessId);
    }


    public void initView(){
        mAdapterLeft = new ProductTypesAdapter(this);
        mAdapterRight = new SheJiInfoAdapter(this);
        mAdapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapterLeft.setSelectItem(position);
                ProductTypeModel.DataBean model = mAdapterLeft.getData().get(position);
                mCurrentProductId = model.getProduct_id();
                mSelectMaxNumber = Integer.parseInt(""+mSelectMaxNumber);
                // Each tap reloads the grid from the network; nothing is cached per product.
                getNetSheJiList(mCurrentProductId);
            }
        });
        mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SheJiImageModel.DataBean model= mAdapterRight.getData().get(position);
                List<ImageItem> images=new ArrayList<>();
                ImageItem item=new ImageItem();
                item.setName(model.getId());
                // create_time must be a numeric string, otherwise parseLong throws inside the
                // click handler.
                item.setAddTime(Long.parseLong(model.getCreate_time()));
                // The full image address is the model's path on a fixed host plus a resize query
                // that pads the image to 1024 pixels wide.
                item.setPath("http://images.example/"+model.getPath()+"?x-oss-process=image/resize,m_pad,w_1024");
                item.setId(1);
                images.add(item);
                // The preview always receives a one-item list holding just the tapped image.
                PreviewActivity.start(mContext, (ArrayList)images);
            }
        });

        recyclerviewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewLeft.setAdapter(mAdapterLeft);
        // The grid has two columns.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(this,2));//一行显示两个
        recyclerviewRight.setAdapter(mAdapterRight);
        btnSubmit.setOnClickListener(this);
    }


    public void getNetSheJiList(String productId){
        // The ids are spliced in unquoted, so they travel as JSON numbers: ProcessId "12" and
        // productId "5" give {"where":{"process_id":12,"product_id":5},"size":200}, which asks for
        // at most 200 images.
        Call<SheJiImageModel> call = mApi.getSheJiImages(mToken,"{\"where\":{\"process_id\":"+ProcessId+",\"product_id\":"+productId+"},\"size\":200}");
        call.enqueue(new RetrofitDialogCallBack<SheJiImageModel>(this){

            @Override
            public void onSuccess(Response<SheJiImageModel> response) {
                // A code other than 200 leaves the grid and the count as they were.
                if(200==response.body().getCode()){
                    List<SheJiImageModel.DataBean> data = response.body().getData();
                    mSelectCurrentNumber=data.size();
                    txtSelectNumber.setText(""+mSelectCurrentNumber);
                    mAdapterRight.setNewData(data);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheji_queren;
    }


    private void getNetProcessData(String processId){
        // The query has the same shape as the image query but filters on process_id alone, also
        // capped at 200 rows.
        Call<ProductTypeModel> call = mApi.getProductTypes(mToken, "{\"where\":{\"process_id\":" + processId + "},\"size\":200}");
        call.enqueue(new RetrofitDialogCallBack<ProductTypeModel>(this){

            @Override
            public void onSuccess(Response<ProductTypeModel> response) {
                if(200==response.body().getCode()){
                    mModel = response.body().getData();
                    mAdapterLeft.setNewData(mModel);
                    // A non-empty list has its first row highlighted and that product's images
                    // loaded at once; an empty list only shows a toast.
                    if(mModel.size()>=1){
                        mAdapterLeft.setSelectItem(0);
                        getNetSheJiList(mModel.get(0).getProduct_id());
                    }else{
                        ToastUtils.showLongToast("产品列表为空！");
                    }

                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is routed here; the toolbar back button reaches leftClick through
        // the @OnClick binding.
        switch (v.getId()){
            case R.id.btn_submit:
                submitOrder();
                break;
        }
    }

    public void submitOrder(){
        // STYLE_TWO gives the dialog two buttons, matching the two listeners set below.
        final NormalDialog dialog= new NormalDialog(mContext);
        dialog.content("确定提交吗?提交后将不可修改!")
                .titleTextColor(Color.parseColor("#000000"))
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(20)
                .show();

        // The first listener cancels by dismissing; the second starts the update and leaves the
        // dialog up, which closes with the activity when the update succeeds.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                       dialog.dismiss();
                    }
                },new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        updateProcessSheJiConfirm();
                    }
                });
    }

    public void updateProcessSheJiConfirm(){
        // Sends the token, this screen's process id and the constant 1.
        Call<UpdateSelectModel> call = mApi.updateProcessSheJiConfirm(mToken, ProcessId, 1);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(this){

            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                // Only code 200 shows success and closes the screen; other codes do nothing, while
                // a failed call shows an error toast.
                if(200==response.body().getCode()){
                    ToastUtils.showLongToast("设计提交成功！");
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("提交选片错误");
            }
        });
    }

}
