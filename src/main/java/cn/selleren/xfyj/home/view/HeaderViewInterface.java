package cn.selleren.xfyj.home.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

/**
 * Base class for list headers. A subclass builds and attaches its view in getView, and fillView is
 * the entry point.
 */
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
     * Returns false, and adds nothing, when the entity is null or an empty List. Otherwise it
     * stores the entity, builds the header and returns true.
     */
    public boolean fillView(T baseEntity, ListView listView){
        boolean bool;
        if(baseEntity == null) {
            bool = false;
        } else {
            if (baseEntity instanceof List){
                if (((List) baseEntity).size() == 0){
                    bool = false;
                }else {
                    mEntity = baseEntity;
                    getView(baseEntity,listView);
                    bool = true;
                }
            } else {
                mEntity = baseEntity;
                getView(baseEntity,listView);
                bool = true;
            }
        }
        return bool;
    }
}
