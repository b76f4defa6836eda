/*
 * Builds the strategy home tab: a row of shortcuts to other activities plus a block of three
 * featured articles. initParams binds the views, attaches the shortcut listeners and fetches three
 * articles. Only when all three arrive does initView fill the article views and make them
 * clickable. One Intent field is reused for every navigation, and onClick picks its target by the
 * tapped view's id. A static instance is shared through getInstance, and onDestroy drops it and
 * cancels the pending request.
 */
package cn.selleren.xfyj.strategy.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.strategy.activity.ArticleActivity;
import cn.selleren.xfyj.strategy.activity.ArticleDetailsActivity;
import cn.selleren.xfyj.strategy.activity.ArticleListActivity;
import cn.selleren.xfyj.strategy.activity.CashNoteActivity;
import cn.selleren.xfyj.strategy.activity.DateActivity;
import cn.selleren.xfyj.strategy.activity.InvitationActivity;
import cn.selleren.xfyj.strategy.activity.MarriageRegistryActivity;
import cn.selleren.xfyj.strategy.entity.ArticleDetail;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrategyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Same key as the literal "id" that onClick puts on article intents.
     */
    public static final String ARTICLE_ID = "id";
    @BindView(R.id.imageView)
    ImageView mArticle;
    @BindView(R.id.article2_brief)
    TextView mArticle2_brief;
    @BindView(R.id.article1_brief)
    TextView mArticle1_brief;
    @BindView(R.id.article1_title)
    TextView mArticle1_title;
    @BindView(R.id.article2_title)
    TextView mArticle2_title;
    @BindView(R.id.strategy_invitation)
    ImageView mInvitation;
    @BindView(R.id.hot_item_more_tv)
    TextView mMoreTV;
    @BindView(R.id.good_day_query_ll)
    LinearLayout mDatePicker;
    @BindView(R.id.cash_note_ll)
    LinearLayout mCashNote;
    @BindView(R.id.register_place_ll)
    LinearLayout mRegisterPlace;
    @BindView(R.id.marriage_flow_ll)
    LinearLayout mMarriageFlow;
    @BindView(R.id.strategy_article_1)
    LinearLayout mArticleFirst;
    @BindView(R.id.strategy_article_2)
    LinearLayout mArticle2;
    @BindView(R.id.s_img1)
    ImageView mStrategyImg1;
    @BindView(R.id.s_img2)
    ImageView mStrategyImg2;
    @BindView(R.id.s_img3)
    ImageView mStrategyImg3;
    @BindView(R.id.s_img4)
    ImageView mStrategyImg4;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    /**
     * Cached across calls, so every caller gets the same fragment, and its context is replaced on
     * each call; it is let go when the fragment is destroyed with its activity.
     */
    private static StrategyFragment mStrategyFragment = null;
    private List<ArticleDetail> ArticleData;
    /**
     * Shared by every click. setClass changes only the target, so extras from an earlier tap stay
     * on it. For example, after s_img1, a later DateActivity launch still carries "article" and
     * "name".
     */
    private Intent intent;
    /**
     * Kept so onDestroy can cancel it; it stays null until fetchData runs.
     */
    private Call<BaseListEntity<ArticleDetail>> call;
    public static StrategyFragment getInstance(Context context) {
        if (mStrategyFragment == null) {
            mStrategyFragment = new StrategyFragment();
        }
        mStrategyFragment.mContext = context;
        return mStrategyFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected void initParams() {
        // Must run before any view field is used below.
        ButterKnife.bind(this, view);
        mTopName.setVisibility(View.VISIBLE);
        initListener();
        // Created before fetchData, so the intent already exists when the article listeners that
        // initView adds can fire.
        intent = new Intent();
        fetchData();

    }

    /**
     * Only the shortcut views get listeners here. The three article views get theirs in initView
     * after the data exists, so tapping them earlier does nothing.
     */
    private void initListener() {
        mCashNote.setOnClickListener(this);
        mRegisterPlace.setOnClickListener(this);
        mMarriageFlow.setOnClickListener(this);
        mMoreTV.setOnClickListener(this);
        mDatePicker.setOnClickListener(this);
        mInvitation.setOnClickListener(this);
        mStrategyImg1.setOnClickListener(this);
        mStrategyImg2.setOnClickListener(this);
        mStrategyImg3.setOnClickListener(this);
        mStrategyImg4.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopName.setText("易嫁攻略");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.strategy_invitation:
                intent.setClass(getActivity(), InvitationActivity.class);
                startActivity(intent);
                break;
            case R.id.imageView:
                intent.setClass(getActivity(), ArticleDetailsActivity.class);
                // The large image stands for article 0.
                intent.putExtra(ArticleDetailsActivity.ARTICLE,ArticleData.get(0).getIcon());
                intent.putExtra("id",ArticleData.get(0).getId());
                startActivity(intent);
                break;
            case R.id.hot_item_more_tv:
                intent.setClass(getActivity(), ArticleListActivity.class);
                startActivity(intent);
                break;
            case R.id.good_day_query_ll:
                intent.setClass(getActivity(), DateActivity.class);
                startActivity(intent);
                break;
            case R.id.cash_note_ll:
                intent.setClass(getActivity(), CashNoteActivity.class);
                startActivity(intent);
                break;
            case R.id.register_place_ll:
                intent.setClass(getActivity(), MarriageRegistryActivity.class);
                startActivity(intent);
                break;
            case R.id.marriage_flow_ll:
                // This shortcut shows a toast and opens no activity.
                ToastUtils.showShortToast("此功能正在开发中,敬请期待!");
                break;
            case R.id.strategy_article_1:
                intent.setClass(getActivity(), ArticleDetailsActivity.class);
                // The first card shows article 1 and the second card shows article 2, matching
                // initView.
                intent.putExtra(ArticleDetailsActivity.ARTICLE, ArticleData.get(1).getIcon());
                intent.putExtra("id",ArticleData.get(1).getId());
                startActivity(intent);
                break;
            case R.id.strategy_article_2:
                intent.setClass(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra(ArticleDetailsActivity.ARTICLE,ArticleData.get(2).getIcon());
                intent.putExtra("id",ArticleData.get(2).getId());
                startActivity(intent);
                break;
            case R.id.s_img1:
                intent.setClass(getActivity(),ArticleActivity.class);
                // The four images send ArticleActivity the category indexes "0" to "3", together
                // with the name to display.
                intent.putExtra("article","0");
                intent.putExtra("name","新娘课堂");
                startActivity(intent);
                break;
            case R.id.s_img2:
                intent.setClass(getActivity(),ArticleActivity.class);
                intent.putExtra("article","1");
                intent.putExtra("name","我的婚享");
                startActivity(intent);
                break;
            case R.id.s_img3:
                intent.setClass(getActivity(),ArticleActivity.class);
                intent.putExtra("article","2");
                intent.putExtra("name","婚姻咨询");
                startActivity(intent);
                break;
            case R.id.s_img4:
                intent.setClass(getActivity(),ArticleActivity.class);
                intent.putExtra("article","3");
                intent.putExtra("name","情感八卦");
                startActivity(intent);
                break;
        }
    }

    private void fetchData() {
        // Asks for three articles; initView reads indexes 0 to 2, so it runs only when all three come back.
        call   =  MyApplication.getRetrofit().create(ApiService.class).fetchArticleDetail("3");
        call.enqueue(new Callback<BaseListEntity<ArticleDetail>>() {
            @Override
            public void onResponse(Call<BaseListEntity<ArticleDetail>> call, Response<BaseListEntity<ArticleDetail>> response) {
                // A missing or short data list, like a failure, leaves the cards empty.
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().size() >= 3) {
                    ArticleData = response.body().getData();
                    initView();
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<ArticleDetail>> call, Throwable t) {

            }
        });
    }

    private void initView() {
        // Attached only here, because onClick reads ArticleData for these ids and the list is
        // non-null only from now on.
        mArticle.setOnClickListener(this);
        mArticle2.setOnClickListener(this);
        mArticleFirst.setOnClickListener(this);
        // Loading through the fragment ties the request to this fragment's lifecycle.
        Glide.with(this).load(ArticleData.get(0).getIcon()).into(mArticle);
        // Article 0 shows only its icon; articles 1 and 2 show a title and a brief.
        mArticle1_title.setText(ArticleData.get(1).getTitle());
        mArticle2_title.setText(ArticleData.get(2).getTitle());
        mArticle1_brief.setText(ArticleData.get(1).getBrief());
        mArticle2_brief.setText(ArticleData.get(2).getBrief());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any image request still pending on mArticle.
        Glide.clear(mArticle);
        // Clearing the cache makes the next getInstance create a new fragment instead of returning
        // this destroyed one.
        mStrategyFragment = null;
        if(call!=null){
            Log.e("value !null","coming");
            // Stops a request that may still be pending, so its response no longer reaches views
            // that are being torn down.
            call.cancel();
        }
    }
}
