/*
 * Lists events for the city saved in preferences. initParams binds views, sets the title, reads
 * "city_id" from the "SP_NAME" store and requests events asynchronously. A response with a body
 * goes to initListview, which fills the RecyclerView. Tapping a row opens DetailEventActivity with
 * that row's id.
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
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.home.adapter.EventActivityAdapter;
import cn.selleren.xfyj.home.bean.EventData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventActivity extends BaseActivity {

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;
    @BindView(R.id.lv_evevt)
    RecyclerView lv_evevt;
    private ApiService apiService;
    private SPUtils spUtils;


    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        // Tapping the toolbar's left image closes the screen through this listener.
        toolbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar_content_name.setText("热门活动");
        spUtils = new SPUtils(EventActivity.this, "SP_NAME");
        String cityid = spUtils.getString("city_id");
        apiService = MyApplication.getRetrofit().create(ApiService.class);
        // Besides the city id, the fixed arguments "1", "dp_count" and "desc" are passed as they
        // stand.
        Call<EventData> eventDataCall = apiService.fetchEventData(cityid, "1", "dp_count", "desc");
        eventDataCall.enqueue(new Callback<EventData>() {
            @Override
            public void onResponse(Call<EventData> call, Response<EventData> response) {
                // An error status has no body: nothing to list.
                if (response.body() == null) {
                    ToastUtils.showShortToast("加载失败");
                    return;
                }
                initListview(response.body());
            }

            @Override
            public void onFailure(Call<EventData> call, Throwable t) {
                // Network or parse failure: a toast and an empty list.
                ToastUtils.showShortToast("记载失败");
            }
        });
    }

    private void initListview(EventData body) {

       // Final so the click listener can read it. Click positions index this same list that the
       // adapter shows.
       final List<EventData.DataBean.ListBean> list = body.getData().getList();
        EventActivityAdapter eventActivityAdapter = new EventActivityAdapter(list, this);
        lv_evevt.setLayoutManager(new LinearLayoutManager(this));
        lv_evevt.setAdapter(eventActivityAdapter);
        // BaseQuickAdapter's OnItemClickListener works as an item touch listener and reports the
        // tapped adapter position.
        lv_evevt.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(EventActivity.this,DetailEventActivity.class);
                // DetailEventActivity receives the row's id under the "Activity_id" key.
                intent.putExtra("Activity_id",list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    protected void leftClick(View view) {

    }
}
