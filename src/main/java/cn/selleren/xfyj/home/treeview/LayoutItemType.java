/*
 * Gives a list item the layout resource id it is shown with.
 */
package cn.selleren.xfyj.home.treeview;

public interface LayoutItemType {
    int getLayoutId();
}
