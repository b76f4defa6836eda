/*
 * Shows cash-gift records in a ListView. setDatas swaps in the list, and getView fills each row
 * from the CashNoteItem at its position: the name, the amount after "¥ ", and the note.
 */
package cn.selleren.xfyj.strategy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.strategy.entity.CashNoteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼金记账本的列表: 每行 姓名, 金额, 备注
 */
public class CashNoteLvAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so the ListView shows no rows, rather than failing, before setDatas
     * is called.
     */
    private List<CashNoteItem> datas = new ArrayList<>();

    public void setDatas(List<CashNoteItem> datas) {
        // The given list is kept as is and no change is announced here, so the caller must call
        // notifyDataSetChanged afterwards. A null list makes getCount throw.
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CashNoteItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its record's own int id, widened to long.
        return datas.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_note_lv_item, parent, false);
        }
        // A recycled row view is reused, and all three texts are set every time, so nothing from
        // an earlier record stays. The amount prints as a double: a cash of 200 shows "¥ 200.0".
        CashNoteItem item = datas.get(position);
        ((TextView) convertView.findViewById(R.id.cash_item_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.cash_item_cash)).setText("¥ " + item.getCash());
        ((TextView) convertView.findViewById(R.id.cash_item_msg)).setText(item.getMsg());
        return convertView;
    }
}
