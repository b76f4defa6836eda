/*
 * Shows hot-recommend products in a RecyclerView as image-only rows loaded by Glide. The list is
 * held by reference and is exposed through getProducts and getProduct. When a click listener is
 * set, each bind attaches a new row listener that reports the row view and the position the row
 * was bound at.
 */
package cn.selleren.xfyj.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.entity.home.Hotrecommend;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because the constructor swaps a null argument for an empty list.
     */
    private List<Hotrecommend> mProductEntities;
    private OnItemClickLitener mOnItemClickLitener;

    public HomeProductAdapter(List<Hotrecommend> productEntities) {
        if (productEntities == null) {
            mProductEntities = new ArrayList<>();
        } else {
            mProductEntities = productEntities;
        }

    }

    public List<Hotrecommend> getProducts() {
        return mProductEntities;
    }

    public Hotrecommend getProduct(int position){

        // Throws IndexOutOfBoundsException for a position outside the list.
        return mProductEntities.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_product_item, parent, false);
        return new ProductHodler(view, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ProductHodler) {
            Glide.with(((ProductHodler) holder).mImageView.getContext())
                    .load(mProductEntities.get(position).getImg())
                    .into(((ProductHodler) holder).mImageView);
        }

        // Rows get a click listener only if one was set before they were bound; a listener set
        // later reaches only rows bound after that. Each click reports the position captured at
        // this bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the caller's own list, so additions made there appear only after a
        // notify call.
        return mProductEntities.size();
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    class ProductHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.ItemImage)
        ImageView mImageView;

        private final HomeProductAdapter mHomeProductAdapter;

        public ProductHodler(View itemView, HomeProductAdapter mProductAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mHomeProductAdapter = mProductAdapter;
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
