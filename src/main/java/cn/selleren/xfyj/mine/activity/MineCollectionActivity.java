/*
 * Shows the user's collections in two tabs, "旅拍套餐" and "摄影基地", each a fragment in a ViewPager
 * driven by a sliding tab layout. initParams binds the views, sets the toolbar title and back
 * button, builds the fragments and passes them with their titles to the tab layout. The back
 * button only closes the activity.
 */
package cn.selleren.xfyj.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragmentActivity;
import cn.selleren.xfyj.mine.fragment.CollectionFragment;
import cn.selleren.xfyj.mine.fragment.GoodsCollectionFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MineCollectionActivity extends BaseFragmentActivity {

    @BindView(R.id.toolbar_left_img)
    ImageButton mTopLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.collection_page_content)
    ViewPager mCollectionPageContent;
    @BindView(R.id.collection_tab)
    SlidingTabLayout mCollectionTab;


    @Override
    protected void initParams() {
        // Must come first; every bound field below is null until this call.
        ButterKnife.bind(this);

        mTopName.setText("我的收藏");
        mTopName.setVisibility(View.VISIBLE);
        mTopLeftButton.setImageResource(R.drawable.back_pre);
        mTopLeftButton.setVisibility(View.VISIBLE);

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        // Only the second tab's fragment gets this argument bundle, with key "collect" and value
        // "18".
        Bundle bundle = new Bundle();
        bundle.putString("collect","18");
        CollectionFragment collectionFragment = CollectionFragment.newInstance();
        // Arguments are attached before the fragment is added to any pager, while setArguments is
        // still allowed.
        collectionFragment.setArguments(bundle);

        // Order matters: index 0 goes with "旅拍套餐" and index 1 with "摄影基地", matched to the title
        // array by position.
        mFragmentList.add(GoodsCollectionFragment.newInstance());
        mFragmentList.add(collectionFragment);
        mCollectionTab.setViewPager(mCollectionPageContent, new String[]{"旅拍套餐", "摄影基地"},
                MineCollectionActivity.this, mFragmentList);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_mine_collection;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
