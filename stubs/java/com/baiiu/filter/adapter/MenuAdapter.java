// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/** Gives the menu its columns: title, the view that drops down, and the space left under it. */
public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
