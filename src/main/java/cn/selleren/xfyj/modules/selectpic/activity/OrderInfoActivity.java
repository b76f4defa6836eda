/*
 * Shows one photo-selection order fetched from the server and routes the user into that order's
 * follow-up screens. The order id comes from the launching intent, and `getNetData` runs on every
 * resume, storing the response in `mModel`. `bindViewData` fills the labels and `updateBtnStatus`
 * enables buttons from that response. `onClick` ignores every tap until `mModel` is set, then
 * branches on the order's status string. It opens the selection, retouch, design-confirmation,
 * review or chat screens, or starts the delivery-confirmation and photo-selection requests. Each
 * network action reuses the token read during the last load, and the five section headers toggle
 * `ExpandableLayout` panels inside one `ScrollView`.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.core.net.SelectPicHttpUtils;
import cn.selleren.xfyj.core.net.SelectPicService;
import cn.selleren.xfyj.modules.selectpic.model.OrderInfoModel;
import cn.selleren.xfyj.modules.selectpic.model.SelectPicListModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;
import cn.selleren.xfyj.modules.selectpic.utils.SelectStatusUtil;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for every button and section header, and as the expansion listener
 * for all five expandable panels, so one `onClick` and one `onExpansionUpdate` serve the whole
 * screen.
 */
public class OrderInfoActivity extends BaseActivity implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {

    //订单id
    public static final String ORDER_ID = "ORDER_ID";
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;

    //选片号
    @BindView(R.id.txt_info_xuanpianhao)
    TextView txtxuanpianhao;
    //订单信息
    @BindView(R.id.btn_title_info)
    SuperTextView btnTitleInfo;
    //订单号
    @BindView(R.id.txt_info_dingdanhao)
    TextView txtInfoDingdanhao;
    //套餐
    @BindView(R.id.txt_info_taocan)
    TextView txtInfoTaocan;
    //选片进程
    @BindView(R.id.txt_info_jincheng)
    TextView txtInfoJincheng;
    //按钮选片
    @BindView(R.id.btn_info_xuanpian)
    Button btnInfoXuanpian;
    //客服
    @BindView(R.id.txt_info_kefu)
    TextView txtInfoKefu;
    //商户
    @BindView(R.id.txt_info_shanghu)
    TextView txtInfoShanghu;
    //设计公司
    @BindView(R.id.txt_info_sheji)
    TextView txtInfoSheji;
    //精修
    //按钮精修
    @BindView(R.id.btn_info_jingxiu)
    Button btnInfoJingxiu;

    //使用设计版确认
    //按钮设计版
    @BindView(R.id.btn_info_shejiban)
    Button btnInfoSheJiBan;
    //确认收货
    //按钮确认收货
    @BindView(R.id.btn_info_querenshouhuo)
    Button btnInfoQueRenShouHuo;

    //评价
    //按钮评价
    @BindView(R.id.btn_pingjia)
    Button btnPingJia;
    //客服
    @BindView(R.id.btn_info_kefu)
    Button btnInfoKeFu;

    //客户信息
    @BindView(R.id.btn_title_kehu)
    SuperTextView btnTitleKehu;
    //新郎/新娘姓名、电话、微信
    @BindView(R.id.txt_kehu_nan_name)
    TextView txtKehuNanName;
    @BindView(R.id.txt_kehu_nan_phone)
    TextView txtKehuNanPhone;
    @BindView(R.id.txt_kehu_nan_weixin)
    TextView txtKehuNanWeixin;
    @BindView(R.id.txt_kehu_nv_name)
    TextView txtKehuNvName;
    @BindView(R.id.txt_kehu_nv_phone)
    TextView txtKehuNvPhone;
    @BindView(R.id.txt_kehu_nv_weixin)
    TextView txtKehuNvWeixin;
    //预约时间
    @BindView(R.id.btn_title_yuyue)
    SuperTextView btnTitleYuyue;
    @BindView(R.id.txt_yuyue_date)
    TextView txtYuyueDate;
    @BindView(R.id.txt_yuyue_city)
    TextView txtYuyueCity;
    @BindView(R.id.txt_kehu_yuyue_tianshu)
    TextView txtKehuYuyueTianShu;
    //机票信息
    @BindView(R.id.btn_title_jipiao)
    SuperTextView btnTitleJipiao;
    @BindView(R.id.txt_jipiao_shifousongji)
    TextView txtJipiaoShifousongji;
    @BindView(R.id.txt_jipiao_baohanjieji)
    TextView txtJipiaoBaohanjieji;
    @BindView(R.id.txt_jipiao_chufajichang)
    TextView txtJipiaoChufajichang;
    @BindView(R.id.txt_jipiao_daodashijian)
    TextView txtJipiaoDaodashijian;
    @BindView(R.id.txt_jipiao_chufashijian)
    TextView txtJipiaoChufashijian;
    //酒店信息
    @BindView(R.id.btn_title_jiudian)
    SuperTextView btnTitleJiudian;
    @BindView(R.id.txt_jiudian_baohanjiudian)
    TextView txtJiudianBaohanjiudian;
    @BindView(R.id.txt_jiudian_jiudianmingcheng)
    TextView txtJiudianJiudianmingcheng;
    @BindView(R.id.txt_jiudian_jiudianxingji)
    TextView txtJiudianJiudianxingji;
    @BindView(R.id.txt_jiudian_ruzhuwanshu)
    TextView txtJiudianRuzhuwanshu;
    @BindView(R.id.txt_jiudian_ruzhushijian)
    TextView txtJiudianRuzhushijian;
    @BindView(R.id.txt_jiudian_tuifangshijian)
    TextView txtJiudianTuifangshijian;
    //物流信息
    @BindView(R.id.btn_title_wuliu)
    SuperTextView btnTitleWuliu;
    @BindView(R.id.txt_wuliu_dadiantiqu)
    TextView txtWuliuDadiantiqu;
    @BindView(R.id.txt_wuliu_kuaiddanhao)
    TextView txtWuliuKuaiddanhao;
    @BindView(R.id.txt_wuliu_kuaidigongsi)
    TextView txtWuliuKuaidigongsi;
    @BindView(R.id.txt_wuliu_shouhuodizhi)
    TextView txtWuliuShouhuodizhi;
    @BindView(R.id.txt_wuliu_fahuoshijian)
    TextView txtWuliuFahuoshijian;
    @BindView(R.id.txt_wuliu_shouhuoshijian)
    TextView txtWuliuShouhuoshijian;

    @BindView(R.id.exp_kehu)
    ExpandableLayout expKehu;
    @BindView(R.id.exp_yuyue)
    ExpandableLayout expYuyue;
    @BindView(R.id.exp_jipiao)
    ExpandableLayout expJipiao;
    @BindView(R.id.exp_jiudian)
    ExpandableLayout expJiudian;
    @BindView(R.id.exp_wuliu)
    ExpandableLayout expWuliu;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Retrofit service from the shared `SelectPicHttpUtils` instance, assigned once in
     * `initParams`.
     */
    private SelectPicService mApi;
    /**
     * Refreshed from `AccountUtils` on every `getNetData` call and reused by the delivery,
     * selection and update requests, which can only run after a load has succeeded.
     */
    private String mToken;

    private String mOrderId;
    /**
     * Order data from the last successful load; it stays null until then, and `onClick` checks it
     * before doing anything else.
     */
    OrderInfoModel.DataBean mModel ;

    @Override
    protected void initParams() {
        // Must run before any bound view is touched, because every `@BindView` field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("订单详情");
        bindViewListister();
        mApi = SelectPicHttpUtils.getInstance().getApiService();
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        // `finish()` does not return early, so the remaining lifecycle calls still happen with an
        // empty id.
        if (StringUtils.isEmpty(mOrderId)){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not once in `initParams`, so returning from a screen this one
        // launched shows the server's current status and data.
        getNetData(mOrderId);
    }

    public void updateBtnStatus(String statusCode){
        // The status string must be a plain integer; a null or non-numeric value throws
        // `NumberFormatException`.
        int code = Integer.parseInt(statusCode);
        // Only status 40 changes anything, and it enables the review button; no status ever
        // disables it here, so a previously enabled button stays enabled.
        switch (code){
            case 40:
                btnPingJia.setEnabled(true);
                break;
        }
    }

    /**
     * Every action button and section header shares `onClick`, and every panel shares
     * `onExpansionUpdate`, so new controls need a case in those methods as well as a line here.
     */
    public void bindViewListister() {
        btnInfoXuanpian.setOnClickListener(this);
        btnInfoJingxiu.setOnClickListener(this);
        btnInfoSheJiBan.setOnClickListener(this);
        btnInfoQueRenShouHuo.setOnClickListener(this);

        btnTitleKehu.setOnClickListener(this);
        btnTitleYuyue.setOnClickListener(this);
        btnTitleJipiao.setOnClickListener(this);
        btnTitleJiudian.setOnClickListener(this);
        btnTitleWuliu.setOnClickListener(this);

        btnPingJia.setOnClickListener(this);
        btnInfoKeFu.setOnClickListener(this);

        expKehu.setOnExpansionUpdateListener(this);
        expYuyue.setOnExpansionUpdateListener(this);
        expJipiao.setOnExpansionUpdateListener(this);
        expJiudian.setOnExpansionUpdateListener(this);
        expWuliu.setOnExpansionUpdateListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    @OnClick({R.id.toolbar_left_img})
    protected void leftClick(View view) {
        finish();
    }

    public void getNetData(String id) {
        // The token is read fresh each time so a changed login takes effect on the next resume.
        mToken = AccountUtils.getSelectPicToken(mContext);

        // With no token the request is skipped entirely and `mModel` keeps its previous value,
        // null on first load, which leaves every click blocked.
        if (StringUtils.isEmpty(mToken)){
            ToastUtils.showLongToast("token为空");
        }else {
            Call<OrderInfoModel> call = mApi.getOrderInfo(mToken,id);
            // `RetrofitDialogCallBack` is given the activity; `onError` is empty, so a failed
            // request leaves the screen unchanged without any message.
            call.enqueue(new RetrofitDialogCallBack<OrderInfoModel>(this) {
                @Override
                public void onSuccess(Response<OrderInfoModel> response) {
                    // The body is read without a null check, and any code other than 200 only
                    // shows a toast and keeps the old model.
                    if (200 == response.body().getCode()){
                        mModel = response.body().getData();
                        // The model is stored before binding so that taps arriving after this
                        // point see the new data.
                        updateBtnStatus(mModel.getStatus());
                        bindViewData(mModel);
                    }else {
                        ToastUtils.showLongToast("获取数据失败");
                    }
                }

                @Override
                public void onError(Throwable t) {

                }
            });
        }
    }

    /**
     * All time fields are parsed as longs and formatted as dates; a null or empty time shows
     * empty.
     */
    public void bindViewData(OrderInfoModel.DataBean model){
        // Single date pattern shared by every time field on the screen, for example a shoot date
        // shown as year-month-day.
        String formatStr = "yyyy-MM-dd";
        txtInfoDingdanhao.setText(String.format("订单号：%s", model.getOrder_sn()));
        txtxuanpianhao.setText(String.format("选片号：%s", model.getId()));
        txtInfoTaocan.setText(String.format("套餐：%s", model.getDeal_name()));
        // Parsed the same way as in `updateBtnStatus`, so a non-numeric status throws here too;
        // the display text comes from `SelectStatusUtil`.
        int code = Integer.parseInt(model.getStatus());
        String statusStr = SelectStatusUtil.getStatusStr(code);
        txtInfoJincheng.setText(String.format("选片进度：%s", statusStr));
        txtInfoKefu.setText(String.format("客服：%s", model.getKefu_username()));
        txtInfoShanghu.setText(String.format("商户：%s", model.getSupplier_location_name()));
        txtInfoSheji.setText(String.format("设计公司：%s", model.getDesignco_name()));
        // The design-company text is still set but the row is always hidden.
        txtInfoSheji.setVisibility(View.GONE);

        txtKehuNanName.setText(String.format("新郎姓名：%s", model.getGroom_name()));
        txtKehuNanPhone.setText(String.format("新郎手机：%s", model.getGroom_phone()));
        txtKehuNanWeixin.setText(String.format("新郎微信：%s", model.getGroom_weixin()));
        txtKehuNvName.setText(String.format("新娘姓名：%s", model.getBride_name()));
        txtKehuNvPhone.setText(String.format("新娘手机：%s", model.getBride_phone()));
        txtKehuNvWeixin.setText(String.format("新娘微信：%s", model.getBride_weixin()));

        String date = formatTime(formatStr,model.getShoot_time());
        txtYuyueDate.setText(String.format("预约时间：%s", date));
        txtYuyueCity.setText(String.format("预约城市：%s", model.getShoot_place()));
        txtKehuYuyueTianShu.setText(String.format("预约天数：%s", model.getShoot_days()));

        // Yes/no flags show "是" only for exactly "1"; any other value, or none, shows "否".
        txtJipiaoShifousongji.setText(String.format("是否送机：%s", "1".equals(model.getHas_flight_songji()) ? "是" : "否"));
        txtJipiaoBaohanjieji.setText(String.format("包含接机：%s", "1".equals(model.getHas_flight_pickup()) ? "是" : "否"));
        txtJipiaoChufajichang.setText(String.format("出发机场：%s", model.getFlight_company()));
        date = formatTime(formatStr,model.getFlight_end_time());
        txtJipiaoDaodashijian.setText(String.format("到达时间：%s", date));
        date = formatTime(formatStr,model.getFlight_start_time());
        txtJipiaoChufashijian.setText(String.format("出发时间：%s", date));

        txtJiudianBaohanjiudian.setText(String.format("包含酒店：%s","1".equals(model.getHas_hotel()) ? "是":"否"));
        txtJiudianJiudianmingcheng.setText(String.format("酒店名称：%s",model.getHotel_name()));
        txtJiudianJiudianxingji.setText(String.format("酒店星级：%s",model.getHotel_stars()));
        txtJiudianRuzhuwanshu.setText(String.format("入住晚数：%s",model.getHotel_nights()));
        date = formatTime(formatStr,model.getHotel_check_in_time());
        txtJiudianRuzhushijian.setText(String.format("入住时间：%s",date));
        date = formatTime(formatStr,model.getHotel_check_out_time());
        txtJiudianTuifangshijian.setText(String.format("退房时间：%s",date));

        txtWuliuDadiantiqu.setText(String.format("到店提取：%s","1".equals(model.getIs_delivery_pickup()) ? "是" : "否"));
        txtWuliuKuaiddanhao.setText(String.format("快递单号：%s",model.getDelivery_tracking_no()));
        txtWuliuKuaidigongsi.setText(String.format("快递公司：%s",model.getDelivery_courier()));
        txtWuliuShouhuodizhi.setText(String.format("收货地址：%s",model.getDelivery_address()));
        date = formatTime(formatStr,model.getDelivery_send_time());
        txtWuliuFahuoshijian.setText(String.format("发货时间：%s",date));
        date = formatTime(formatStr,model.getDelivery_receive_time());
        txtWuliuShouhuoshijian.setText(String.format("收货时间：%s",date));
    }

    /**
     * Returns an empty string for a null or empty value; otherwise the text must parse as a
     * `long`, or `Long.parseLong` throws and binding stops partway.
     */
    private String formatTime(String formatStr, String seconds) {
        return StringUtils.isEmpty(seconds) ? "" : TimeUtils.formatData(formatStr, Long.parseLong(seconds));
    }

    @Override
    public void onClick(View v) {
        // Before the first successful load, every tap, including section headers, only shows the
        // network-error toast.
        if (mModel == null){
            ToastUtils.showLongToast("网络错误请检查网络连接");
        }else {
            // `SuperTextView` headers and plain `Button`s are told apart by type first, then by
            // id; a given id only matches within the branch for its view's type.
            if (v instanceof SuperTextView) {
                switch (v.getId()) {
                    //客户信息
                    case R.id.btn_title_kehu:
                        exOrCollapse(expKehu);
                        break;
                    //预约时间
                    case R.id.btn_title_yuyue:
                        exOrCollapse(expYuyue);
                        break;
                    //机票信息
                    case R.id.btn_title_jipiao:
                        exOrCollapse(expJipiao);
                        break;
                    //酒店信息
                    case R.id.btn_title_jiudian:
                        exOrCollapse(expJiudian);
                        break;
                    //物流信息
                    case R.id.btn_title_wuliu:
                        exOrCollapse(expWuliu);
                        break;
                    //评价
                    case R.id.btn_pingjia:
                        ToastUtils.showLongToast("评价");
                        break;
                    //客服
                    case R.id.btn_info_kefu:
                        ToastUtils.showLongToast("客服");
                        break;
                }
            } else if (v instanceof Button) {
                switch (v.getId()) {
                    //选片
                    case R.id.btn_info_xuanpian:
                        // Only status exactly "70" starts the picking flow; any other status opens
                        // the product-selection screen in preview mode.
                        if (mModel.getStatus().equals("70")) {
                            selectPic();
                        }else {
                            goToProductSelectActivity(mModel.getId(),true);
                        }
                        break;
                    //精修
                    case R.id.btn_info_jingxiu:
                        // Status "90" opens the retouch screen editable (preview false); every
                        // other status opens it read-only.
                        if (mModel.getStatus().equals("90")){
                            goTojingxiuActivity(mModel.getId(),false);
                        }else {
                            goTojingxiuActivity(mModel.getId(),true);
                        }
                        break;
                    //设计版
                    case R.id.btn_info_shejiban:
                        // Status "120" opens design confirmation editable; every other status
                        // opens it in preview.
                        if (mModel.getStatus().equals("120")) {
                            goToSheJiBanActivity(mModel.getId(),false);
                        }else {
                            goToSheJiBanActivity(mModel.getId(),true);
                        }
                        break;
                    //确认收货
                    case R.id.btn_info_querenshouhuo:
                        queRenShouHuo();
                        break;
                    //评价
                    case R.id.btn_pingjia:
                        // `getIs_shoot_time_confirm()` is called without a null check, so a null
                        // value throws on `equals`.
                        String isConfirm = mModel.getIs_shoot_time_confirm();
                        Intent intent = new Intent();
                        intent.setClass(this,PingJiaActivity.class);
                        intent.putExtra("KEY_PROCESS_ID",mModel.getId());

                        // Only "0" opens the review screen editable; any other value opens it in
                        // preview.
                        if (isConfirm.equals("0")){
                            intent.putExtra("KEY_PREVIEW",false);
                        }else {
                            intent.putExtra("KEY_PREVIEW",true);
                        }

                        startActivity(intent);
                        break;
                    //客服
                    case R.id.btn_info_kefu:
                        // Builds the chat intent with the Meiqia SDK's `MQIntentBuilder` from the
                        // activity context; no order data is passed along.
                        Intent intent1 = new MQIntentBuilder(mContext).build();
                        startActivity(intent1);
                        break;
                }

            }
        }
    }

    /**
     * The retouch screen receives the order id under the key "processId", while the other screens
     * use "KEY_PROCESSID".
     */
    private void goTojingxiuActivity(String processId, boolean isPreView) {
        Intent intent = new Intent();
        intent.setClass(this,JinXiuActivity.class);
        intent.putExtra("processId",processId);
        intent.putExtra("KEY_PREVIEW",isPreView);
        startActivity(intent);
    }

    /**
     * The extra is filled from `mModel.getId()` rather than the `processId` argument; the argument
     * is not read.
     */
    private void goToSheJiBanActivity(String processId, boolean isPreView) {
        Intent intent = new Intent();
        intent.setClass(this,SheJiQueRenActivity.class);
        intent.putExtra("KEY_PROCESSID",mModel.getId());
        intent.putExtra("KEY_PREVIEW",isPreView);
        startActivity(intent);
    }

    /**
     * Shows a two-button `NormalDialog`; the request is sent only from the second button's
     * handler, after the dialog is dismissed.
     */
    private void queRenShouHuo() {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog.content("确认收货吗?提交后将不可修改!")
                .titleTextColor(Color.parseColor("#000000"))
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(20)
                .show();
        // The first handler only dismisses the dialog, and the second sends the confirmation.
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
                        dialog.dismiss();
                        // Sends the order id with the fixed value 1. The screen is not reloaded
                        // afterwards, so the shown status changes only on the next resume.
                        Call<UpdateSelectModel> call = mApi.updateProcessDeliveryConfirm(mToken,mModel.getId(),1);
                        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(mContext) {
                            @Override
                            public void onSuccess(Response<UpdateSelectModel> response) {
                                // A code other than 200, or a network error, produces no message.
                                if (200 == response.body().getCode()){
                                    ToastUtils.showLongToast("确认收货成功！");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                            }
                        });
                    }
                });
    }

    //拉取选片列表并打开图片选择
    public void selectPic() {
        // The query is hand-built JSON with the id inserted unquoted. Id "12" gives
        // {"where":{"process_id":12},"size":600}, which asks for at most 600 pictures in one page.
        Call<SelectPicListModel> call = mApi.getSelectPicList(mToken,"{\"where\":{\"process_id\":" + mModel.getId() + "},\"size\":600}" );
        call.enqueue(new RetrofitDialogCallBack<SelectPicListModel>(this) {
            @Override
            public void onSuccess(Response<SelectPicListModel> response) {
                // Unlike the other callbacks, this one checks for a null body before reading the
                // code; a failing code shows nothing.
                if (null != response.body() && 200 == response.body().getCode()) {
                    List<SelectPicListModel.DataBean> models = response.body().getData();
                    List<ImageItem> images = new ArrayList<>();
                    for (SelectPicListModel.DataBean model :
                            models) {
                        ImageItem item = new ImageItem();
                        // Each server id must be an integer string and each create time a long
                        // string; otherwise parsing throws and the picker is never opened.
                        item.setId(Integer.parseInt(model.getId()));
                        // The full image URL is a fixed host, then the stored path, then a resize
                        // query requesting 1024-pixel-wide padded images.
                        item.setPath("http://photoselect.oss-cn-shenzhen.aliyuncs.com/" + model.getPath() + "?x-oss-process=image/resize,m_pad,w_1024");
                        item.setAddTime(Long.parseLong(model.getCreate_time()));
                        item.setName(model.getName());

                        images.add(item);
                    }
                    // Opens a multi-select picker with the camera off, over exactly the fetched
                    // images; `limit` lets the user pick anywhere from one to all of them.
                    RxPicker.of()
                            .single(false)//多选
                            .camera(false)//不需要拍照
                            .images(images)//需要显示的图片集合
                            .title("请勾选您需要的图片")
                            .limit(1, images.size())
                            .start(OrderInfoActivity.this)
                            .subscribe(new Consumer<List<ImageItem>>() {
                                @Override
                                public void accept(@NonNull List<ImageItem> imageItems) throws Exception {
                                    // Runs once the picker returns the chosen items and hands them
                                    // straight to the selection update request.
                                    updateSelect(imageItems);
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("获取选片信息错误");
            }
        });
    }

    public void updateSelect(List<ImageItem> imageItems) {
        String ids = "";
        // Each id is prefixed with a comma, so picks with ids 3 and 7 give ",3,7".
        for (int i = 0; i < imageItems.size(); i++) {
            ids = ids + "," + imageItems.get(i).getId();
        }
        // Sends the id string as built, together with the order id and the token from the last
        // load.
        Call<UpdateSelectModel> call = mApi.updateSelectPicList(mToken, mModel.getId(), ids);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(this) {
            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                if (200 == response.body().getCode()) {
                    ToastUtils.showLongToast(response.body().getMsg());
                    // On success the server's message is shown, then the product-selection screen
                    // opens editable (preview false); on failure only the message is shown.
                    goToProductSelectActivity(mModel.getId(),false);
                } else {
                    ToastUtils.showLongToast(response.body().getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("加入选片失败！");
            }
        });
    }

    /**
     * Opens the product-selection screen with the order id under "KEY_PROCESSID" and the preview
     * flag under "KEY_PREVIEW".
     */
    public void goToProductSelectActivity(String processId,boolean isPreView){
        Intent intent = new Intent();
        intent.setClass(mContext, ProductSelectActivity.class);
        intent.putExtra("KEY_PROCESSID",processId);
        intent.putExtra("KEY_PREVIEW",isPreView);
        startActivity(intent);
    }

    /**
     * 展开或收缩控件
     */
    public void exOrCollapse(ExpandableLayout expandableLayout){
        // Flips the panel between expanded and collapsed using its current `isExpanded()` value,
        // so repeated taps alternate.
        if (expandableLayout.isExpanded()){
            expandableLayout.collapse();
        }else {
            expandableLayout.expand();
        }
    }

    //监听展开和收缩
    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // Called repeatedly while a panel animates; only state 3 scrolls the view to its bottom,
        // and every other state is ignored.
        if (3 == state){//展开
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }


}
