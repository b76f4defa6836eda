package cn.selleren.xfyj.home.model;

/** One choice of a filter panel: the text shown (key) and the value sent (value). */
public class FilterEntity {
    private String key;
    private String value;
    /**
     * UI state only: FilterView marks one entry per list and clears the rest.
     */
    private boolean selected;

    public FilterEntity() {
    }

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
