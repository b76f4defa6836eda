/*
 * Shows case entries as rows of item_fragmentcase. BaseQuickAdapter inflates that layout and calls
 * convert once for each bound item, which sets the title from the name and loads the icon URL into
 * the row image.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.CaseListDataEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentCaseListViewAdapter extends BaseQuickAdapter<CaseListDataEnity.DataBean,BaseViewHolder>{
    //图片的管理
    private final ImageManager imageManager;

    public FragmentCaseListViewAdapter(List<CaseListDataEnity.DataBean> data, Context context) {
        super(R.layout.item_fragmentcase, data);
        // One ImageManager, built from the caller's Context, serves every row this adapter binds.
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseListDataEnity.DataBean dataBean) {
        baseViewHolder.setText(R.id.iv_fragmentcase_title,dataBean.getName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_fragmentcase);
        imageManager.loadUrlImage(dataBean.getIcon(),imageView);

    }
}
