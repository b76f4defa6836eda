/*
 * Shows a list of marriage registry entries in a RecyclerView, one inflated marriage_registry_item
 * row per Datum. Each holder binds its four TextViews and listens for clicks on its whole row. It
 * forwards each click to the adapter's onItemHolderClick, which passes the row to a listener set
 * by the owner. The list is kept by reference and read on every bind and count.
 */
package cn.selleren.xfyj.strategy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.strategy.entity.marriageregistry.Datum;

import java.util.List;

public class MarriageRegistryAdapter extends RecyclerView.Adapter<MarriageRegistryAdapter.MarriageRegistryHolder> {
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    List<Datum> mDatum;
    public MarriageRegistryAdapter(List<Datum> Datums){
        this.mDatum = Datums;
    }
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @Override
    public MarriageRegistryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.marriage_registry_item,parent,false);
        // Passing the adapter lets the holder route row clicks back through onItemHolderClick.
        return new MarriageRegistryHolder(itemView,this);
    }

    @Override
    public void onBindViewHolder(MarriageRegistryHolder holder, int position) {
        holder.setMarriageAddress(mDatum.get(position).getAddress());
        holder.setMarriageTitle(mDatum.get(position).getTitle());
        // The entry's content text, not a time field, fills the time view.
        holder.setMarriageTime(mDatum.get(position).getContent());
        holder.setMarriagePhone(mDatum.get(position).getTel());

    }

    @Override
    public int getItemCount() {
        return mDatum.size();
    }

    /**
     * Setting null makes row clicks do nothing, since onItemHolderClick checks for it.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public void onItemHolderClick(MarriageRegistryHolder itemHolder) {
        if (mOnItemClickListener != null) {
            // The AdapterView argument is null because there is none here. The position can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed, and the id is NO_ID
            // unless stable ids are turned on.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }
    /**
     * An inner class, so each holder can reach the adapter that created it.
     */
    public class MarriageRegistryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.marriage_title)
        TextView mMarriageTitle;
        @BindView(R.id.marriage_time)
        TextView mMarriageTime;
        @BindView(R.id.marriage_address)
        TextView mMarriageAddress;
        @BindView(R.id.marriage_phone)
        TextView mMarriagePhone;
       private MarriageRegistryAdapter mAdapter;
        public MarriageRegistryHolder(View itemView, MarriageRegistryAdapter marriageRegistryAdapter) {
            super(itemView);
                    // Must come before any setter, because it fills the four TextView fields those
                    // setters write to.
                    ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.mAdapter = marriageRegistryAdapter;
        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }
        public void setMarriageTitle(CharSequence marriageTitle) {
            mMarriageTitle.setText(marriageTitle);
        }

        public void setMarriageTime(CharSequence marriageTime) {
            mMarriageTime.setText(marriageTime);
        }

        public void setMarriageAddress(CharSequence marriageAddress) {
            mMarriageAddress.setText(marriageAddress);
        }

        public void setMarriagePhone(CharSequence marriagePhone) {mMarriagePhone.setText(marriagePhone);

        }
    }
}
