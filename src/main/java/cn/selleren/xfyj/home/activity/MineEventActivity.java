/*
 * Lists the events the signed-in user takes part in. initParams binds the views, sets the back
 * button and title, and sends a Retrofit request for the stored user id. A response with a body is
 * passed to initListview, which fills a RecyclerView. Tapping a row opens DetailEventActivity with
 * that event's id.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.adapter.EventActivityAdapter;
import cn.selleren.xfyj.home.bean.EventData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineEventActivity extends BaseActivity {
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;
    @BindView(R.id.lv_evevt)
    RecyclerView lv_evevt;
    private SPUtils spUtils;
    private ApiService apiService;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        // The back button is handled by this listener; the leftClick override below has an empty
        // body.
        toolbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineEventActivity.this.finish();
            }
        });
        toolbar_content_name.setText("参与活动");

        spUtils = new SPUtils(this, "SP_NAME");
        spUtils.getString("city_id");
        // The service is built from the application's shared Retrofit instance, and its call is
        // queued asynchronously below.
        apiService = MyApplication.getRetrofit().create(ApiService.class);
        String userId = AccountUtils.getUserId(getApplicationContext());
        Call<EventData> eventDataCall = apiService.fetchUserEventData(userId);
        eventDataCall.enqueue(new retrofit2.Callback<EventData>() {
            @Override
            public void onResponse(Call<EventData> call, Response<EventData> response) {
                // body() is null for non-2xx responses: nothing to list.
                EventData body = response.body();
                if (body == null) {
                    ToastUtils.showShortToast("加载失败");
                    return;
                }
                initListview(body);

            }

            @Override
            public void onFailure(Call<EventData> call, Throwable t) {

            }
        });
    }

    /*
    活动列表
    * */
    private void initListview(final EventData body) {
        // The same list is used by the adapter and by the click handler, so a row position indexes
        // straight into it.
        final List<EventData.DataBean.ListBean> list = body.getData().getList();
        EventActivityAdapter eventActivityAdapter = new EventActivityAdapter(list, this);
        lv_evevt.setLayoutManager(new LinearLayoutManager(this));
        lv_evevt.setAdapter(eventActivityAdapter);

        // The touch listener from the quick-adapter library reports the adapter position. No
        // header rows are added here, so the position needs no offset.
        lv_evevt.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(MineEventActivity.this, DetailEventActivity.class);
                // Passes the event id under the key "Activity_id" to the detail screen.
                intent.putExtra("Activity_id", list.get(position).getEvent_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void leftClick(View view) {

    }
}
