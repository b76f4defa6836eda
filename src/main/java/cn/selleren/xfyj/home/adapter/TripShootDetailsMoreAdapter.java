/*
 * Shows a list of TripShootDetailsList items as rows of image, name and price, and reports row
 * taps to an optional listener. Each holder keeps a reference to the adapter, and its click
 * handler calls back into onItemHolderClick, which forwards the tap with the holder's current
 * position. The list passed in is stored as given, not copied, so changes to it show only after
 * the adapter is notified.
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
import cn.selleren.xfyj.home.entity.tripshoot.TripShootDetailsList;

import com.bumptech.glide.Glide;

import java.util.List;

public class TripShootDetailsMoreAdapter extends RecyclerView.Adapter<TripShootDetailsMoreAdapter.MoreViewHolder> {
    Context mContext;
    List<TripShootDetailsList> mRecommendDatas;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    public TripShootDetailsMoreAdapter(Context context, List<TripShootDetailsList> recommendDatas) {
        mContext=context;
        mRecommendDatas=recommendDatas;
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.tripshoot_details_more_item, parent, false);
        // Passing this lets the holder route clicks back to this adapter instead of to a listener
        // set on each row.
        return new MoreViewHolder(v,this);
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position) {
        holder.setItemTextView(mRecommendDatas.get(position).getName());
        // The price text is the current price appended to a yen sign.
        holder.setMoneyText("￥"+mRecommendDatas.get(position).getCurrentPrice());
        Glide.with(mContext).load(mRecommendDatas.get(position).getIcon()).into(holder.mImageView);

    }
    public void setOnItemClickLitener(AdapterView.OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickListener = mOnItemClickLitener;
    }
    /**
     * The AdapterView parent argument is passed as null, so listeners must not rely on it. The
     * position is read at click time, so it follows inserts and removals made since binding, and
     * it can be -1 when the holder no longer has an adapter position.
     */
    private void onItemHolderClick(MoreViewHolder holder) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }
    @Override
    public int getItemCount() {
        return mRecommendDatas.size();
    }

     class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
         private final TripShootDetailsMoreAdapter mAdapter;
         @BindView(R.id.id_index_gallery_item_image)
         ImageView mImageView;

         @BindView(R.id.id_index_gallery_item_text)
         TextView mItemTextView;
         @BindView(R.id.money_item_text)
         TextView mMoneyText;

         MoreViewHolder(View itemView, TripShootDetailsMoreAdapter mTripShootDetailsMoreAdapter) {
             super(itemView);
             // Fills the three @BindView fields from itemView; they stay null until this line
             // runs.
             ButterKnife.bind(this,itemView);
             itemView.setOnClickListener(this);
             mAdapter=mTripShootDetailsMoreAdapter;
         }

         @Override
         public void onClick(View view) {
             mAdapter.onItemHolderClick(this);
         }
         public void setItemTextView(CharSequence text) {
             mItemTextView.setText(text);
         }
         public void setMoneyText(CharSequence text) {
             mMoneyText.setText(text);
         }

     }
}
