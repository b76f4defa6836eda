/*
 * Shows a scrolling list of sellers that can be filtered by category, area and sort order, with a
 * copy of the filter bar that sticks under the title while scrolling. initParams reads the city
 * and location, adds the header rows and asks the presenter for filter options; the presenter
 * answers through addFilterView, which builds the filter menus and requests page 1. Result pages
 * arrive in initListview and are appended by loadmoreListView. The query fields cate_id,
 * cate_type_id, area_id, order, dir and is_recommend are shared: hideFilterView and
 * onGrilViewClick set them and reload page 1, and onLoadMore reuses them for the next page.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.home.adapter.FindHotelAdapter;
import cn.selleren.xfyj.home.adapter.FindSellerAdapter;
import cn.selleren.xfyj.home.adapter.FindSellerListAdapter;
import cn.selleren.xfyj.home.adapter.testadapter;
import cn.selleren.xfyj.home.listener.HeadhideListener;
import cn.selleren.xfyj.home.listener.HideListener;
import cn.selleren.xfyj.home.listener.OnGridviewClickListener;
import cn.selleren.xfyj.home.model.AreaEnity;
import cn.selleren.xfyj.home.model.CatesEnity;
import cn.selleren.xfyj.home.model.FilterData;
import cn.selleren.xfyj.home.model.FilterEnity;
import cn.selleren.xfyj.home.model.FilterEntity;
import cn.selleren.xfyj.home.model.FilterTwoEntity;
import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.SupplierLocationListData;
import cn.selleren.xfyj.home.model.TestEntity;
import cn.selleren.xfyj.home.mvp.mvp_present.FindActivityPresent;
import cn.selleren.xfyj.home.mvp.mvp_view.IActivity_Find;
import cn.selleren.xfyj.home.view.Find.FilterView;
import cn.selleren.xfyj.home.view.Find.HeaderFilterView;
import cn.selleren.xfyj.home.view.FindActionBarView;
import cn.selleren.xfyj.home.view.SmoothListView.FindGirlView;
import cn.selleren.xfyj.home.view.SmoothListView.SmoothListView;
import cn.selleren.xfyj.modules.seller.SellerInfoActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through IActivity_Find, filter-menu closing through HideListener and
 * HeadhideListener, grid taps through OnGridviewClickListener, and load-more requests from
 * SmoothListView.
 */
public class FindActivity extends BaseActivity implements IActivity_Find, HideListener, SmoothListView.ISmoothListViewListener, OnGridviewClickListener, HeadhideListener {
    @BindView(R.id.listView)
    SmoothListView smoothListView;
    @BindView(R.id.toolbar_left_img)
    ImageView toolbar_left_img;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;
    @BindView(R.id.find_actionbar)
    View find_actionbar;
    @BindView(R.id.filterview)
    FilterView filterView;
    @BindView(R.id.test)
    View test;
    /**
     * Set when the header filter bar is tapped, and cleared by the scroll listener once the bar
     * has reached the sticky position.
     */
    private boolean isSmooth = false;
    /**
     * True while the pinned filterView is standing in for the header filter row; the pinned bar
     * only opens menus while this holds.
     */
    private boolean isStickyTop = false;


    private FindActionBarView findActionBarView;
    private HeaderFilterView headerFilterView;
    private View itemHeaderFilterView;
    //筛选项在列表中的position
    private int filterViewPosition = 3;
    private FindGirlView findGirlView;

    /**
     * Height of the title bar in dp. The filter row counts as sticky once its top is at or above
     * this distance from the list top.
     */
    private int titleViewHeight = 45;
    /**
     * Last measured top of the header filter row, in dp. It keeps its old value while that row is
     * scrolled off screen.
     */
    private int filterViewTopMargin;
    private boolean isScrollIdle;
    private int filterPosition;
    private String city;
    /**
     * Query parameters for the seller list. A null value sends no restriction for that field.
     */
    private String cate_id = null;
    private String cate_type_id = null;
    private String area_id = null;
    private FindSellerAdapter sellerAdapter;
    private FindActivityPresent present;
    private SPUtils spUtils;
    private FilterData filterData;
    private FindHotelAdapter hotelAdapter;
    private String dir = null;
    private String order = null;
    private double xpoint;
    private double ypoint;
    private FindSellerListAdapter listAdapter;
    private List<CatesEnity> cates;
    /**
     * "1" when the screen was opened with the Where2Come extra. It is kept so that later pages of
     * that listing are loaded with the same flag.
     */
    String is_recommend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find;
    }

    @Override
    protected void initParams() {
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        spUtils = new SPUtils(getApplication(), "SP_NAME");
        city = spUtils.getString("city_id");
        present = new FindActivityPresent(this, this);
        // The stored coordinates are sent as strings with every list request, so the results can
        // be sorted by distance.
        xpoint = AccountUtils.getXpoint(getApplicationContext());
        ypoint = AccountUtils.getYpoint(getApplicationContext());

        // Only paging is enabled; onRefresh is left empty.
        smoothListView.setLoadMoreEnable(true);
        smoothListView.setRefreshEnable(false);
        smoothListView.setSmoothListViewListener(this);
        initView();

    }

    private void initView() {
        toolbar_content_name.setText("找商家");
        // Twenty placeholder rows fill the list until the presenter delivers real data.
        ArrayList<TestEntity> testEntities=new ArrayList<>();
        for (int i=0;i<20;i++) {
            TestEntity entity=new TestEntity();
            entity.setMessage(""+i);
            testEntities.add(entity);

        }
         smoothListView.setAdapter(new testadapter(this, testEntities));
        // Header rows are added in a fixed order. filterViewPosition and the offset used in item
        // clicks both count on this order.
        addActionbarView();
        addGridView();
        // Asynchronous: the filter options come back in addFilterView, which also starts the first
        // list load.
        present.addFilterView(city);

        initListener();
    }

    private void addGridView() {
        findGirlView = new FindGirlView(this);
        findGirlView.setListener(this);
        // The grid's taps come back through onGrilViewClick.
        findGirlView.fillView("", smoothListView);

    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void addActionbarView() {
        findActionBarView = new FindActionBarView(this);
        findActionBarView.fillView("", smoothListView);
    }


    @Override
    public void initListener() {
        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once scrolling settles, onScroll stops updating the sticky state, so the last
                // value computed during motion stays in effect.
                isScrollIdle = (scrollState == SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!isScrollIdle) {
                    // The floating action bar is hidden only while the first row is still the top
                    // visible row.
                    if (firstVisibleItem < 1)
                        find_actionbar.setVisibility(View.INVISIBLE);
                    else
                        find_actionbar.setVisibility(View.VISIBLE);
                    // Turns the filter row's list position into a child index among the visible
                    // rows. For example, with firstVisibleItem 1 this is child 2. Once the row has
                    // scrolled off the top, the index goes negative and getChildAt returns null.
                    itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                    //判断当前是否置顶 改变filterview的position
                    if (itemHeaderFilterView != null) {
                        filterViewTopMargin = ConvertUtils.px2dp(itemHeaderFilterView.getTop());
                    }
                    // Example: on a density-3 screen, a row top of 150 px gives 50 dp, which is
                    // more than 45. With the row still on screen, the pinned copy is hidden. A top
                    // of 120 px gives 40 dp, and the pinned copy is shown.
                    if (filterViewTopMargin > titleViewHeight && firstVisibleItem < filterViewPosition) {
                        isStickyTop = false;
                        filterView.setVisibility(View.GONE);
                    } else {
                        isStickyTop = true;
                        filterView.setVisibility(View.VISIBLE);
                    }
                    if (isSmooth && isStickyTop) {
                        isSmooth = false;
                    }
                }
            }
        });
    }

    @Override
    public void addFilterView(FilterEnity data) {
        // Called by the presenter with the filter options, so this runs after the request started
        // in initView has finished.
        headerFilterView = new HeaderFilterView(this);
        headerFilterView.setOnFilterClickListener(new HeaderFilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                isSmooth = true;
                filterView.show(position);
                filterView.setVisibility(View.VISIBLE);
            }
        });
        headerFilterView.fillView("", smoothListView);

        Intent intent = getIntent();
        String comefrom = intent.getStringExtra("Where2Come");

        // Only whether the extra is present matters, not its value. When it is present, the last
        // argument asks for recommended sellers.
        if (comefrom != null) {
            is_recommend = "1";
            present.initListView(city, null, null, null, xpoint + "", ypoint + "", "1", null, null, "1");
        } else {
            is_recommend = null;
            present.initListView(city, null, null, null, xpoint + "", ypoint + "", "1", null, null, null);
        }
        /*----------------------------初始化带过来的筛选内容----------------------------*/
        filterData = new FilterData();

        /*----------------------------处理类别相关逻辑----------------------------*/
        cates = data.getCates();
        List<AreaEnity> areas = data.getAreas();

        // Each category becomes a first-level entry, and its children become second-level
        // key/value pairs. A category with no children keeps no child list; hideFilterView checks
        // for this case.
        List<FilterTwoEntity> catesDatas = new ArrayList<>();
        for (int i = 0; i < cates.size(); i++) {
            FilterTwoEntity filterTwoEntity = new FilterTwoEntity();
            filterTwoEntity.setType(cates.get(i).getName());
            filterTwoEntity.setId(cates.get(i).getId());
            filterTwoEntity.setSort(cates.get(i).getSort());
            List<FilterEntity> list = new ArrayList<>();
            if (cates.get(i).getChildren().size() != 0) {
                for (int j = 0; j < cates.get(i).getChildren().size(); j++) {
                    FilterEntity filterEntity = new FilterEntity();
                    filterEntity.setKey(cates.get(i).getChildren().get(j).getName());
                    filterEntity.setValue(cates.get(i).getChildren().get(j).getId());
                    list.add(filterEntity);
                }
                filterTwoEntity.setList(list);
            }
            catesDatas.add(filterTwoEntity);
        }
        // The "全部" (all) entry has a null id. Choosing it sends no category restriction.
        FilterTwoEntity filterTwoEntity = new FilterTwoEntity();
        filterTwoEntity.setType("全部");
        filterTwoEntity.setId(null);
        filterTwoEntity.setSort(null);

        catesDatas.add(0, filterTwoEntity);

        /*----------------------------处理地址相关逻辑----------------------------*/
        List<FilterEntity> areaDatas = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            FilterEntity filterEnity = new FilterEntity();
            filterEnity.setKey(areas.get(i).getName());
            filterEnity.setValue(areas.get(i).getId());
            areaDatas.add(filterEnity);
        }
        // The "全部" area entry has a null value, so choosing it clears the area restriction.
        FilterEntity filterEnity = new FilterEntity();
        filterEnity.setKey("全部");
        filterEnity.setValue(null);
        areaDatas.add(0, filterEnity);


        /*----------------------------处理排序相关逻辑----------------------------*/
        List<FilterEntity> sort = new ArrayList<>();
        // These values are matched by the switch in hideFilterView, which also chooses the sort
        // direction from them.
        sort.add(new FilterEntity("默认排序", "moren"));
        sort.add(new FilterEntity("好评最多", "dp_count"));
        sort.add(new FilterEntity("最新发布", "create_time"));
        sort.add(new FilterEntity("距离最近", "distance"));

        filterData.setCategory(catesDatas);
        filterData.setSorts(sort);
        filterData.setFilters(areaDatas);
        // The pinned filter bar gets the same FilterData object. hideFilterView later reads the
        // selection flags from it.
        filterView.setFilterData(this, filterData);

        filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // The pinned bar opens a menu only while it is actually pinned. Taps on the header
                // row go through the listener set above instead.
                if (isStickyTop) {
                    filterPosition = position;
                    filterView.show(position);
                }
            }

        });

        filterView.setHideListener(this);
        filterView.setHeadhideListener(this);


    }

    /**
     * Replaces the adapter on every call, so a new filter result always starts from its first
     * page.
     */
    @Override
    public void initListview(SupplierLocationListData sellerListEnity) {
        if (sellerListEnity != null && sellerListEnity.getData() != null) {

            smoothListView.setLoadMoreEnable(true);
            List<SupplierLocationListData.DataBean.ListBean> list = sellerListEnity.getData().getList();
            // An empty or missing list still gets an adapter, so older results are cleared from
            // the screen.
            if (list == null) {
                ToastUtils.showShortToast("该类型暂无数据");
            } else if (list.size() == 0) {
                ToastUtils.showShortToast("该类型暂无数据");
            }
            listAdapter = new FindSellerListAdapter(getApplicationContext(), list);
            smoothListView.setAdapter(listAdapter);
            smoothListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position counts the header rows in front of the data, so 4 is
                    // subtracted to get the adapter index. Position 4 is the first seller.
                    SupplierLocationListData.DataBean.ListBean listBean = listAdapter.getData().get(position - 4);
                    String SellerId = listBean.getId();
                    Intent intent = new Intent();
                    intent.setClass(FindActivity.this, SellerInfoActivity.class);
                    intent.putExtra("mSellerid", SellerId);
                    startActivity(intent);

                }
            });
            // Any open pinned filter bar is closed when new results arrive.
            filterView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the adapter created by initListview; it appends the next page to it.
     */
    @Override
    public void loadmoreListView(SupplierLocationListData sellerListEnity) {
        smoothListView.stopLoadMore();
        listAdapter.addALL(sellerListEnity.getData().getList());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListview(HotelEnity data) {
        List<HotelEnity.DataBean.ListBean> list = data.getData().getList();
        if (list == null) {
            ToastUtils.showShortToast("该类型暂无数据");
        } else if (list.size() == 0) {
            ToastUtils.showShortToast("该类型暂无数据");
        }
        hotelAdapter = new FindHotelAdapter(this, list);
        smoothListView.setAdapter(hotelAdapter);
        smoothListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hotel rows open no detail screen; a tap only shows a toast.
                ToastUtils.showShortToast("该类型暂无数据");
            }
        });
        filterView.setVisibility(View.GONE);
    }

    @Override
    public void loadmoreListView(HotelEnity data) {
        smoothListView.stopLoadMore();
        // Appends to the adapter from the hotel initListview, so that method must have run first.
        hotelAdapter.addALL(data.getData().getList());
        hotelAdapter.notifyDataSetChanged();


    }

    @Override
    public void hideFilterView(FilterData filterData) {
        filterView.setVisibility(View.GONE);
        /*----------------------------获取点击筛选项内容----------------------------*/
        List<FilterTwoEntity> category = filterData.getCategory();
        List<FilterEntity> filters = filterData.getFilters();
        List<FilterEntity> sorts = filterData.getSorts();
        // Only the first selected category is used. cate_id becomes its id, which is null for
        // "全部".
        for (int i = 0; i < category.size(); i++) {
            if (category.get(i).isSelected()) {
                // A category with no selected child clears cate_type_id.
                cate_id = category.get(i).getId();
                cate_type_id = null;
                if (category.get(i).getList() != null) {
                    for (int j = 0; j < category.get(i).getList().size(); j++) {
                        if (category.get(i).getList().get(j).isSelected()) {
                            cate_type_id = category.get(i).getList().get(j).getValue();
                            break;
                        }
                    }
                }
                break;
            }
        }

        // If no sort entry is selected, order keeps its previous value.
        for (int i = 0; i < sorts.size(); i++) {
            if (sorts.get(i).isSelected()) {
                order = sorts.get(i).getValue();
                break;
            }
        }
        if (order != null) {
            // "moren" (default) sends no order field but does send desc. Example: choosing
            // "distance" sends order=distance with dir=asc, while "dp_count" and "create_time"
            // both sort desc.
            switch (order) {
                case "moren":
                    order = null;
                    dir = "desc";
                    break;
                case "dp_count":
                    dir = "desc";
                    break;
                case "create_time":
                    dir = "desc";
                    break;
                case "distance":
                    dir = "asc";
                    break;
            }

        }
        // area_id changes only when an area entry is selected, and is null for "全部".
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                area_id = filters.get(i).getValue();
                break;
            }
        }
        // A filtered listing no longer uses the recommended flag, and later pages inherit this
        // cleared value.
        is_recommend = null;

        present.initListView(city, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", "1", order, dir, null);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The paging check runs as a later task on the handler created here, not inside the list's
        // load-more callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                // Stops when the current page has reached the presenter's total. Example: page 2
                // of 5 requests "3", and page 5 of 5 shows the toast instead.
                if (present.pagination.getPage() >= present.pagination.getTotal_pages()) {
                    smoothListView.stopLoadMore();
                    ToastUtils.showShortToast("没有更多内容");
                } else {
                    present.loadMoreListView(city, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", (present.pagination.getPage() + 1) + "", order, dir, is_recommend);
                }
            }
        });
    }

    @Override
    public void onGrilViewClick(int position) {
        // A blank entity is the fallback for grid positions beyond 7, since the switch has no case
        // for them.
        CatesEnity catesEnity = new CatesEnity();
        // index 9 is used below, so at least 10 categories are needed
        if (cates != null && cates.size() >= 10) {

            // Grid cells map to categories out of order. For example, cell 2 uses cates.get(6) and
            // cell 3 uses cates.get(9).
            switch (position) {
                case 0:
                    catesEnity = cates.get(0);
                    break;
                case 1:
                    catesEnity = cates.get(1);
                    break;
                case 2:
                    catesEnity = cates.get(6);
                    break;
                case 3:
                    catesEnity = cates.get(9);
                    break;
                case 4:
                    catesEnity = cates.get(2);
                    break;
                case 5:
                    catesEnity = cates.get(3);
                    break;
                case 6:
                    catesEnity = cates.get(4);
                    break;
                case 7:
                    catesEnity = cates.get(5);
                    break;

            }
            cate_id = catesEnity.getId();
            // Choosing a category from the grid drops any child category and the recommended flag.
            // The current area and sort order are kept.
            cate_type_id = null;
            is_recommend = null;
            present.initListView(city, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", "1", order, dir, null);
        } else
            ToastUtils.showShortToast("数据异常！");

    }

    @Override
    public void hide() {

        // Remeasures the header filter row when a menu closes. The pinned bar is hidden only if
        // that row sits below the title, and stays if the row has scrolled under it.
        if (itemHeaderFilterView != null) {
            filterViewTopMargin = ConvertUtils.px2dp(itemHeaderFilterView.getTop());
        }
        if (filterViewTopMargin > titleViewHeight) {
            isStickyTop = false;
            filterView.setVisibility(View.GONE);
        }
    }
}
