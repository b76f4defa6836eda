/*
 * Supplies the panels of a drop-down filter menu. Panel 0 is a two-level list of regions and their
 * cities, and panel 1 is a single list of sort orders. The titles array decides how many panels
 * there are and what their headers say. The region list comes from the constructor. Every pick
 * ends in onFilterDone, which forwards the panel index, the chosen id and its display text to the
 * listener given to the constructor.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.modules.seller.model.FilterCityType;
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

public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Holds one header per panel, and its length is the menu count; getView builds content only
     * for indexes 0 and 1.
     */
    private String[] titles;
    /**
     * Top-level regions, each with its own city list. The list must be non-empty when panel 0 is
     * built, because the first region's cities prefill the right column.
     */
    private List<FilterCityType.DataBean> filterCityTypes;
    public DropMenuAdapter(Context context, String[] titles, List<FilterCityType.DataBean> filterCityTypes, OnFilterDoneListener onFilterDoneListener) {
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
        // Every panel gets the same 200dp bottom margin, converted to pixels through the
        // application context.
        return UIUtil.dp(MyApplication.getContext(), 200);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Any index other than 0 or 1 returns the container's current child at that index, which
        // is null when there is none. A call for 0 or 1 builds a fresh view each time.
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

        // Each row shows the order's title with 15dp padding on every side but the right. Tapping
        // a row reports panel 1 with the order's id.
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

        // There are three fixed orders: default by id, by sales count and by favorites count. The
        // second string is the field name the listener receives, such as "buy_count".
        List<FilterOrderType> list = new ArrayList<>();
        list.add(new FilterOrderType("默认排序", "id"));
        list.add(new FilterOrderType("销售数量", "buy_count"));
        list.add(new FilterOrderType("收藏数量", "collect_count"));

        // Index 0 checks the default order when the panel first opens.
        singleListView.setList(list, 0);
        return singleListView;
    }


    private View createDoubleListView() {


        // The left column lists regions and the right column shows the cities of the region last
        // tapped.
        DoubleListView<FilterCityType.DataBean, FilterCityType.DataBean.CitysBean> comTypeDoubleListView = new DoubleListView<FilterCityType.DataBean, FilterCityType.DataBean.CitysBean>(mContext)
                .leftAdapter(new SimpleTextAdapter<FilterCityType.DataBean>(null, mContext) {

                    @Override
                    public String provideText(FilterCityType.DataBean item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        // Left rows are indented 44dp and right rows 30dp, which visually nests
                        // cities under their region.
                        checkedTextView.setPadding(UIUtil.dp(mContext,44), padding, 0, padding);
                    }
                })
                .rightAdapter(new SimpleTextAdapter<FilterCityType.DataBean.CitysBean>(null, mContext) {

                    @Override
                    public String provideText(FilterCityType.DataBean.CitysBean item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(UIUtil.dp(mContext,30), padding, 0, padding);
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterCityType.DataBean, FilterCityType.DataBean.CitysBean>() {

                    @Override
                    public List<FilterCityType.DataBean.CitysBean> provideRightList(FilterCityType.DataBean item, int position) {
                        List<FilterCityType.DataBean.CitysBean> child = item.getCitys();
                        if (CommonUtil.isEmpty(child)) {

                            //如果没有子类，直接dismiss
                            onFilterDone(0, item.getContinent_id(), item.getName());
                        }
                        return child;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterCityType.DataBean, FilterCityType.DataBean.CitysBean>() {
                    @Override
                    public void onRightItemClick(FilterCityType.DataBean item1, FilterCityType.DataBean.CitysBean item2) {

                        // A city pick reports panel 0 with the city's own id; the parent region is
                        // not passed on.
                        onFilterDone(0, item2.getId(), item2.getName());
                    }
                });

        // Passing -1 leaves no row checked. The right column starts with the first region's
        // cities, so an empty region list throws IndexOutOfBoundsException on the next line.
        comTypeDoubleListView.setLeftList(filterCityTypes, -1);
        comTypeDoubleListView.setRightList(filterCityTypes.get(0).getCitys(), -1);
        // A light shade on the left column sets it apart from the white right rows.
        int color = mContext.getResources().getColor(R.color.b_c_fafafa);
        comTypeDoubleListView.getLeftListView().setBackgroundColor(color);

        return comTypeDoubleListView;
    }

    /**
     * With no listener set, picks close nothing and are not reported.
     */
    private void onFilterDone(int position, String id, String text) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, id, text);
        }
    }

}
