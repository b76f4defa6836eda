/*
 * Shows the article list for all categories under the toolbar title 热门文章. It adds one
 * ArticleFragment, created with a null category, to the article_list_content container, and the
 * back arrow finishes the activity.
 */
package cn.selleren.xfyj.strategy.activity;

import android.view.View;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.strategy.fragment.ArticleFragment;

/**
 * 全部文章: 不分类的文章列表
 */
public class ArticleListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initParams() {
        TextView topName = (TextView) findViewById(R.id.toolbar_content_name);
        topName.setText("热门文章");
        topName.setVisibility(View.VISIBLE);
        View back = findViewById(R.id.toolbar_left_img);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.article_list_content, ArticleFragment.newInstance(null)).commit();
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
