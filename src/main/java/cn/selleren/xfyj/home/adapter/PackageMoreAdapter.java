/*
 * Lists hot-recommend packages in a RecyclerView, each row showing a name, a yuan-prefixed current
 * price and a Glide-loaded icon. Holders receive this adapter and listen for taps on their own
 * rows. They pass each tap to onItemHolderClick, which calls the AdapterView-style listener set
 * through setOnItemClickLitener, if there is one.
 */
package cn.selleren.xfyj.home.adapter;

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
import cn.selleren.xfyj.home.entity.hotpackage.HotrecmdList;

import com.bumptech.glide.Glide;

import java.util.List;

public class PackageMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PackageMoreAdapter";
    /**
     * Kept as given with no null check, so a null list makes getItemCount throw
     * NullPointerException on the first layout.
     */
    List<HotrecmdList> mRecommendDatas;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public PackageMoreAdapter(List<HotrecmdList> recommendDatas) {
        mRecommendDatas = recommendDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_more_item, parent, false);

        return new PackageItemViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder creates no other holder type. A current
        // price of 128 is shown as ￥128.
        HotrecmdList mRecommendDatum = mRecommendDatas.get(position);
        //设置item控件的加载
        ((PackageItemViewHolder) holder).mPackageItemName.setText(mRecommendDatum.getName());
        ((PackageItemViewHolder) holder).mPackageItemPrice.setText("￥" + mRecommendDatum.getCurrentPrice());
        Glide.with(((PackageItemViewHolder) holder).mPackageItemImg.getContext())
                .load(mRecommendDatum.getIcon()).into(((PackageItemViewHolder) holder).mPackageItemImg);
    }

    @Override
    public int getItemCount() {
        return mRecommendDatas.size();
    }
    /**
     * Passing null turns taps off, because onItemHolderClick skips the call when no listener is
     * set.
     */
    public void setOnItemClickLitener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //Holder类
    class PackageItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.package_item_img)
        ImageView mPackageItemImg;
        @BindView(R.id.package_item_name)
        TextView mPackageItemName;
        @BindView(R.id.package_item_price)
        TextView mPackageItemPrice;

        private final PackageMoreAdapter mAdapter;

        PackageItemViewHolder(View itemView, PackageMoreAdapter packageMoreAdapter) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The holder listens on the whole row, so taps need no listener attached on each bind.
            itemView.setOnClickListener(this);
            this.mAdapter = packageMoreAdapter;
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(PackageItemViewHolder.this);
        }
    }

    ////点击Item事件
    private void onItemHolderClick(PackageItemViewHolder packageItemViewHolder) {
        if (mOnItemClickListener != null) {
            // No AdapterView exists, so that argument is null. The position is the holder's live
            // adapter position, which is -1 while the row is being removed.
            mOnItemClickListener.onItemClick(null, packageItemViewHolder.itemView, packageItemViewHolder.getAdapterPosition(), packageItemViewHolder.getItemId());
        }
    }
}
