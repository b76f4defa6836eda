/*
 * Copies rows into its own list, so changes to the list passed in are not seen later. Count and
 * item lookups read that list, and an item's id is its position. Subclasses get an inflater and an
 * ImageManager built from the constructor's context. addALL and clearAll only change the list;
 * redrawing is left to the caller.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import cn.selleren.xfyj.home.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/** A ListView adapter over a list of rows; a null list is an empty one. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    protected ImageManager mImageManager;
    /**
     * getData returns this very list, so changes made through it change what the adapter shows.
     */
    private final List<T> mList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public BaseListAdapter(Context context, List<T> list) {
        mInflater = LayoutInflater.from(context);
        mImageManager = new ImageManager(context);
        addALL(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows are inserted or removed ahead of it.
        return position;
    }

    public List<T> getData() {
        return mList;
    }

    public void addALL(List<T> list) {
        // A null list is skipped; rows are appended after any already held, duplicates included.
        if (list != null) mList.addAll(list);
    }

    public void clearAll() {
        mList.clear();
    }
}
