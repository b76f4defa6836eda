/*
 * Renders a sectioned list of scheduled live broadcasts. Header entries use the section layout and
 * show their date text, while other entries use the content layout and show one ChildrenBean. For
 * a broadcast it formats the start time with a review-status label and fills in the title, the
 * host nickname, the cover image and a circular host avatar through a single ImageManager.
 */
package cn.selleren.xfyj.modules.live.anchor.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.anchor.model.LiveDateModel;
import cn.selleren.xfyj.modules.live.anchor.model.LiveSection;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveDateRecyclerAdapter
        extends BaseSectionQuickAdapter<LiveSection, BaseViewHolder> {

    private Context mContext;
    ImageManager imageLoad;

    public LiveDateRecyclerAdapter(Context activity) {
        // The first layout is for broadcast items and the second is for section headers.
        super(R.layout.view_item_live_content, R.layout.view_item_live_section, null);
        this.mContext = activity;
        imageLoad = new ImageManager(mContext);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LiveSection item) {
        helper.setText(R.id.txt_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveSection item) {
        final LiveDateModel.DataBean.ChildrenBean model = item.t;

        //直播开始时间
        String createTime = model.getCreate_time();
        // create_time must be a decimal number string or Long.parseLong throws
        // NumberFormatException, and only hour and minute are shown.
        String startTime = TimeUtils.formatData("HH:mm", Long.parseLong(createTime));
        // Status "0" shows the time plus "under review" and "1" the time plus "on air", so a
        // status of "1" at 09:05 reads "09:05  开播"; "-1" shows only "rejected" with no time.
        if ("0".equals(model.getStatus())) {
            helper.setText(R.id.txt_start_time, startTime + "  审核中");
        } else if ("1".equals(model.getStatus())) {
            helper.setText(R.id.txt_start_time, startTime + "  开播");
        } else if ("-1".equals(model.getStatus())) {
            helper.setText(R.id.txt_start_time, "拒绝");
        }
        //标题
        helper.setText(R.id.txt_name, model.getTitle());
        //主播名
        helper.setText(R.id.txt_info, model.getHost_nickname());

        //主播截图
        ImageView imgLiveLogo = helper.getView(R.id.img_live_logo);
        //主播头像
        ImageView imgUserLogo = helper.getView(R.id.img_user_logo);

        //封面 主播头像
        imageLoad.loadUrlImage(model.getImage(), imgLiveLogo);
        // The cover is loaded as a plain image and the avatar is cropped round.
        imageLoad.loadCircleImage(model.getHost_avatar(), imgUserLogo);
    }

}
