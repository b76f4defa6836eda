/*
 * Screen that lists all live streams, split by type into tabs. On start it shows the back button
 * and the title, then fetches the live types. On success the returned list becomes the pages of a
 * ViewPager and the TabLayout is linked to it; a failure only shows a toast. The back button
 * closes the screen.
 */
package cn.selleren.xfyj.modules.live.user;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.modules.live.user.adapter.LiveListTabPagerAdapter;
import cn.selleren.xfyj.modules.live.user.model.TabModel;

import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AllPlayerListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;

    @Override
    protected void initParams() {
        // Binding has to happen before the toolbar views are touched, or the annotated fields are
        // still null.
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("全部直播");
        getNetData();
    }

    public void getNetData(){
        Call<TabModel> call = mApi.liveGetTypes();
        call.enqueue(new RetrofitDialogCallBack<TabModel>(mContext) {
            @Override
            public void onSuccess(Response<TabModel> response) {
                // The tab layout is linked only after the adapter is set, so its tabs are built
                // from the adapter's page titles.
                viewpager.setAdapter(new LiveListTabPagerAdapter(getSupportFragmentManager(),response.body().getData()));
                tablayout.setupWithViewPager(viewpager);
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("获取网络数据失败！");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_player_list;
    }

    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view){
        finish();
    }
}
