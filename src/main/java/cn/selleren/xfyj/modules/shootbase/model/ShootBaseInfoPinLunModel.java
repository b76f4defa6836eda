package cn.selleren.xfyj.modules.shootbase.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.modules.seller.model.CommentModel;

/** Jidi/comments: a page of a base's comments, a seller's review with the user's avatar. */
public class ShootBaseInfoPinLunModel extends BaseListEntity<ShootBaseInfoPinLunModel.DataBean> {

    public static class DataBean extends CommentModel.DataBean {
        /**
         * The only field beyond a seller's review; everything else comes from
         * CommentModel.DataBean.
         */
        private String avatar;

        public String getAvatar() { return avatar; }
    }
}
