/*
 * Binds each JinXiuModel.DataBean to one row of item_selectpic_jinxiu by building an image address
 * from the item's path and passing it to the adapter's own ImageManager, which loads it into
 * img_logo. The constructor passes null as the initial data.
 */
package cn.selleren.xfyj.modules.selectpic.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class JinXiuAdapter extends CommQuickAdapter<JinXiuModel.DataBean> {

    private ImageManager imageLoad;

    public JinXiuAdapter(Context context) {
        super(context, R.layout.item_selectpic_jinxiu, null);
        imageLoad = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinXiuModel.DataBean item) {

        // The path sits between the host and a resize query asking for pad mode at width 1024, so
        // every row requests the same size; a null path would be concatenated as the text "null".
        String imgUrl = "http://images.example/" + item.getPath() + "?x-oss-process=image/resize,m_pad,w_1024";
        imageLoad.loadUrlImage(imgUrl, (ImageView) helper.getView(R.id.img_logo));

    }
}
