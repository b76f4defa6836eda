/*
 * Fills a location's packages list with one request. It reads the location model passed in the
 * fragment's arguments under "model" and asks Yipai/deals for that location's id. The answer's
 * data goes to the adapter already set on the recyclerView. Only getNetData is overridden, so the
 * layout, adapter and rows come from the shootbase packages tab it extends.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

import android.support.v7.widget.RecyclerView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.callback.GoCallback;
import cn.selleren.xfyj.modules.shootbase.adapter.ShootTaocanAdapter;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoTaoCanModel;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/** The 易拍 location's packages tab: shootbase's packages tab, asking Yipai/deals. */
public class ShootTaoCanFragment extends cn.selleren.xfyj.modules.shootbase.fragment.ShootTaoCanFragment {

    @Override
    public void getNetData() {
        // The adapter is taken from the view, not created here, so the parent class must have set
        // it on recyclerView before this runs. It is final so the callback can fill it.
        final ShootTaocanAdapter adapter = (ShootTaocanAdapter) ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter();
        ShootBaseInfoModel model = (ShootBaseInfoModel) getArguments().getSerializable("model");
        // No page after 1 is ever requested, so rows beyond what the server returns for page 1 at
        // size 100 never appear.
        OkGo.get("http://api.shop.example/api/index.php/Yipai/deals")
                .params("supplier_location_id", model.getData().getId())
                .params("page", 1)
                .params("size", 100)
                .execute(new GoCallback<ShootBaseInfoTaoCanModel>(mContext) {
                    @Override
                    public void onSuccess(ShootBaseInfoTaoCanModel data, Call call, Response response) {
                        // Only code 200 replaces the rows; any other code leaves the list as it
                        // was and shows no message.
                        if (data.getCode() == 200) {
                            adapter.setNewData(data.getData());
                        }
                    }
                });
    }
}
