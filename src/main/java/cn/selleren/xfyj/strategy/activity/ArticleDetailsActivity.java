/*
 * Opens article "id" as a web page. It writes ARTICLE_URL plus the id, and the title 文章详情, into
 * its own intent; the parent's initParams then reads them.
 */
package cn.selleren.xfyj.strategy.activity;

import cn.selleren.xfyj.mine.activity.MineSelectPicActivity;

/**
 * 文章详情: 文章 ("id", 配图 ARTICLE) 的网页, 在 MineSelectPicActivity 的网页界面中打开
 */
public class ArticleDetailsActivity extends MineSelectPicActivity {
    public static final String ARTICLE = "article_icon";
    public static final String ARTICLE_URL = "http://www.app.example/wap/index.php?ctl=article&id=";

    @Override
    protected void initParams() {
        getIntent().putExtra(WEB_URL, ARTICLE_URL + getIntent().getStringExtra("id"));
        getIntent().putExtra(TOP_NAME, "文章详情");
        super.initParams();
    }
}
