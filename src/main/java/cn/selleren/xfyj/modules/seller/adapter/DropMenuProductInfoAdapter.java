/*
 * Supplies the panels of a drop-down filter menu for products. Panel 0 is a two-level list of
 * goods categories and their child categories, and panel 1 is a single list of four sort orders.
 * The titles array sets how many panels there are and their headers. The category list is passed
 * to the constructor. Each selection ends in onFilterDone, which hands the panel index, the chosen
 * id and its display text to the listener from the constructor.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.modules.seller.model.FilterClassModel;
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

public class DropMenuProductInfoAdapter implements MenuAdapter {

    private final Context mContext;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Holds one header per panel, and its length becomes the menu count; getView fills only
     * indexes 0 and 1.
     */
    private String[] titles;
    /**
     * Top-level goods categories, each possibly holding child categories. The list must be
     * non-empty when panel 0 is built, because the first category's children prefill the right
     * column.
     */
    private List<FilterClassModel.DataBean.GoodsBean> filterGoods;

    public DropMenuProductInfoAdapter(Context context, String[] titles, List<FilterClassModel.DataBean.GoodsBean> filterGoods, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.filterGoods = filterGoods;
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
        // Indexes 0 and 1 produce a freshly built view on every call. For any other index, the
        // container's existing child there is returned, or null if it has none.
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

        // Rows show each order's title with 15dp padding except on the right. A tap reports panel
        // 1 with the order's id.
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
        // by favorites count. The second string is the field name the listener receives, such as
        // "collect_count".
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


        // The left column lists top-level categories and the right column lists the children of
        // the category last tapped.
        DoubleListView<FilterClassModel.DataBean.GoodsBean, FilterClassModel.DataBean.GoodsBean.ChildCateBean> comTypeDoubleListView = new DoubleListView<FilterClassModel.DataBean.GoodsBean, FilterClassModel.DataBean.GoodsBean.ChildCateBean>(mContext)
                .leftAdapter(new SimpleTextAdapter<FilterClassModel.DataBean.GoodsBean>(null, mContext) {

                    @Override
                    public String provideText(FilterClassModel.DataBean.GoodsBean item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        // Left rows are indented 44dp and right rows 30dp, so child categories
                        // appear nested under their parent.
                        checkedTextView.setPadding(UIUtil.dp(mContext,44), padding, 0, padding);
                    }
                })
                .rightAdapter(new SimpleTextAdapter<FilterClassModel.DataBean.GoodsBean.ChildCateBean>(null, mContext) {

                    @Override
                    public String provideText(FilterClassModel.DataBean.GoodsBean.ChildCateBean item) {
                        return item.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(UIUtil.dp(mContext,30), padding, 0, padding);
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterClassModel.DataBean.GoodsBean, FilterClassModel.DataBean.GoodsBean.ChildCateBean>() {

                    @Override
                    public List<FilterClassModel.DataBean.GoodsBean.ChildCateBean> provideRightList(FilterClassModel.DataBean.GoodsBean item, int position) {
                        List<FilterClassModel.DataBean.GoodsBean.ChildCateBean> child = item.getChild_cate();
                        if (CommonUtil.isEmpty(child)) {

                            //如果没有子类，直接dismiss
                            onFilterDone(0, item.getId(), item.getName());
                        }
                        return child;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterClassModel.DataBean.GoodsBean, FilterClassModel.DataBean.GoodsBean.ChildCateBean>() {
                    @Override
                    public void onRightItemClick(FilterClassModel.DataBean.GoodsBean item1, FilterClassModel.DataBean.GoodsBean.ChildCateBean item2) {

                        // A child pick reports panel 0 with the child's id; the parent category is
                        // not passed on.
                        onFilterDone(0, item2.getId(), item2.getName());
                    }
                });
        // Passing -1 leaves no row checked. The right column is prefilled from the first category,
        // so an empty goods list throws IndexOutOfBoundsException on the next line.
        comTypeDoubleListView.setLeftList(filterGoods, -1);
        comTypeDoubleListView.setRightList(filterGoods.get(0).getChild_cate(), -1);
        // A light shade on the left column sets it apart from the white-backed right rows.
        int color = mContext.getResources().getColor(R.color.b_c_fafafa);
        comTypeDoubleListView.getLeftListView().setBackgroundColor(color);

        return comTypeDoubleListView;
    }

    /**
     * Without a listener, selections are not reported anywhere.
     */
    private void onFilterDone(int position, String id, String text) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, id, text);
        }
    }

}
