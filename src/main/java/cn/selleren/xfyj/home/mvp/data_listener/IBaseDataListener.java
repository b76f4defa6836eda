/*
 * Generic callback that receives either a parsed result or a bare failure signal.
 */
package cn.selleren.xfyj.home.mvp.data_listener;

public interface IBaseDataListener<T> {
    void onDataSuccess(T data);

    void onDataFailed();
}
