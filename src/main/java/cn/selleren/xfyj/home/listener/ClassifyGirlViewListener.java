/*
 * Single-method callback that reports an item position as an int.
 */
package cn.selleren.xfyj.home.listener;

public interface ClassifyGirlViewListener {
    void ClassifyGrilViewListener(int position);
}
