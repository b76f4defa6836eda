/*
 * Callback interface whose only method, hide, takes no arguments.
 */
package cn.selleren.xfyj.home.listener;

public interface HeadhideListener {
    void hide();//隐藏大头布局
}
