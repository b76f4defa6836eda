/*
 * Holds what FilterView lists: category for tab 0, sorts for tab 1 and filters for tab 2, the area
 * tab. The setters store the given lists themselves, so selections that FilterView marks on the
 * entries are visible through the caller's references.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

/** What the filter panels offer: categories (two levels), sorts and areas. */
public class FilterData {
    private List<FilterTwoEntity> category;
    private List<FilterEntity> sorts;
    private List<FilterEntity> filters;

    public List<FilterTwoEntity> getCategory() { return category; }
    public void setCategory(List<FilterTwoEntity> category) { this.category = category; }
    public List<FilterEntity> getSorts() { return sorts; }
    public void setSorts(List<FilterEntity> sorts) { this.sorts = sorts; }
    public List<FilterEntity> getFilters() { return filters; }
    public void setFilters(List<FilterEntity> filters) { this.filters = filters; }
}
