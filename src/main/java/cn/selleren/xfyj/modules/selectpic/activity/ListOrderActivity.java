/*
 * Lists the current user's photo-selection orders and opens the detail of a tapped order. Each
 * time the screen resumes, getNetToken calls authLogin with the stored user id and saves the
 * returned token through AccountUtils.setSelectPicToken, which other selectpic screens read back
 * with getSelectPicToken. Only after the token arrives does getNetData fetch the orders with it.
 * Because onResume starts this chain, both the token and the list are renewed whenever the screen
 * comes back to the foreground.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.SelectPicHttpUtils;
import cn.selleren.xfyj.core.net.SelectPicService;
import cn.selleren.xfyj.modules.selectpic.adapter.OrderListAdapter;
import cn.selleren.xfyj.modules.selectpic.model.AuthModel;
import cn.selleren.xfyj.modules.selectpic.model.SelectOrderModel;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选片订单列表页面
 */

public class ListOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.lv_listorder)
    RecyclerView recyclerView;

    private final static String TAG = "ListOrderActivity";
    private SelectPicService mApi;
    private OrderListAdapter mAdapter;
    private String mUserId;
    /**
     * This class's own field, assigned this in initParams and used for the AccountUtils calls and
     * inside the callbacks.
     */
    private Context mContext;

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mLeftButton.setVisibility(View.VISIBLE);
        mContext = this;
        // The user id is read once here and reused on every resume.
        mUserId = AccountUtils.getUserId(mContext);
        mTopName.setText("选片订单列表");
        mTopName.setVisibility(View.VISIBLE);

        mApi = SelectPicHttpUtils.getInstance().getApiService();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an order's detail refreshes both the token and
        // the list.
        getNetToken(mUserId);
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem maps the clicked position to the order shown in that row.
                SelectOrderModel.DataBean info = mAdapter.getItem(position);
                Intent intent = new Intent(ListOrderActivity.this,OrderInfoActivity.class);
                String id = info.getId();
                // The order id is passed under the literal key ORDER_ID.
                intent.putExtra("ORDER_ID",id);
                startActivity(intent);
            }
        });
    }

    public void getNetToken(final String userId) {


        Call<AuthModel> call = mApi.authLogin(userId);
        call.enqueue(new Callback<AuthModel>() {
            @Override
            public void onResponse(Call<AuthModel> call, Response<AuthModel> response) {
                // A null body shows an error toast, while a body with a code other than 200 is
                // ignored without any message.
                if (response.body() != null) {
                    if (200 == response.body().getCode()) {
                        // The token is nested twice: inside data, then inside its token object.
                        String token = response.body().getData().getToken().getToken();
                        // Saved before the orders are loaded, so the screens opened from this list
                        // use the same fresh token.
                        AccountUtils.setSelectPicToken(mContext, token);
                        getNetData(token, userId);
                    }
                }else{
                    ToastUtils.showLongToast("获取数据错误");
                }
            }

            @Override
            public void onFailure(Call<AuthModel> call, Throwable throwable) {

            }
        });
    }

    public void getNetData(String token, String userId) {
        // Filters on xp.user_id with the id unquoted, so user 15 gives
        // {"where":{"xp.user_id":15},"size":666}.
        String query = "{\"where\":{\"xp.user_id\":" + userId + "},\"size\":666}";
        Call<SelectOrderModel> call = mApi.getOrderList(token, query);
        call.enqueue(new Callback<SelectOrderModel>() {
            @Override
            public void onResponse(Call<SelectOrderModel> call, Response<SelectOrderModel> response) {
                // Unlike the auth reply, the code is not checked here; any non-null body replaces
                // the list.
                if (response.body() != null) {
                    mAdapter.setNewData(response.body().getData());
                }else{
                    ToastUtils.showLongToast("获取数据错误");
                }
            }

            @Override
            public void onFailure(Call<SelectOrderModel> call, Throwable throwable) {

            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_listorder;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
