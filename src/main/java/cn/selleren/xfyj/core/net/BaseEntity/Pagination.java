package cn.selleren.xfyj.core.net.BaseEntity;

/** The pagination of a list answer: {page, total_pages}. */
public class Pagination {
    private Integer page;
    private Integer total_pages;

    public Pagination() {
    }

    public Integer getPage() { return page; }
    /**
     * This is null when the answer lacks it. CircleScreen then treats the current page as the
     * last.
     */
    public Integer getTotalPages() { return total_pages; }
    public Integer getTotal_pages() { return total_pages; }
}
