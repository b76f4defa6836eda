/*
 * Callback contract for reporting a tapped list item's view and its position.
 */
package cn.selleren.xfyj.mine.listener;

import android.view.View;

public interface MyRecycleViewListener {

    public void onItemClick(View view, int position);

}
