/*
 * Section entry for a sectioned list: one constructor makes a header row with a title, the other
 * wraps a single ChildrenBean item.
 */
package cn.selleren.xfyj.modules.live.anchor.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * fun: 用于分section的bean
 *
 */
public class LiveSection extends SectionEntity<LiveDateModel.DataBean.ChildrenBean> {
    public LiveSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LiveSection(LiveDateModel.DataBean.ChildrenBean model) {
        super(model);
    }
}
