package cn.selleren.xfyj.common.RxBus;

/**
 * @描述：RxBus返回事件监听器
 */
public interface RxBusResult {

    /**
     * 接收RxBus传递过来的事件
     * @param event 事件对象
     */
    public void onRxBusResult(Object event);
}
