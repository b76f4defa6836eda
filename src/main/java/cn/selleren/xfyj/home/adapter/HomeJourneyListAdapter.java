/*
 * Feeds a RecyclerView with journey entries, each row showing a name and a Glide-loaded image.
 * onCreateViewHolder passes the adapter to every holder. The holder listens for taps on its row
 * and routes them back to onItemHolderClick. That method forwards each tap to the optional
 * AdapterView-style listener set through setOnItemClickListener.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.entity.home.Triphoto;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeJourneyListAdapter extends RecyclerView.Adapter<HomeJourneyListAdapter.HomeJourneyListViewHolder> {
    /**
     * Never null after construction. A null argument becomes an empty list; otherwise the caller's
     * list object itself is kept, so caller and adapter share it.
     */
    private List<Triphoto> mJourneyEntities = null;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    //上下文
    Context context;

    public HomeJourneyListAdapter(List<Triphoto> journeyEntities, Context context) {
        this.context = context;
        //如果之前数据为空，则创建新数据
        if (journeyEntities == null) {
            mJourneyEntities = new ArrayList<>();
        } else {
            mJourneyEntities = journeyEntities;
        }
    }

    @Override
    public HomeJourneyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_journey_list_item, parent, false);
        //传入Adapter（this），主要为了Item的点击事件
        return new HomeJourneyListViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(HomeJourneyListViewHolder holder, int position) {
        holder.setJourneyText(mJourneyEntities.get(position).getName());
        // Glide uses the Context given to the constructor, not the parent's, to load the image URL
        // into this row.
        Glide.with(context).load(mJourneyEntities.get(position).getImg()).into(holder.mJourneyImg);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the third row has id 2, and an item's id changes when items
        // before it are added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mJourneyEntities != null && mJourneyEntities.size() > 0 ? mJourneyEntities.size() : 0;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    ////点击Item事件
    private void onItemHolderClick(HomeJourneyListViewHolder itemHolder) {
        if (mOnItemClickListener != null) {
            // The AdapterView argument is null because no AdapterView exists here. Listeners get
            // the row view, the live adapter position (NO_POSITION, -1, while the row is being
            // removed) and the holder's id.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    //ViewHolder类
    public class HomeJourneyListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.journey_item_text)
        TextView mJourneyText;
        @BindView(R.id.journey_item_img)
        ImageView mJourneyImg;

        private final HomeJourneyListAdapter mAdapter;

        HomeJourneyListViewHolder(View itemView, HomeJourneyListAdapter homeJourneyListAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles taps on the whole row, so no listener has to be attached
            // on each bind.
            itemView.setOnClickListener(this);
            this.mAdapter = homeJourneyListAdapter;

        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(HomeJourneyListViewHolder.this);
        }

        public void setJourneyText(CharSequence text) {
            mJourneyText.setText(text);
        }


    }
}
