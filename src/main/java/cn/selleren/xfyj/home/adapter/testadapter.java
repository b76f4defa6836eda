/*
 * List adapter that fills short lists up to a full screen of rows. setData replaces the contents,
 * then does one of two things. If the list is a single no-data entry, it treats it as a
 * placeholder and records its flag and height. Otherwise it pads the list with blank TestEntity
 * items until there are eight rows.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.TestEntity;

import java.util.ArrayList;
import java.util.List;

public class testadapter extends BaseListAdapter<TestEntity> {

    public static final int ONE_REQUEST_COUNT = 10;
    public static final int ONE_SCREEN_COUNT = 8;

    private int mHeight;
    public testadapter(Context context) {
        super(context);
    }

    public testadapter(Context context, List<TestEntity> list) {
        super(context, list);
    }

    private boolean isNoData;

    public void setData(List<TestEntity> data) {
        clearAll();
        addALL(data);
        isNoData = false;

        if (data.size() == 1 && data.get(0).isNoData()) {
            isNoData = data.get(0).isNoData();
            mHeight = data.get(0).getHeight();

        } else if (data.size() < ONE_SCREEN_COUNT) {
            // For example, 3 entries get 5 blank ones appended, giving 8 rows; lists of 8 or more
            // entries are left as they are.
            addALL(createEmptyList(ONE_SCREEN_COUNT - data.size()));
        }

        notifyDataSetChanged();
    }

    public List<TestEntity> createEmptyList(int count) {
       List<TestEntity> items = new ArrayList<>();

        // A count of zero or less yields an empty list.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                items.add(new TestEntity());
            }
        }

        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row inflates item_listview anew, without using convertView or position.
        convertView = mInflater.inflate(R.layout.item_listview, null);
        return convertView;
    }

    static class ListviewHolder {
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
