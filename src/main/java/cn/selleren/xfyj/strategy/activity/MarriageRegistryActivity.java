/*
 * Lists marriage registry offices. initParams sets up the toolbar and starts an asynchronous
 * Retrofit request with the argument "22". A non-null body is stored and handed to initData, which
 * fills a vertical RecyclerView through MarriageRegistryAdapter. A null body shows a toast asking
 * the user to check the network.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.strategy.adapter.MarriageRegistryAdapter;
import cn.selleren.xfyj.strategy.entity.marriageregistry.MarriageRegistry;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 结婚登记处
 */
public class MarriageRegistryActivity extends BaseActivity {

  @BindView(R.id.marriage_registry_list) RecyclerView mListView;
  @BindView(R.id.toolbar_content_name) TextView mTopName;
  @BindView(R.id.toolbar_left_img) ImageButton mTopLeftButton;
  private MarriageRegistry mMarriageRegistry;
  private ApiService mApiService;

  @Override protected void initParams() {
    ButterKnife.bind(this);

    mTopName.setText("婚姻登记处");
    mTopName.setVisibility(View.VISIBLE);
    mTopLeftButton.setVisibility(View.VISIBLE);

    fetchData();
  }

  private void fetchData() {
    // A new ApiService proxy is made on each fetch from the application's shared Retrofit
    // instance.
    mApiService = MyApplication.getRetrofit().create(ApiService.class);
    MarriageRegistryActivity.this.getIntent();

    Call<MarriageRegistry> call = mApiService.fetchmarriageRegistry("22");
    // Retrofit on Android runs these callbacks on the main thread, so initData may touch views
    // directly.
    call.enqueue(new Callback<MarriageRegistry>() {
      @Override public void onResponse(Call<MarriageRegistry> call,
          Response<MarriageRegistry> response) {
        // Retrofit gives a null body for unsuccessful HTTP responses, which take the toast branch.
        if (response.body() != null) {
          mMarriageRegistry = response.body();
          initData();
        } else {
          Toast.makeText(MarriageRegistryActivity.this, "网络数据获取异常,请检查网络",
              Toast.LENGTH_SHORT).show();
        }
      }

      @Override public void onFailure(Call<MarriageRegistry> call, Throwable t) {

      }
    });
  }

  private void initData() {

    // The layout manager and adapter are attached only after data arrives, so until then the list
    // shows nothing.
    LinearLayoutManager manage = new LinearLayoutManager(this);
    manage.setOrientation(LinearLayoutManager.VERTICAL);
    mListView.setLayoutManager(manage);
    mListView.setAdapter(new MarriageRegistryAdapter(mMarriageRegistry.getData()));
    // Adds a one-pixel horizontal divider between rows.
    mListView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this).size(1).build());
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_marriage_registry;
  }

  @OnClick(R.id.toolbar_left_img) @Override protected void leftClick(View view) {
    finish();
  }
}
