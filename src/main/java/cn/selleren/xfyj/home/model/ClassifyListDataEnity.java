/*
 * Maps a page of the classify deal list: data wraps rows shaped like the search deal row, and
 * pagination sits at the top level beside data.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.core.net.BaseEntity.Pagination;

/** Deal/list_data: {data:{list:[deal row]}, pagination:{page, total_pages}}. */
public class ClassifyListDataEnity extends BaseEntity<ClassifyListDataEnity.DataBean> {
    private PaginationBean pagination;

    public PaginationBean getPagination() { return pagination; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean extends SearchEnity.DataBean.DealsBean {
        }
    }

    /**
     * Adds nothing to Pagination; only the name differs.
     */
    public static class PaginationBean extends Pagination {
    }
}
