/*
 * Value holder with one public, mutable String msg set by the constructor.
 */
package cn.selleren.xfyj.home.model;

public class DemoEvent {

    public DemoEvent(String msg){
        this.msg = msg;
    }

    public String msg;
}
