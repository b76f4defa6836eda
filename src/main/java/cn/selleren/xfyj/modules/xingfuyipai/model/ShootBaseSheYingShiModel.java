/*
 * Holds a location's photographers as a list entity of DataBean items. Each item has a title, a
 * level label and an avatar, read only through getters.
 */
package cn.selleren.xfyj.modules.xingfuyipai.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** Yipai/cameramen: a location's photographers. */
public class ShootBaseSheYingShiModel extends BaseListEntity<ShootBaseSheYingShiModel.DataBean> {

    public static class DataBean {
        private String title;
        private String level_label;
        private String avatar;

        public String getTitle() { return title; }
        public String getLevel_label() { return level_label; }
        public String getAvatar() { return avatar; }
    }
}
