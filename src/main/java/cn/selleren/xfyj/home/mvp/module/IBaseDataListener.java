/*
 * Generic callback taking a typed result on success or a failure notice without details.
 */
package cn.selleren.xfyj.home.mvp.module;

public interface IBaseDataListener<T> {
    void onDataSuccess(T data);

    void onDataFailed();
}
