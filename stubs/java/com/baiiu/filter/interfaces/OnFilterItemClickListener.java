// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item);
}
