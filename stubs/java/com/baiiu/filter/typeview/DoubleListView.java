// Stand-in for baiiu DropDownMenu (filter-lib, not served by any registry): only the members the app calls.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.CommonUtil;

import java.util.List;

/** Two columns: a tap on the left fills the right with that item's children; a tap on the right reports both. */
public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout {
    private final ListView left, right;
    private SimpleTextAdapter<LEFTD> leftAdapter;
    private SimpleTextAdapter<RIGHTD> rightAdapter;
    private OnLeftItemClickListener<LEFTD, RIGHTD> leftListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> rightListener;
    private int leftChecked = -1;

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(LEFTD leftAdapter, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD item, RIGHTD rightAdapter);
    }

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        left = new ListView(context);
        right = new ListView(context);
        left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        right.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftChecked = position;
                if (leftListener != null) {
                    setRightList(leftListener.provideRightList(leftAdapter.getItem(position), position), -1);
                }
            }
        });
        right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (rightListener != null) {
                    rightListener.onRightItemClick(leftChecked == -1 ? null : leftAdapter.getItem(leftChecked), rightAdapter.getItem(position));
                }
            }
        });
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> adapter) {
        leftAdapter = adapter;
        left.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> adapter) {
        rightAdapter = adapter;
        right.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        leftListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        rightListener = listener;
        return this;
    }

    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        leftAdapter.setList(list);
        leftChecked = checkedPosition;
        if (checkedPosition != -1) {
            left.setItemChecked(checkedPosition, true);
        }
    }

    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        rightAdapter.setList(list);
        right.clearChoices();
        if (checkedPosition != -1) {
            right.setItemChecked(checkedPosition, true);
        }
        right.setVisibility(CommonUtil.isEmpty(list) ? GONE : VISIBLE);
    }

    public ListView getLeftListView() {
        return left;
    }
}
