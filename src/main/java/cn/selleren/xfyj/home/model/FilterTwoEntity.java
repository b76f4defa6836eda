package cn.selleren.xfyj.home.model;

import java.util.List;

/** A category of the two-level category panel; list holds its sub-types (null when it has none). */
public class FilterTwoEntity {
    private String type;
    private String id;
    /**
     * Write-only: there is no getter for sort.
     */
    private String sort;
    /**
     * FilterView opens the right-hand list whenever this is non-null, so an empty list still opens
     * an empty panel.
     */
    private List<FilterEntity> list;
    private boolean selected;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setSort(String sort) { this.sort = sort; }
    public List<FilterEntity> getList() { return list; }
    public void setList(List<FilterEntity> list) { this.list = list; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
