// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckedTextView;

/** A row of a filter list: its text turns orange while it is the checked row. */
public class FilterCheckedTextView extends CheckedTextView {
    public FilterCheckedTextView(Context context) {
        super(context);
        setTextColor(Color.DKGRAY);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTextColor(checked ? 0xFFFF6600 : Color.DKGRAY);
    }
}
