/*
 * Supplies the panels of a drop-down filter menu for trips. Panel 0 is a two-level list of trip
 * regions and their cities, and panel 1 is a single list of four sort orders. The titles array
 * sets how many panels there are and what their headers say. The trip list is given once to the
 * constructor. Every selection ends in onFilterDone, which forwards the panel index, the chosen id
 * and its display text to the listener supplied with the constructor.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.modules.seller.model.FilterCityLvPaiType;
import cn.selleren.xfyj.modules.seller.model.FilterOrderType;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class DropMenuLvPaiAdapter implements MenuAdapter {

    private final Context mContext;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Holds one header per panel, and its length becomes the menu count; content exists only for
     * indexes 0 and 1.
     */
    private String[] titles;
    /**
     * Trip regions, each with an optional city list. The list must be non-empty when panel 0 is
     * built, because the first entry's cities fill the right column.
     */
    private List<FilterCityLvPaiType.DataBean.TripsBean> filterCityTypes;

    public DropMenuLvPaiAdapter(Context context, String[] titles, List<FilterCityLvPaiType.DataBean.TripsBean> filterCityTypes, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.filterCityTypes = filterCityTypes;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel gets the same 200dp bottom margin, converted to pixels with this adapter's
        // context.
        return UIUtil.dp(mContext, 200);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Indexes 0 and 1 get a newly built view on each call. Any other index returns whatever
        // child the container already holds there, or null.
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                view = createDoubleListView();
                break;
            case 1:
                view = createSingleListView();
                break;
        }

        return view;
    }

    private View createSingleListView() {

        // Each row shows the order's title with 15dp padding on every side except the right. A tap
        // reports panel 1 and the order's id.
        SingleListView<FilterOrderType> singleListView = new SingleListView<FilterOrderType>(mContext)
                .adapter(new SimpleTextAdapter<FilterOrderType>(null, mContext) {

                    @Override
                    public String provideText(FilterOrderType filterOrderType) {
                        return filterOrderType.title;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<FilterOrderType>() {
                    @Override
                    public void onItemClick(FilterOrderType item) {

                        onFilterDone(1, item.id, item.title);
                    }
                });

        // There are four fixed orders: default by id, by sales count, by most positive reviews and
        // by favorites count. The second string is the field name passed to the listener, such as
        // "dp_count".
        List<FilterOrderType> list = new ArrayList<>();
        list.add(new FilterOrderType("默认排序", "id"));
        list.add(new FilterOrderType("销售数量", "buy_count"));
        list.add(new FilterOrderType("好评最多", "dp_count"));
        list.add(new FilterOrderType("收藏数量", "collect_count"));
        // Index 0 checks the default order when the panel first opens.
        singleListView.setList(list, 0);
        return singleListView;
    }


    private View createDoubleListView() {
        // The left column lists trip regions and the right column lists the cities of whichever
        // region was last tapped.
        DoubleListView<FilterCityLvPaiType.DataBean.TripsBean, FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX> comTypeDoubleListView = new DoubleListView<FilterCityLvPaiType.DataBean.TripsBean, FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX>(mContext)
                .leftAdapter(new SimpleTextAdapter<FilterCityLvPaiType.DataBean.TripsBean>(null, mContext) {

                    @Override
                    public String provideText(FilterCityLvPaiType.DataBean.TripsBean item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        // Left rows are indented 44dp and right rows 30dp, so cities read as
                        // nested under their region.
                        checkedTextView.setPadding(UIUtil.dp(mContext,44), padding, 0, padding);
                    }
                })
                .rightAdapter(new SimpleTextAdapter<FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX>(null, mContext) {

                    @Override
                    public String provideText(FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(UIUtil.dp(mContext,30), padding, 0, padding);
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterCityLvPaiType.DataBean.TripsBean, FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX>() {

                    @Override
                    public List<FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX> provideRightList(FilterCityLvPaiType.DataBean.TripsBean item, int position) {
                        List<FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX> child = item.getCitys();
                        if (CommonUtil.isEmpty(child)) {
                            onFilterDone(0, item.getContinent_id(), item.getName());
                        }
                        return child;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterCityLvPaiType.DataBean.TripsBean, FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX>() {
                    @Override
                    public void onRightItemClick(FilterCityLvPaiType.DataBean.TripsBean item1, FilterCityLvPaiType.DataBean.TripsBean.CitysBeanX item2) {

                        // A city selection reports panel 0 with the city's id; the enclosing
                        // region is not passed on.
                        onFilterDone(0, item2.getId(), item2.getName());
                    }
                });

        // Passing -1 means no row starts checked. The right column is prefilled from the first
        // region, so an empty trip list throws IndexOutOfBoundsException on the next line.
        comTypeDoubleListView.setLeftList(filterCityTypes, -1);
        comTypeDoubleListView.setRightList(filterCityTypes.get(0).getCitys(), -1);
        // A light shade on the left column separates it from the white-backed right rows.
        int color = mContext.getResources().getColor(R.color.b_c_fafafa);
        comTypeDoubleListView.getLeftListView().setBackgroundColor(color);

        return comTypeDoubleListView;
    }

    /**
     * A null listener means selections are dropped without being reported.
     */
    private void onFilterDone(int position, String id, String text) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, id, text);
        }
    }
}
