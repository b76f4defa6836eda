/*
 * Base class for list headers: it keeps the activity and a layout inflater, and only builds a
 * header when there is content. `fillView` is the entry point, and it calls the subclass's
 * `getView` to inflate the header and add it to the list.
 */
package cn.selleren.xfyj.home.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class HeaderViewInterface<T> {

    protected Activity mActivity;
    protected T mEntity;
    protected LayoutInflater mInflate;
    public HeaderViewInterface(Activity activity){
        mActivity = activity;
        mInflate = LayoutInflater.from(activity);
    }

    protected abstract void getView(T baseEntity, ListView listView);

    /**
     * Returns false and builds nothing when the entity is null or an empty List. Otherwise it
     * stores the entity in `mEntity` before calling `getView`, so `getView` can read it, and then
     * returns true.
     */
    public boolean fillView(T baseEntity, ListView listView){
        boolean filled;
        if(baseEntity == null) {
            filled = false;
        } else {
            if (baseEntity instanceof List){
                if (((List) baseEntity).size() == 0){
                    filled = false;
                }else {
                    mEntity = baseEntity;
                    getView(baseEntity,listView);
                    filled = true;
                }
            } else {
                mEntity = baseEntity;
                getView(baseEntity,listView);
                filled = true;
            }
        }
        return filled;
    }
}
