/*
 * Builds a four-column grid of icon entries and adds it as a header of a ListView, forwarding taps
 * to an optional listener. getView inflates the layout, fills the grid from initData and attaches
 * the touch listener. setListener may be called before or after getView, since the click handler
 * reads the field at tap time.
 */
package cn.selleren.xfyj.home.view.SmoothListView;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.adapter.FindGrilViewAdapter;
import cn.selleren.xfyj.home.entity.home.IconEntity;
import cn.selleren.xfyj.home.listener.OnGridviewClickListener;
import cn.selleren.xfyj.home.view.HeaderViewInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FindGirlView extends HeaderViewInterface {
    /**
     * May stay null; clicks are then ignored.
     */
    private OnGridviewClickListener listener;

    public FindGirlView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object object, final ListView lvContent) {
        View view = mInflate.inflate(R.layout.find_grilview, lvContent, false);
        RecyclerView grilview = (RecyclerView) view.findViewById(R.id.gridview_find);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        grilview.setLayoutManager(gridLayoutManager);
        FindGrilViewAdapter adapter = new FindGrilViewAdapter(initData());
        grilview.setAdapter(adapter);
        // The item touch listener on the RecyclerView reports the tapped adapter position, which
        // is passed on unchanged, so position 0 is the first icon.
        grilview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != listener) {
                    listener.onGrilViewClick(position);
                }
            }
        });
        lvContent.addHeaderView(grilview);
    }

    public void setListener(OnGridviewClickListener listener) {
        this.listener = listener;
    }

    private List<IconEntity> initData() {
        // Names come from a string-array resource and are paired by index with the icons below, so
        // the array must hold at most eight entries; icons past its length are simply unused.
        String[] names = mActivity.getResources().getStringArray(R.array.find_gridview);
        int[] icon = new int[]{R.drawable.icon_wedding, R.drawable.icon_planning, R.drawable.icon_hotel
                , R.drawable.icon_procurement, R.drawable.icon_photography, R.drawable.icon_camera,
                R.drawable.icon_makeup, R.drawable.icon_mc};
        List<IconEntity> datas = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            IconEntity iconEntity = new IconEntity(icon[i], names[i]);
            datas.add(iconEntity);
        }

        return datas;
    }

}
