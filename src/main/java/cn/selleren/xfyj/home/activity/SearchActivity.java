/*
 * initParams finds the views and makes the search text, the keyboard action and the search button
 * all lead to search(). search() checks the keyword, reads the saved city id and the user's
 * coordinates, and asks the presenter for results. The presenter answers through initListview,
 * which builds fresh adapters for deals and sellers and hides the heading of any empty list.
 * Tapping an item opens its page with the item's id as an extra.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.home.adapter.SeachDealAdapter;
import cn.selleren.xfyj.home.adapter.SearchSupplierAdapter;
import cn.selleren.xfyj.home.model.SearchEnity;
import cn.selleren.xfyj.home.mvp.mvp_present.SearchActivityPresent;
import cn.selleren.xfyj.home.mvp.mvp_view.IAcitvitySearch;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Search of the city's deals and sellers by keyword; a deal opens its page, a seller its shop. */
public class SearchActivity extends BaseActivity implements IAcitvitySearch {
    private EditText etKeyword;
    private RecyclerView rvDeals;
    private RecyclerView rvSellers;
    private SearchActivityPresent present;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initParams() {
        // The activity is passed both as context and as the IAcitvitySearch view, which is how
        // results come back to initListview.
        present = new SearchActivityPresent(this, this);
        etKeyword = (EditText) findViewById(R.id.et_search);
        rvDeals = (RecyclerView) findViewById(R.id.rv_search_deals);
        rvSellers = (RecyclerView) findViewById(R.id.rv_search_sellers);
        rvDeals.setLayoutManager(new LinearLayoutManager(this));
        rvSellers.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action runs a search, whatever its action id, and returning true
                // consumes it.
                search();
                return true;
            }
        });
    }

    private void search() {
        // Trimming makes a keyword of only spaces count as empty, so it only shows the toast and
        // sends no request.
        String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast("请输入搜索内容");
            return;
        }
        hideKeyBoard();
        // The city comes from the "SP_NAME" preferences under the key "city_id".
        String city = new SPUtils(getApplication(), "SP_NAME").getString("city_id");
        // Appending "" turns the coordinates into the strings the presenter takes, whatever
        // numeric type AccountUtils returns.
        present.initListView(city, keyword, AccountUtils.getXpoint(this) + "", AccountUtils.getYpoint(this) + "");
    }

    @Override
    public void initListview(SearchEnity entity) {
        SearchEnity.DataBean data = entity.getData();
        // Each answer builds new adapters instead of adding to the old ones, so a new search shows
        // only its own results. The adapter is final so the click listener can read its items.
        final SeachDealAdapter deals = new SeachDealAdapter(data.getDeals(), this);
        deals.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data; the deal's id goes out under the extra
                // "DealDetail".
                open(ProductInfoActivity.class, "DealDetail", deals.getItem(position).getId());
            }
        });
        rvDeals.setAdapter(deals);
        final SearchSupplierAdapter sellers = new SearchSupplierAdapter(data.getSupplier_locations(), this);
        sellers.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                open(SellerInfoActivity.class, "mSellerid", sellers.getItem(position).getId());
            }
        });
        rvSellers.setAdapter(sellers);
        // The deals and sellers headings follow their lists: hidden when a list is empty, shown
        // again when a later search fills it.
        findViewById(R.id.tv_search_deals).setVisibility(deals.getData().isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_search_sellers).setVisibility(sellers.getData().isEmpty() ? View.GONE : View.VISIBLE);
        // The toast appears only when both lists are empty; one empty list just hides its heading.
        if (deals.getData().isEmpty() && sellers.getData().isEmpty()) ToastUtils.showShortToast("没有找到相关的套餐和商家");
    }

    /**
     * Shared by both lists: the target page and the extra's key differ, and the value is always
     * the tapped item's id.
     */
    private void open(Class<?> page, String extra, String id) {
        Intent intent = new Intent(this, page);
        intent.putExtra(extra, id);
        startActivity(intent);
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
