/*
 * Turns a FilterData into a filter bar with a drop-down panel: tapping a tab only reports its
 * index to OnFilterClickListener, and the owner then calls show to open that tab's panel. show
 * lists the panel's entries in lvLeft with the selected one checked. onItemClick writes the new
 * choice back into FilterData's own entities, retitles the tab, closes the panel and passes
 * FilterData to the HideListener. openPosition and categoryPosition carry the state from show to
 * onItemClick.
 */
package cn.selleren.xfyj.home.view.Find;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.listener.HeadhideListener;
import cn.selleren.xfyj.home.listener.HideListener;
import cn.selleren.xfyj.home.model.FilterData;
import cn.selleren.xfyj.home.model.FilterEntity;
import cn.selleren.xfyj.home.model.FilterTwoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter bar with three tabs (0 category, 1 sort, 2 area) and a drop-down panel under them: the category
 * panel lists categories left and a category's sub-types right; sort and area one list each. Choosing an
 * entry marks it selected (the others not) and hands the data to the HideListener; tapping the mask closes
 * the panel and tells the HeadhideListener.
 */
public class FilterView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.iv_category_arrow)
    ImageView ivCategoryArrow;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.iv_sort_arrow)
    ImageView ivSortArrow;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.iv_filter_arrow)
    ImageView ivFilterArrow;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.ll_content_list_view)
    LinearLayout llContentListView;
    @BindView(R.id.view_mask_bg)
    View viewMaskBg;
    @BindView(R.id.bg)
    View bg;

    private FilterData filterData;
    /**
     * -1 means no panel is open; because close resets it, the next show of any tab opens rather
     * than toggles.
     */
    private int openPosition = -1;
    /**
     * The category whose sub-types lvRight shows; a tap in lvRight counts as a choice within it.
     */
    private int categoryPosition;
    private OnFilterClickListener onFilterClickListener;
    private HideListener hideListener;
    private HeadhideListener headhideListener;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_filter, this);
        ButterKnife.bind(this);
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        viewMaskBg.setOnClickListener(this);
        lvLeft.setOnItemClickListener(this);
        lvRight.setOnItemClickListener(this);
    }

    /**
     * Until this is called with non-null data, show returns without opening anything.
     */
    public void setFilterData(Activity activity, FilterData filterData) {
        this.filterData = filterData;
    }

    @Override
    public void onClick(View v) {
        // Any other view is a tab: llCategory maps to 0, llSort to 1, and everything else to 2.
        if (v == viewMaskBg) {
            close();
            if (headhideListener != null) headhideListener.hide();
        } else if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick(v == llCategory ? 0 : v == llSort ? 1 : 2);
        }
    }

    /** Opens the panel of the tab, or closes it when it is the one open. */
    public void show(int position) {
        show(position, false);
    }

    /** Opens the panel of the tab; unless force, a panel already open closes instead. */
    public void show(int position, boolean force) {
        if (filterData == null) return;
        // A tap on the open tab closes it, while force rebuilds that panel's list instead.
        if (position == openPosition && !force) {
            close();
            return;
        }
        openPosition = position;
        viewMaskBg.setVisibility(VISIBLE);
        llContentListView.setVisibility(VISIBLE);
        // Only a category with sub-types shows the right list again.
        lvRight.setVisibility(GONE);
        List<String> names = new ArrayList<>();
        int checked = -1;
        if (position == 0) {
            for (FilterTwoEntity c : filterData.getCategory()) {
                // checked is read before add, so it equals the index the entry gets; if several
                // are marked, the last one wins.
                if (c.isSelected()) checked = names.size();
                names.add(c.getType());
            }
        } else {
            // Any position other than 0 and 1 falls through to filters.
            for (FilterEntity e : entities(position)) {
                if (e.isSelected()) checked = names.size();
                names.add(e.getKey());
            }
        }
        fill(lvLeft, names, checked);
    }

    private List<FilterEntity> entities(int position) {
        return position == 1 ? filterData.getSorts() : filterData.getFilters();
    }

    private void fill(ListView list, List<String> names, int checked) {
        // Single choice lets setItemChecked highlight one row; clearChoices drops a check left
        // over from the previous adapter.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_filter, names));
        list.clearChoices();
        if (checked >= 0) list.setItemChecked(checked, true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (openPosition == 0) {
            List<FilterTwoEntity> category = filterData.getCategory();
            // A category with sub-types opens them and keeps the panel open; a category without
            // them is chosen directly below.
            if (parent == lvLeft && category.get(position).getList() != null) {
                categoryPosition = position;
                List<String> names = new ArrayList<>();
                int checked = -1;
                for (FilterEntity e : category.get(position).getList()) {
                    if (e.isSelected()) checked = names.size();
                    names.add(e.getKey());
                }
                fill(lvRight, names, checked);
                lvRight.setVisibility(VISIBLE);
                return;
            }
            // From lvLeft the row is the category itself; from lvRight the category is
            // categoryPosition and the row is a sub-type.
            int chosen = parent == lvLeft ? position : categoryPosition;
            for (int i = 0; i < category.size(); i++) {
                FilterTwoEntity c = category.get(i);
                c.setSelected(i == chosen);
                // Only the chosen category stays selected, and other categories' sub-types are
                // cleared; the chosen one's tapped sub-type is selected. Example: category 2, then
                // sub-type 1, leaves category 2 and its entry 1 true and every other entry false.
                if (c.getList() != null) select(c.getList(), i == chosen && parent == lvRight ? position : -1);
            }
            FilterTwoEntity c = category.get(chosen);
            // The tab shows the sub-type's key when one was tapped, otherwise the category's type.
            tvCategoryTitle.setText(parent == lvRight ? c.getList().get(position).getKey() : c.getType());
        } else {
            select(entities(openPosition), position);
            (openPosition == 1 ? tvSortTitle : tvFilterTitle).setText(entities(openPosition).get(position).getKey());
        }
        // Closing first hides the panel before the listener runs.
        close();
        if (hideListener != null) hideListener.hideFilterView(filterData);
    }

    /**
     * Marks only the given index; -1, or any index out of range, clears the whole list.
     */
    private static void select(List<FilterEntity> list, int position) {
        for (int i = 0; i < list.size(); i++) list.get(i).setSelected(i == position);
    }

    private void close() {
        openPosition = -1;
        viewMaskBg.setVisibility(GONE);
        llContentListView.setVisibility(GONE);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    public void setHeadhideListener(HeadhideListener headhideListener) {
        this.headhideListener = headhideListener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }
}
