/*
 * Holds one article of the list answer: id, title, brief, icon and create_time, read only through
 * getters. getCreateTime returns the epoch seconds as the raw string.
 */
package cn.selleren.xfyj.strategy.entity;

/** One article of Article/list_by_category; create_time is epoch seconds. */
public class ArticleDetail {
    private String id;
    private String title;
    private String brief;
    private String icon;
    private String create_time;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getBrief() { return brief; }
    public String getIcon() { return icon; }
    public String getCreateTime() { return create_time; }
}
