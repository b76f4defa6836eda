/*
 * Callback interface with a single no-argument method, onClickSub.
 */
package cn.selleren.xfyj.home.listener;

public interface popouListener {
    void onClickSub();
}
