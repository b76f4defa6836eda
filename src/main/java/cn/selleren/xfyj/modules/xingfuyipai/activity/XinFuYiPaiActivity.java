/*
 * Shows a tabbed page whose tabs come from a server list. initParams binds the views, sets the
 * fixed toolbar title and the back button, then requests the group list with OkGo. On success the
 * list's data builds a TabpagerAdapter, which is set on the ViewPager before the TabLayout is
 * linked to it, so the tabs come from that adapter's pages.
 */
package cn.selleren.xfyj.modules.xingfuyipai.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.modules.xingfuyipai.adapter.TabpagerAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.CityListModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class XinFuYiPaiActivity extends BaseActivity {

    TabpagerAdapter mPagerAdapter;

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void leftClick(View view) {

    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarContentName.setText("幸福易拍");
        toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getNetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_xingfu;
    }

    private void getNetData(){
        // No adapter is set until onSuccess runs, so the pager stays empty while the request is
        // pending.
        OkGo.get("http://api.service.example/api/index.php/Yipai/groups")
                .execute(new GoCallback<CityListModel>(this) {
                    @Override
                    public void onSuccess(CityListModel model, Call call, Response response) {
                        mPagerAdapter = new TabpagerAdapter(getSupportFragmentManager(),model.getData());
                        viewpager.setAdapter(mPagerAdapter);
                        // Called after setAdapter so the tabs are built from this adapter's page
                        // titles.
                        tablayout.setupWithViewPager(viewpager);
                    }
                });
    }
}
