package cn.selleren.xfyj.friendcircle.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.friendcircle.entity.FriendItem;

/** The circle adapters' base: the posts shown, after a header row. */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * CircleScreen clears and fills this list directly, then calls notifyDataSetChanged.
     */
    protected List<FriendItem> datas = new ArrayList<>();

    public List<FriendItem> getDatas() {
        return datas;
    }
}
