/*
 * Holds a display title paired with an id, both public fields set by the constructor.
 */
package cn.selleren.xfyj.modules.seller.model;

public class FilterOrderType {
    public FilterOrderType(String title,String id){
        this.id=id;
        this.title=title;
    }
    public  String title;
    public  String id;
}
