/*
 * Screen with a toolbar and a tab strip over a ViewPager whose pages come from a network request.
 * initParams binds the views, sets the title, wires the left toolbar button to close the screen
 * and starts the fetch. When the fetch succeeds, the returned data becomes the pager's adapter and
 * the tabs are linked to the pager.
 */
package cn.selleren.xfyj.home.xingfulvpai.activity;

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
import cn.selleren.xfyj.home.xingfulvpai.adapter.TabpagerAdapter;
import cn.selleren.xfyj.home.xingfulvpai.model.CityListModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class XinFuListActivity extends BaseActivity {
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
    protected void initParams() {
        // Must run before the bound fields are used on the next lines, otherwise they are still
        // null.
        ButterKnife.bind(this);
        toolbarContentName.setText("幸福旅拍");
        toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getNetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_xingfu;
    }

    @Override
    protected void leftClick(View v) {

    }

    private void getNetData() {
        OkGo.get("http://api.shop.example/api/index.php/Jidi/continents").execute(new GoCallback<CityListModel>(this) {
            @Override
            public void onSuccess(CityListModel cityListModel, Call call, Response response) {
                // The pager stays empty until this runs; the tabs are set up only after the
                // adapter exists, so setupWithViewPager can read its pages.
                mPagerAdapter = new TabpagerAdapter(getSupportFragmentManager(), cityListModel.getData());
                viewpager.setAdapter(mPagerAdapter);
                tablayout.setupWithViewPager(viewpager);
            }
        });
    }

}
