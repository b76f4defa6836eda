/*
 * Adds a list header holding a five-column grid of ten fixed category icons with labels. The grid
 * is built from local drawables and strings only; the entity passed to `fillView` is not read.
 * Taps are passed on as the tapped grid position to whatever listener was set, so a listener set
 * before or after the header is filled both receive clicks.
 */
package cn.selleren.xfyj.home.view.Classity;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.adapter.classifygvadapter;
import cn.selleren.xfyj.home.listener.ClassifyGirlViewListener;
import cn.selleren.xfyj.home.model.GridviewEnity;
import cn.selleren.xfyj.home.view.HeaderViewInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class ClassifyGirlView extends HeaderViewInterface{

    private ClassifyGirlViewListener mListener;

    public ClassifyGirlView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object baseEntity, ListView listView) {
        View view = mInflate.inflate(R.layout.find_grilview, listView, false);
        RecyclerView grilview = view.findViewById(R.id.gridview_find);
        // With five columns, the ten entries shown below fill two rows of five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
        grilview.setLayoutManager(gridLayoutManager);
        grilview.setAdapter(initGridView());
        // The click listener is attached to the RecyclerView's item touches, and it reports the
        // adapter position of the tapped cell.
        grilview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing.
                if (mListener != null){
                    mListener.ClassifyGrilViewListener(position);
                }
            }
        });
        listView.addHeaderView(grilview);
    }

    public void setListener(ClassifyGirlViewListener listener){
        mListener = listener;
    }

    private classifygvadapter initGridView(){

        // The icons and the labels are parallel arrays: index i pairs each icon with its label, so
        // position 0 is the first icon and its label.
        int[] imgs = {R.drawable.icon_journey,R.drawable.icon_wedding,R.drawable.icon_planning,R.drawable.icon_hotel,
                R.drawable.icon_procurement,R.drawable.icon_photography,R.drawable.icon_camera,R.drawable.icon_makeup,
                R.drawable.icon_mc,R.drawable.icon_car};
        String[] name = {"幸福旅拍","婚纱摄影","婚礼策划","婚宴酒店","婚礼采购","婚礼摄影","婚礼摄像","婚礼跟妆","婚礼司仪","婚车租赁"};
        ArrayList<GridviewEnity> datas = new ArrayList<>();
        // The loop runs for the number of icons, so the label array must have at least that many
        // entries or the lookup throws `ArrayIndexOutOfBoundsException`.
        for (int i = 0;i < imgs.length;i++){
            GridviewEnity gridviewEnity = new GridviewEnity();
            gridviewEnity.setImg(imgs[i]);
            gridviewEnity.setText(name[i]);
            datas.add(gridviewEnity);
        }
        return new classifygvadapter(datas);
    }
}
