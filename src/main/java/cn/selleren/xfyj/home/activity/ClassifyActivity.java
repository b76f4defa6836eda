/*
 * Shows a category listing screen. It builds a scrolling list with an action bar, a grid and a
 * filter header row, loads filter choices and deal lists through ClassifyPresent, and opens a
 * product page when a deal is tapped. The presenter calls back initFilterView,
 * LoadClassifyListDataEnity and LoadMoreListData. The current query (cate_id, cate_type_id,
 * area_id, order, dir) lives in fields that each later request reuses. A second FilterView
 * overlays the top of the list and is shown or hidden by scroll position, so the filter bar
 * appears to stick under the title.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.SPUtils;
import cn.selleren.xfyj.home.adapter.ClassifyListAdapter;
import cn.selleren.xfyj.home.adapter.testadapter;
import cn.selleren.xfyj.home.listener.ClassifyGirlViewListener;
import cn.selleren.xfyj.home.listener.HeadhideListener;
import cn.selleren.xfyj.home.listener.HideListener;
import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;
import cn.selleren.xfyj.home.model.FilterData;
import cn.selleren.xfyj.home.model.FilterEntity;
import cn.selleren.xfyj.home.model.FilterTwoEntity;
import cn.selleren.xfyj.home.model.TestEntity;
import cn.selleren.xfyj.home.mvp.mvp_present.ClassifyPresent;
import cn.selleren.xfyj.home.mvp.mvp_view.IActivity_Classitfy;
import cn.selleren.xfyj.home.view.Classity.ClassifyGirlView;
import cn.selleren.xfyj.home.view.Classity.ClassityActionbar;
import cn.selleren.xfyj.home.view.Find.FilterView;
import cn.selleren.xfyj.home.view.Find.HeaderFilterView;
import cn.selleren.xfyj.home.view.SmoothListView.SmoothListView;
import cn.selleren.xfyj.home.xingfulvpai2.activity.XinFuListActivity;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity implements IActivity_Classitfy, SmoothListView.ISmoothListViewListener, HideListener, ClassifyGirlViewListener,HeadhideListener {
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;
    @BindView(R.id.filterview)
    FilterView filterview;
    @BindView(R.id.classitf_listView)
    SmoothListView classitf_listView;
    @BindView(R.id.find_actionbar)
    View find_actionbar;
    private ClassifyGirlView classifyGirlView;
    private ClassityActionbar findActionBarView;
    /**
     * List position of the header filter row. onScroll reads the child at this position to decide
     * whether the floating filter bar must show, and the floating bar's click listener scrolls
     * back to it.
     */
    private int filterViewPosition = 3;                    //ActionBarView 和HeaderFilterView 顶部选择框的item 位置相同
    private View itemHeaderFilterView;
    /**
     * Last measured top of the header filter row, in dp. It keeps its previous value while that
     * row is off screen.
     */
    private int filterViewTopMargin;
    private FilterData filterData;
    /**
     * True while the list is idle; onScroll skips all sticky-bar work then.
     */
    private boolean isScrollIdle = false;
    /**
     * Title bar height in dp, used as the threshold below which the filter row counts as stuck to
     * the top.
     */
    private int titleViewHeight = 45;
    /**
     * True while the floating filterview stands in for the header row; its click listener only
     * acts when this is set.
     */
    private boolean isStickyTop = false;
    /**
     * Set when the header row's filter is tapped, and cleared on the next scroll update that finds
     * the bar sticky.
     */
    private boolean isSmooth;
    private ClassifyPresent classifyPresent;
    private SPUtils spUtils;
    private String cityid;
    private double xpoint;
    private double ypoint;
    public List<Classitfyfilter_list.DataBean.CatesBean> cates;
    private ClassifyListAdapter viewAdapter;
    private HeaderFilterView headerFilterView;

    /**
     * Current query parameters, where null means no constraint. Every load passes them unchanged
     * to the presenter, so one choice survives until another overwrites it.
     */
    private String cate_id = null;
    private String cate_type_id = null;
    private String area_id = null;
    private String dir = null;
    private String order = null;
    /*
    * 进入类型
    * */
    private String TYPE;

    @Override
    protected void initParams() {
        // Binding must come first, since every @BindView field used below is null until it runs.
        ButterKnife.bind(this);
        // Entry type from the launching intent. It may be null, which initFilterView treats as the
        // plain entry using coordinates.
        TYPE = getIntent().getStringExtra("type");
        spUtils = new SPUtils(getApplication(), "SP_NAME");
        cityid = spUtils.getString("city_id");
        classifyPresent = new ClassifyPresent(this, this);

        xpoint = AccountUtils.getXpoint(getApplicationContext());
        ypoint = AccountUtils.getYpoint(getApplicationContext());
        classitf_listView.setLoadMoreEnable(true);
        classitf_listView.setRefreshEnable(false);
        classitf_listView.setSmoothListViewListener(this);
        initView();

    }

    private void initView() {
        toolbar_content_name.setText("分类");
        // Until real deals arrive the list shows 20 test rows labelled 0 to 19.
        // LoadClassifyListDataEnity later replaces this adapter.
        List<TestEntity> testEntities = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TestEntity testEntity = new TestEntity();
            testEntity.setMessage(i + "");
            testEntities.add(testEntity);
        }
        classitf_listView.setAdapter(new testadapter(this, testEntities));
        // The action bar and grid are attached first; the header filter row is attached only once
        // filter data arrives, in initFilterView.
        addActionbarView();
        addGridView();
        // Setup continues in initFilterView when the presenter returns the filter list.
        classifyPresent.LoadClassitfyfilter_list(cityid);
    }

    private void addGridView() {
        classifyGirlView = new ClassifyGirlView(this);
        classifyGirlView.setListener(this);
        classifyGirlView.fillView("", classitf_listView);

    }

    /*
    * 添加actionbar
    * */
    private void addActionbarView() {
        findActionBarView = new ClassityActionbar(this);
        findActionBarView.fillView("", classitf_listView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    /**
     * Back navigation comes from the toolbar_left_img listener set in initListener.
     */
    @Override
    protected void leftClick(View v) {

    }

    /**
     * Called with the loaded filter options: adds the header filter row, starts the first deal
     * query and fills both filter views.
     */
    @Override
    public void initFilterView(final Classitfyfilter_list classitfyfilter_list) {
        //加载条目
        headerFilterView = new HeaderFilterView(this);
        headerFilterView.setOnFilterClickListener(new HeaderFilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                //筛选框
                isSmooth = true;
                filterview.show(position, true);
                filterview.setVisibility(View.VISIBLE);
            }
        });
        headerFilterView.fillView("", classitf_listView);

        //判断是否是从首页菜单过来
        if (TYPE != null) {
            switch (TYPE) {
                case "Xingjiabi": {
                    cate_id = "16";
                    order = "current_price";
                    dir = "asc";
                    classifyPresent.LoadClassifyListDataEnity(cityid, null, cate_id, null, null, null, "1", order, dir);
                }
                break;
                case "pianyi": {
                    cate_id = "16";
                    cate_type_id = "42";
                    dir = "desc";
                    classifyPresent.LoadClassifyListDataEnity(cityid, null, cate_id, cate_type_id, null, null, "1", null, dir);
                }
                break;
                case "tese": {
                    cate_id = "16";
                    cate_type_id = "42";
                    order = "dp_count";
                    dir = "desc";
                    classifyPresent.LoadClassifyListDataEnity(cityid, null, cate_id, cate_type_id, null, null, "1", order, dir);
                }
                break;
                case "rexiao": {
                    cate_id = "16";
                    cate_type_id = "42";
                    order = "current_price";
                    dir = "desc";
                    classifyPresent.LoadClassifyListDataEnity(cityid, null, cate_id, cate_type_id, null, null, "1", order, dir);
                }
                break;
            }
        } else {
            classifyPresent.LoadClassifyListDataEnity(cityid, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", "1", order, dir);
        }
        //筛选框
        filterData = new FilterData();
        cates = classitfyfilter_list.getData().getCates();
        List<Classitfyfilter_list.DataBean.AreasBean> areas = classitfyfilter_list.getData().getAreas();
        //分类 分类idList （一级）
        List<FilterTwoEntity> catesDatas = new ArrayList<>();
        //分类数据
        for (int i = 0; i < cates.size(); i++) {
            FilterTwoEntity filterTwoEntity = new FilterTwoEntity();
            filterTwoEntity.setType(cates.get(i).getName());
            filterTwoEntity.setId(cates.get(i).getId());
            filterTwoEntity.setSort(cates.get(i).getSort());
            List<FilterEntity> list = new ArrayList<>();
            // Sub-categories are attached only when present, so a category without children keeps
            // a null list; hideFilterView checks for that before reading it.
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
        // An "all" entry with a null id goes first, so choosing it sets cate_id to null and drops
        // the category constraint.
        FilterTwoEntity filterTwoEntity = new FilterTwoEntity();
        filterTwoEntity.setType("全部");
        filterTwoEntity.setId(null);
        filterTwoEntity.setSort(null);
        catesDatas.add(0, filterTwoEntity);

        //商圈（二级）
        List<FilterEntity> areaDatas = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            FilterEntity filterEnity = new FilterEntity();
            filterEnity.setKey(areas.get(i).getName());
            filterEnity.setValue(areas.get(i).getId());
            areaDatas.add(filterEnity);
        }

        // Areas get the same treatment: index 0 carries a null value, so picking it clears
        // area_id.
        FilterEntity filterEnity = new FilterEntity();
        filterEnity.setKey("全部");
        filterEnity.setValue(null);
        areaDatas.add(0, filterEnity);

        //排序（三级）
        List<FilterEntity> sort = new ArrayList<>();
        // Index order matters here. hideFilterView picks the sort direction by position, so the
        // two current_price entries at 5 and 6 differ only by asc versus desc, and inserting an
        // entry shifts every direction.
        sort.add(new FilterEntity("默认排序", "moren"));
        sort.add(new FilterEntity("销量最高", "buy_count"));
        sort.add(new FilterEntity("收藏最多", "collect_count"));
        sort.add(new FilterEntity("距离最近", "distance"));
        sort.add(new FilterEntity("最新发布", "create_time"));
        sort.add(new FilterEntity("价格最低", "current_price"));
        sort.add(new FilterEntity("价钱最高", "current_price"));


        filterData.setCategory(catesDatas);
        filterData.setSorts(sort);
        filterData.setFilters(areaDatas);
        filterview.setFilterData(this, filterData);

        filterview.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // The floating bar only reacts while stuck. It opens the panel and scrolls the
                // header row to sit titleViewHeight dp, converted to pixels, below the top of the
                // list.
                if (isStickyTop) {
                    filterview.show(position);
                    classitf_listView.smoothScrollToPositionFromTop(filterViewPosition, ConvertUtils.dp2px(titleViewHeight));
                }
            }
        });

        //和列表标题
        filterview.setHeadhideListener(this);

        //筛选背景隐藏监听
        filterview.setHideListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void LoadClassifyListDataEnity(final ClassifyListDataEnity dataEnity) {
        // A null or empty list only shows a toast; the adapter is still built from that same list.
        final List<ClassifyListDataEnity.DataBean.ListBean> list = dataEnity.getData().getList();
        if (list == null) {
            ToastUtils.showShortToast("该类型暂无数据");
        } else if (list.size() == 0) {
            ToastUtils.showShortToast("该类型暂无数据");
        }


        // Each result replaces the adapter, so a new filter query resets the list to page 1 data.
        viewAdapter = new ClassifyListAdapter(getApplication(), list);
        classitf_listView.setAdapter(viewAdapter);
        classitf_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Rows before the data shift positions, so 4 is subtracted: tapping position 4
                // opens the first deal and position 5 the second.
                ClassifyListDataEnity.DataBean.ListBean listBean = viewAdapter.getData().get(position - 4);
                String dealId = listBean.getId();
                intent.putExtra("DealDetail", dealId);
                intent.setClass(ClassifyActivity.this, ProductInfoActivity.class);
                startActivity(intent);
            }
        });

        // Scroll, grid and back listeners are set again on every loaded result.
        initListener();

    }

    private void initListener() {
        classitf_listView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrollIdle = scrollState == SCROLL_STATE_IDLE;
            }

            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Sticky checks run only while the list is moving.
                if (!isScrollIdle) {
                    // The action bar overlay stays hidden while the first row is at the top, and
                    // shows once the list scrolls past it.
                    if (firstVisibleItem < 1) {
                        find_actionbar.setVisibility(View.INVISIBLE);
                    } else {
                        find_actionbar.setVisibility(View.VISIBLE);
                    }
                    // getChildAt takes an index among the visible children, so 3 minus
                    // firstVisibleItem finds the header row. Once that row scrolls off, the index
                    // is out of range and null comes back, leaving the old margin.
                    itemHeaderFilterView = classitf_listView.getChildAt(filterViewPosition - firstVisibleItem);
                    if (itemHeaderFilterView != null) {
                        filterViewTopMargin = ConvertUtils.px2dp(itemHeaderFilterView.getTop());
                    }

                    // Example: with the header row top at 80 dp and firstVisibleItem 1, the
                    // floating bar stays gone. At 30 dp, or once firstVisibleItem reaches 3, it
                    // becomes sticky and visible.
                    if (filterViewTopMargin > titleViewHeight && firstVisibleItem < filterViewPosition) {
                        isStickyTop = false;
                        filterview.setVisibility(View.GONE);
                    } else {
                        isStickyTop = true;
                        filterview.setVisibility(View.VISIBLE);
                    }
                    if (isSmooth && isStickyTop) {
                        isSmooth = false;
                    }
                }
            }
        });


        classifyGirlView.setListener(this);

        /**
         * leftBack按钮点击效果
         */
        toolbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void LoadMoreListData(ClassifyListDataEnity dataEnity) {
        // Ends the load-more state before the new rows are appended.
        classitf_listView.stopLoadMore();

        // Appends the next page to the existing adapter. This relies on LoadClassifyListDataEnity
        // having created viewAdapter first.
        viewAdapter.addALL(dataEnity.getData().getList());
        viewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

        // Posting defers the paging check to a later pass of this thread's message loop.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Paging stops at the last page. Otherwise it requests page + 1 with the current
                // filter fields, so on page 2 of 5 it sends "3".
                if (classifyPresent.pagination.getPage() >= classifyPresent.pagination.getTotal_pages()) {
                    ToastUtils.showShortToast("没用更多了");
                    classitf_listView.stopLoadMore();
                } else {
                    classifyPresent.LoadMoreListData(cityid, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", classifyPresent.pagination.getPage() + 1 + "", order, dir);
                }

            }
        });

    }

    @Override
    public void onLoadMore() {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Same check as onRefresh: on the last page it toasts and stops loading; otherwise
                // it fetches the following page.
                if (classifyPresent.pagination.getPage() >= classifyPresent.pagination.getTotal_pages()) {
                    ToastUtils.showShortToast("没用更多了");
                    classitf_listView.stopLoadMore();
                } else {
                    classifyPresent.LoadMoreListData(cityid, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", classifyPresent.pagination.getPage() + 1 + "", order, dir);
                }

            }
        });

    }

    /**
     * 筛选之后的数据
     *
     * @param filterData
     */
    @Override
    public void hideFilterView(FilterData filterData) {
        // Reads the panel's selections into the query fields, then reloads from page 1.
        filterview.setVisibility(View.GONE);
        List<FilterTwoEntity> category = filterData.getCategory();
        List<FilterEntity> filters = filterData.getFilters();
        List<FilterEntity> sorts = filterData.getSorts();
        // Takes the first selected category; its first selected child sets cate_type_id, otherwise
        // the sub-type is cleared.
        for (int i = 0; i < category.size(); i++) {
            // Only the first selected category is used. Its first selected child sets
            // cate_type_id; with none selected, cate_id and cate_type_id keep their old values.
            if (category.get(i).isSelected()) {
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
        // The sort value comes from the selected entry and the direction from its index: indices 3
        // and 5 ascend and the rest descend. For example, index 3 gives order distance with dir
        // asc.
        for (int i = 0; i < sorts.size(); i++) {
            if (sorts.get(i).isSelected()) {
                order = sorts.get(i).getValue();
                switch (i) {
                    case 0:
                        dir = "desc";
                        break;
                    case 1:
                        dir = "desc";
                        break;
                    case 2:
                        dir = "desc";
                        break;
                    case 3:
                        dir = "asc";
                        break;
                    case 4:
                        dir = "desc";
                        break;
                    case 5:
                        dir = "asc";
                        break;
                    case 6:
                        dir = "desc";
                        break;
                }

                break;
            }
        }
        // Area is the first selected filter; with none selected, area_id keeps its previous value,
        // as order and dir do above.
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                area_id = filters.get(i).getValue();
                break;
            }
        }


        // Coordinates are always sent here, unlike the preset TYPE queries in initFilterView.
        classifyPresent.LoadClassifyListDataEnity(cityid, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", "1", order, dir);
    }

    @Override
    public void ClassifyGrilViewListener(int position) {
        // Position 0 opens XinFuListActivity without reloading. Positions 1 to 9 set fixed
        // category ids and reload page 1 with the other fields kept; any other position reloads
        // with cate_id unchanged.
        if (position == 0) {
            Intent intent = new Intent();
            intent.setClass(ClassifyActivity.this, XinFuListActivity.class);
            startActivity(intent);
        } else {
            switch (position) {
                case 0:
                    cate_id = "16";
                    cate_type_id = "42";
                    break;
                case 1:
                    cate_id = "16";
                    cate_type_id = null;
                    break;
                case 2:
                    cate_id = "14";
                    cate_type_id = null;
                    break;
                case 3:
                    cate_id = "11";
                    cate_type_id = null;
                    break;
                case 4:
                    cate_id = "17";
                    cate_type_id = null;
                    break;
                case 5:
                    cate_id = "22";
                    cate_type_id = null;
                    break;
                case 6:
                    cate_id = "19";
                    cate_type_id = null;
                    break;
                case 7:
                    cate_id = "20";
                    cate_type_id = null;
                    break;
                case 8:
                    cate_id = "23";
                    cate_type_id = null;
                    break;
                case 9:
                    cate_id = "13";
                    cate_type_id = null;
                    break;
            }
            classifyPresent.LoadClassifyListDataEnity(cityid, area_id, cate_id, cate_type_id, xpoint + "", ypoint + "", "1", order, dir);

        }
    }

//筛选列表头部隐藏

    @Override
    public void hide() {

        // Recomputes the header row's top from the last row seen. The floating bar is hidden only
        // if that row sits lower than the title height; otherwise it stays shown.
        if (itemHeaderFilterView != null) {
            filterViewTopMargin = ConvertUtils.px2dp(itemHeaderFilterView.getTop());
        }

        if (filterViewTopMargin > titleViewHeight) {
            isStickyTop = false;
            filterview.setVisibility(View.GONE);
        }

    }

}
