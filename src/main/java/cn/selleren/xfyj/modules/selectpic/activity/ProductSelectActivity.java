/*
 * Lets the user attach images to the products of one process, and browse them. The left list shows
 * the process's products and the right two-column grid shows images already attached to the
 * selected product. initParams needs a process id and a token, otherwise it closes; it then loads
 * the products, auto-selects the first, and that loads its images. The add button fetches the
 * process's candidate images, opens a multi-select picker, posts the chosen ids against
 * mCurrentProductId and reloads the grid. Submit confirms the whole process after a dialog;
 * preview mode hides both buttons so only browsing and image preview remain.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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
import cn.selleren.xfyj.modules.selectpic.adapter.ProductInfoAdapter;
import cn.selleren.xfyj.modules.selectpic.adapter.ProductTypesAdapter;
import cn.selleren.xfyj.modules.selectpic.model.ProductInfoModel;
import cn.selleren.xfyj.modules.selectpic.model.ProductSelectPicModel;
import cn.selleren.xfyj.modules.selectpic.model.ProductTypeModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.caimuhao.rxpicker.ui.PreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProductSelectActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.txt_select_number_max)
    TextView txtSelectNumberMax;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    private ProductTypesAdapter mAdapterLeft;
    private ProductInfoAdapter mAdapterRight;
    private SelectPicService mApi;
    private String mToken;
    /**
     * Stays null until a product is selected, either automatically after the product list loads or
     * by a tap on the left list; the add button refuses to proceed while it is empty.
     */
    private String mCurrentProductId;
    /**
     * Replaced by the intent extra in initParams and spliced unquoted into the JSON filter of
     * every request, so a numeric id becomes a JSON number.
     */
    private String ProcessId = "";
    /**
     * Parsed from the selected product's qty and shown in txtSelectNumberMax as the upper figure
     * beside the current count.
     */
    private int mSelectMaxNumber = 0;
    /**
     * Reset to the number of images returned each time the right grid is loaded.
     */
    private int mSelectCurrentNumber=0;
    /**
     * When true, the bottom bar holding the add and submit buttons is hidden.
     */
    private boolean mPreView = false;

    /**
     * Intent extra keys a caller must supply; the process id is required, the preview flag
     * defaults to false.
     */
    public static final String KEY_PROCESSID="KEY_PROCESSID";
    public static final String KEY_PREVIEW="KEY_PREVIEW";

    @Override
    protected void initParams() {
        // Binding must happen first because every view field touched below is null until then.
        ButterKnife.bind(this);
        mApi = SelectPicHttpUtils.getInstance().getApiService();
        mToken = AccountUtils.getSelectPicToken(this);
        this.toolbarLeftImg.setVisibility(View.VISIBLE);
        this.toolbarContentName.setVisibility(View.VISIBLE);
        this.toolbarContentName.setText("产品选择");
        ProcessId = getIntent().getStringExtra(KEY_PROCESSID);
        mPreView = getIntent().getBooleanExtra(KEY_PREVIEW,false);
        // The early return after finish keeps initView and the network calls from running when the
        // process id or token is null or empty.
        if (StringUtils.isEmpty(ProcessId) || StringUtils.isEmpty(this.mToken)) {
            ToastUtils.showLongToast("参数错误!");
            this.finish();
            return;
        }
        if (mPreView){
            this.bottomLayout.setVisibility(View.GONE);
        }else {
            this.bottomLayout.setVisibility(View.VISIBLE);
        }
        initView();
        getNetProcessData(ProcessId);
    }

    public void initView() {
        this.mAdapterLeft = new ProductTypesAdapter(ProductSelectActivity.this);
        this.mAdapterRight = new ProductInfoAdapter(ProductSelectActivity.this);
        mAdapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped row, then makes its product current; qty must be a decimal
                // integer string or parseInt throws NumberFormatException.
                mAdapterLeft.setSelectItem(position);
                ProductTypeModel.DataBean model = mAdapterLeft.getData().get(position);
                mCurrentProductId = model.getProduct_id();
                mSelectMaxNumber = Integer.parseInt(model.getQty());
                txtSelectNumberMax.setText(mSelectMaxNumber + "");
                getNetProductList(mCurrentProductId);
            }
        });

        this.mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Wraps the tapped image in a one-item list so PreviewActivity can show it full
                // screen; create_time must parse as a long.
                ProductInfoModel.DataBean model = mAdapterRight.getData().get(position);

                List<ImageItem> images = new ArrayList<>();
                //单张
                ImageItem item = new ImageItem();
                item.setName(model.getImage_id());
                item.setAddTime(Long.parseLong(model.getCreate_time()));
                // The display path is the server path plus an image-resize query, the same form
                // used for the picker items.
                item.setPath("http://images.example/" + model.getPath() + "?x-oss-process=image/resize,m_pad,w_"+1024);
                item.setId(1);
                images.add(item);
                PreviewActivity.start(mContext, (ArrayList<ImageItem>) images);
            }
        });

        //创建默认的线性LayoutManager
        recyclerviewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewLeft.setAdapter(mAdapterLeft);

        // Two columns, so the image grid fills two per row.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(this,2));
        recyclerviewRight.setAdapter(mAdapterRight);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

    }

    /**
     * Loads up to 200 images attached to productId in the current process and replaces the grid's
     * data; only response code 200 updates anything, other codes and network errors are ignored.
     */
    public void getNetProductList(String productId) {
        // For process "12" and product "5" the filter is
        // {"where":{"process_id":12,"product_id":5},"size":200}.
        Call<ProductInfoModel> call = this.mApi.getProductInfo(this.mToken, "{\"where\":{\"process_id\":" + ProcessId + ",\"product_id\":" + productId + "},\"size\":200}");
        call.enqueue(new RetrofitDialogCallBack<ProductInfoModel>(ProductSelectActivity.this) {
            @Override
            public void onSuccess(Response<ProductInfoModel> response) {
                if (200 == response.body().getCode()) {
                    List<ProductInfoModel.DataBean> data = response.body().getData();
                    // The count shown to the user comes from the server's list, so it reflects
                    // images attached by any earlier request.
                    mSelectCurrentNumber = data.size();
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
        return R.layout.activity_product_select;
    }

    /**
     * Holds the last product list received; package-private and set only by getNetProcessData.
     */
    List<ProductTypeModel.DataBean> mModel;

    /**
     * Fetches up to 200 products of the process for the left list; on code 200 it replaces the
     * adapter data and then auto-selects the first product, or shows an empty-list toast.
     */
    private void getNetProcessData(String processId) {

        Call<ProductTypeModel> call = this.mApi.getProductTypes(mToken, "{\"where\":{\"process_id\":" + processId + "},\"size\":200}");


        call.enqueue(new RetrofitDialogCallBack<ProductTypeModel>(ProductSelectActivity.this) {
            @Override
            public void onSuccess(Response<ProductTypeModel> response) {
                if (200 == response.body().getCode()) {
                    mModel = response.body().getData();
                    mAdapterLeft.setNewData(mModel);
                    // The first product is highlighted, selected and loaded automatically.
                    if (mModel.size() >= 1) {
                        mAdapterLeft.setSelectItem(0);
                        mCurrentProductId = mModel.get(0).getProduct_id();
                        mSelectMaxNumber = Integer.parseInt(mModel.get(0).getQty());
                        txtSelectNumberMax.setText(mSelectMaxNumber + "");
                        getNetProductList(mCurrentProductId);

                    } else {
                        ToastUtils.showLongToast("产品列表为空！");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }


    /**
     * Bound by the binding class through a debouncing listener rather than through onClick below.
     */
    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    /**
     * Receives clicks only from btnSubmit and btnAdd, which initView registers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitOrder();//提交订单
                break;
            case R.id.btn_add:
                // An upload needs a target product (the first one, or the one tapped on the left).
                if (StringUtils.isEmpty(mCurrentProductId)) {
                    ToastUtils.showLongToast("请先选择产品！");
                } else {
                    getSelectPicList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches up to 666 candidate images for the whole process, not just the current product, and
     * turns each into an ImageItem for the picker.
     */
    public void getSelectPicList() {
        Call<ProductSelectPicModel> call = mApi.getRuceSelectPicList(mToken, "{\"where\":{\"process_id\":" + ProcessId + "},\"size\":666}");
        call.enqueue(new RetrofitDialogCallBack<ProductSelectPicModel>(ProductSelectActivity.this) {
            @Override
            public void onSuccess(Response<ProductSelectPicModel> response) {
                if (200 == response.body().getCode()) {
                    List<ProductSelectPicModel.DataBean> models = response.body().getData();
                    List<ImageItem> images = new ArrayList<>();
                    for (ProductSelectPicModel.DataBean model : models) {
                        ImageItem item = new ImageItem();
                        // image_id must be an integer string; this parsed id is what
                        // updateProductSelectPic later sends back to the server.
                        item.setId(Integer.parseInt(model.getImage_id()));
                        item.setPath("http://images.example/" + model.getPath() + "?x-oss-process=image/resize,m_pad,w_"+1024);
                        item.setAddTime(Long.parseLong(model.getCreate_time()));
                        item.setName(model.getImage_id());
                        images.add(item);
                    }
                       // 多选
                       RxPicker.of()
                       .single(false)
                       .camera(false)
                       .images(images)
                       .title("图片选择")
                       .start(ProductSelectActivity.this)
                       .subscribe(new Consumer<List<ImageItem>>() {
                           @Override
                           public void accept(@NonNull List<ImageItem> imageItems) throws Exception {
                               updateProductSelectPic(imageItems);
                           }
                       });
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });

    }


    /**
     * Shows a two-button confirmation dialog; the first button only dismisses it and the second
     * sends the final confirmation.
     */
    public void submitOrder() {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.content("确定提交吗?提交后将不可修改!")
                .titleTextColor(Color.parseColor("#000000"))
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(20)
                .show();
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
                        updateProcessRuceConfirm();
                    }
                });
    }


    /**
     * Sends the process id with flag 1; code 200 shows a success toast and closes the screen, a
     * network failure shows an error toast, and other codes do nothing.
     */
    public void updateProcessRuceConfirm() {
        Call<UpdateSelectModel> call = mApi.updateProcessRuceConfirm(mToken,ProcessId,1);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(ProductSelectActivity.this) {
            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                if (200 == response.body().getCode()) {
                    ToastUtils.showLongToast("选片提交成功！");
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("提交选片错误");
            }
        });
    }


    /**
     * Joins the chosen ids with a leading comma before each, so ids 7 and 9 give ",7,9" and an
     * empty list gives an empty string, then posts them for the current product.
     */
    public void updateProductSelectPic(final List<ImageItem> list){
        String ids="";
        for (int i=0;i<list.size();i++){
            ids=ids+","+ list.get(i).getId();
        }
        Call<UpdateSelectModel> call = mApi.updateProductSelectList(mToken,ProcessId,ids,mCurrentProductId);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(ProductSelectActivity.this) {
            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                // On success the grid is reloaded so the newly attached images and the server's
                // count appear; otherwise the server's message is shown.
                if (200 == response.body().getCode()) {
                    mSelectCurrentNumber=mSelectCurrentNumber+list.size();
                    getNetProductList(mCurrentProductId);
                }else {
                    ToastUtils.showLongToast(response.body().getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("加入选片失败！");
            }
        });
    }
}
