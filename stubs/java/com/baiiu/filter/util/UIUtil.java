// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter.util;

import android.content.Context;

public class UIUtil {
    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
