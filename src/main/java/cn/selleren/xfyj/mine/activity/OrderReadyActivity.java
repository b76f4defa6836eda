/*
 * Builds an order confirmation screen from grouped cart data passed in the ORDER extra, and posts
 * it as an order. initParams fills the buyer's name and phone from stored account data and the
 * price from the "pay_price" extra. initView then flattens each group into a header row plus one
 * row per item, and fills mGoodsList in parallel for later JSON upload. When the ISJD extra is
 * true, a merchant code must be looked up and confirmed, which stores its id in mCode. submitOrder
 * validates the inputs, and submitOrderInfo posts them and opens the order details on success.
 */
package cn.selleren.xfyj.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.home.model.SupplierLocationInfoModel;
import cn.selleren.xfyj.mine.adapter.OrderReadyAdapter;
import cn.selleren.xfyj.mine.entity.OrderReady;
import cn.selleren.xfyj.mine.entity.OrderSummary;
import cn.selleren.xfyj.mine.entity.ShopCar;
import cn.selleren.xfyj.mine.entity.ShopCarChildrenList;
import cn.selleren.xfyj.mine.entity.ShopCarDatum;
import cn.selleren.xfyj.mine.entity.goods;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderReadyActivity extends BaseActivity {

    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.order_list)
    RecyclerView mOrderList;
    @BindView(R.id.order_remarks)
    EditText mOrderRemarks;
    @BindView(R.id.order_price)
    TextView mOrderPrice;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.order_user_name)
    EditText mOrderUserName;
    @BindView(R.id.order_user_phone)
    EditText mOrderUserPhone;
    @BindView(R.id.et_editprice)
    EditText et_editprice;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;


    /**
     * Gets one entry per cart item in initView; submitOrderInfo serializes it as the "json"
     * parameter.
     */
    List<goods> mGoodsList = new ArrayList<>();
    List<ShopCar> Groups = new ArrayList<>();// 父类信息

    private String cid;
    private String remarks;
    private  String UserName;
    private  String UserPhone;


    private String mOrderNumber;
    private String totalPrice;
    public static final String ORDER = "ORDER";
    public static final String P_ISJD = "ISJD";
    /**
     * Read from the P_ISJD extra; when true, the code section stays visible and submit requires a
     * confirmed mCode.
     */
    boolean isJD = false;

    /**
     * Empty means no code is confirmed. Only a successful lookup sets it, and a 404 result or a
     * tap on "修改" clears it again.
     */
    private String mCode = "";//  商家编号

    @BindView(R.id.edit_tujian)
    EditText editTuJian;
    @BindView(R.id.content_title)
    LinearLayout contentTitle;
    @BindView(R.id.content_edit)
    LinearLayout contentEdit;

    public static final String TAG = "OrderReadyActivity";

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopName.setText("订单确认");
        mTopName.setVisibility(View.VISIBLE);
        mLeftButton.setVisibility(View.VISIBLE);
        mGoodsList = new ArrayList<>();
        cid = AccountUtils.getUserId(this);

        // The ORDER extra must hold a List of ShopCar, because initView iterates it without a null
        // check.
        Groups = (List<ShopCar>) getIntent().getSerializableExtra(ORDER);
        isJD = getIntent().getBooleanExtra(P_ISJD,false);
        mOrderUserName.setText(AccountUtils.getUserName(this));
        mOrderUserPhone.setText(AccountUtils.getMobile(this));
        totalPrice = getIntent().getStringExtra("pay_price");
        mOrderPrice.setText("￥ " + totalPrice);

        et_editprice.setText(totalPrice);
        // Puts the cursor after the prefilled price; this reads totalPrice's length, so the
        // pay_price extra must be present.
        et_editprice.setSelection(totalPrice.length());

        initView();
    }


    private void initView() {

        // A one-column grid lays the rows out like a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mOrderList.setLayoutManager(manager);

        // 非 isJD 时隐藏推荐码输入项
        if (!isJD) {
            contentTitle.setVisibility(View.GONE);
            contentEdit.setVisibility(View.GONE);
        }

        //商家推荐码确认
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认推荐码
                if (!StringUtils.isEmpty(editTuJian.getText().toString())) {
                    // The button label doubles as its state: "确认" means look up the typed code,
                    // and any other label (it reads "修改" after a match) resets the field for
                    // re-entry.
                    if (btnSubmit.getText().equals("确认")) {


                        OkGo.<SupplierLocationInfoModel>get("http://api.shop.example/api/index.php/SupplierLocation/detail_data")
                                .params("id", editTuJian.getText().toString())
                                .execute(new GoCallback<SupplierLocationInfoModel>(OrderReadyActivity.this) {
                                    @Override
                                    public void onSuccess(SupplierLocationInfoModel model, Call call, Response response) {
                                        // A response code of 404 means no merchant matched; any
                                        // other code is treated as a match and model.getData() is
                                        // read.
                                        if (model.getCode() == 404) {
                                            mCode = "";
                                            ToastUtils.showShortToast("推荐码不正确！");
                                        } else {
                                            // Replaces the typed code with the merchant name and
                                            // locks the field, so from here on only mCode holds
                                            // the id.
                                            editTuJian.setText(model.getData().getName());
                                            //保存 mCode
                                            mCode = model.getData().getId();
                                            editTuJian.setEnabled(false);
                                            editTuJian.setTextColor(Color.BLACK);
                                            btnSubmit.setText("修改");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        ToastUtils.showShortToast("推荐码不正确！");
                                    }
                                });

                    } else {//修改 editor
                        //重新输入
                        btnSubmit.setText("确认");
                        mCode = "";
                        // With mCode cleared, JD mode blocks submit again until a new code is
                        // confirmed.
                        editTuJian.setText("");
                        editTuJian.setEnabled(true);
                    }

                } else {
                    ToastUtils.showShortToast("没有此推荐码！");
                }
            }

        });

        // Example: two groups holding 2 and 1 items give 5 rows (header, item, item, header, item)
        // and 3 mGoodsList entries.
        List<OrderReady> orderReadyList = new ArrayList<>();

        for (int i = 0; i < Groups.size(); i++) {
            ShopCar group = Groups.get(i);
            orderReadyList.add(new OrderReady(true, group.getSname()));
            for (int j = 0; j < group.getList().size(); j++) {
                ShopCarChildrenList item = group.getList().get(j);
                orderReadyList.add(new OrderReady(new OrderSummary(item.getDealId(), item.getImg(), item.getCurrentPrice(), item.getName(), item.getNumber())));

                // Each entry starts with its own group's sid, which submitOrderInfo may overwrite
                // with mCode.
                goods goodsItem = new goods(item.getDealId(), item.getNumber() + "", item.getCurrentPrice(), group.getSid());
                mGoodsList.add(goodsItem);
            }
        }

        OrderReadyAdapter mAdapter = new OrderReadyAdapter(R.layout.order_summary, R.layout.order_header, orderReadyList);

        mOrderList.setAdapter(mAdapter);

        et_editprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This fires on every keystroke. An empty field only shows a toast and keeps the
                // previous totalPrice, so clearing the field does not clear the price.
                String price = et_editprice.getText().toString().trim();
                if (!TextUtils.isEmpty(price)) {

                    totalPrice = price;
                    mOrderPrice.setText("￥" + totalPrice);
                } else {
                    ToastUtils.showShortToast("请输入正确的价格");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }

    /**
     * 提交订单
     */
    @OnClick(R.id.btn_submit_order)
    public void submitOrder() {
        // The checks run in order: price, then name and phone not empty, then a phone of exactly
        // 11 characters, then a confirmed code in JD mode. The first check that fails shows its
        // toast, and nothing is sent.
        remarks = mOrderRemarks.getText().toString();
        UserName=mOrderUserName.getText().toString();
        UserPhone=mOrderUserPhone.getText().toString();
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(totalPrice)) {
            if (!TextUtils.isEmpty(UserName) && !TextUtils.isEmpty(UserPhone)) {
                // Only the character count is checked: a 10-character entry is rejected, and any
                // 11 characters pass.
                if(mOrderUserPhone.length()==11){
                    if(!isJD || !StringUtils.isEmpty(mCode)) {

                    submitOrderInfo();
                    }else{
                        ToastUtils.showShortToast("商家推荐码不能为空");
                    }
                }else{
                    ToastUtils.showShortToast("手机号码位数应为11位");
                }

            } else {

                ToastUtils.showShortToast("请填写客户信息!");

            }

        } else {
            ToastUtils.showShortToast("请输入正确的商品价格");
        }
    }

    void submitOrderInfo() {
        // Once a code is confirmed, every goods entry's sid is replaced by it, so all items go to
        // that merchant whatever their cart group.
        if (!StringUtils.isEmpty(mCode)) {

            for (int i = 0; i < mGoodsList.size(); i++) {
                mGoodsList.get(i).setSid(mCode);
            }
        }
        Gson gson=new Gson();
        // Gson writes mGoodsList as a JSON array of goods objects.
        String json=gson.toJson(mGoodsList);

        Log.i(TAG,"payButton: cid : "+cid+"remarks"+remarks+"json"+json);
        OkGo.<BaseEntity<ShopCarDatum>>post("https://api.shop.example/api/index.php/Order/addorder")
                .params("cid", cid)
                .params("memo", remarks)
                .params("name",UserName)
                .params("mobile",UserPhone)
                .params("json", json)
                .params("custom_total_price",totalPrice)
                .execute(new GoCallback<BaseEntity<ShopCarDatum>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ShopCarDatum> datas, Call call, Response response) {
                        // Success needs code 200 and a result string that Boolean.parseBoolean
                        // reads as true, which means "true" in any letter case; any other string
                        // counts as failure.
                        if (datas != null && datas.getCode() == 200) {
                            if (Boolean.parseBoolean(datas.getData().getResult())) {

                                mOrderNumber = datas.getData().getOrderSn();
                                Intent intent = new Intent(OrderReadyActivity.this, MineOrderDetailsActivity.class);
                                intent.putExtra("order_number", mOrderNumber);
                                intent.putExtra("All_price", totalPrice);
                                startActivity(intent);
                                // Finishing removes this screen, so going back from the details
                                // screen does not return here.
                                finish();
                            } else {
                                ToastUtils.showShortToast("加入订单失败,请重新下单");
                                // A false result also closes the screen, while a non-200 code or a
                                // network error leaves it open so the user can retry.
                                finish();
                            }
                        } else {
                            ToastUtils.showShortToast("订单提交异常！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showShortToast("订单提交异常！");

                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.order_ready;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
