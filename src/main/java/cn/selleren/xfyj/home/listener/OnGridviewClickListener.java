/*
 * Callback reporting an int position through onGrilViewClick.
 */
package cn.selleren.xfyj.home.listener;

public interface OnGridviewClickListener {
    void onGrilViewClick(int position);
}
