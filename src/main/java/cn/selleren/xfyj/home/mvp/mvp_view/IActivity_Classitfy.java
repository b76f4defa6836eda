/*
 * Declares the callbacks for a classify screen: building its filter view, filling its list and
 * appending a further page.
 */
package cn.selleren.xfyj.home.mvp.mvp_view;

import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;

public interface IActivity_Classitfy{
    void initFilterView(Classitfyfilter_list entity);
    void LoadClassifyListDataEnity(ClassifyListDataEnity entity);
    void LoadMoreListData(ClassifyListDataEnity entity);
}
