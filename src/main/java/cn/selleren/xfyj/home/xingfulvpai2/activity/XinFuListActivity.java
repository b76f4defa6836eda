/*
 * Shows a tabbed pager whose tabs come from a continents request, with a back button that closes
 * the screen. initParams binds the views, sets a fixed toolbar title, hooks up the back button and
 * starts the request. The pager adapter is created only when the response arrives, and the tab
 * layout is then linked to the pager so that each page gets a tab.
 */
package cn.selleren.xfyj.home.xingfulvpai2.activity;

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
import cn.selleren.xfyj.home.xingfulvpai2.adapter.TabpagerAdapter;
import cn.selleren.xfyj.home.xingfulvpai2.model.CityListModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class XinFuListActivity extends BaseActivity {

    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    TabpagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_xingfu;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarContentName.setText("幸福旅拍");

        // Closing is handled by this listener; leftClick has no body in this class.
        toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getNetData();
    }

    @Override
    protected void leftClick(View view) {

    }

    private void getNetData() {
        OkGo.<CityListModel>get("http://api.travelshop.example/api/index.php/Jidi/continents")
                .execute(new GoCallback<CityListModel>(this) {
                             @Override
                             public void onSuccess(CityListModel model, Call call, Response response) {
                                 // The response's data list drives the pages. setupWithViewPager
                                 // follows setAdapter so the tabs are built from the adapter that
                                 // was just set.
                                 mPagerAdapter = new TabpagerAdapter(getSupportFragmentManager(),model.getData());
                                 viewpager.setAdapter(mPagerAdapter);
                                 tablayout.setupWithViewPager(viewpager);
                             }
                         }

                );
    }


}
