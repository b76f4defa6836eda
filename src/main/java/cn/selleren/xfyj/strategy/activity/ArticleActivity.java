/*
 * Shows one group of article categories as tabs. The intent's "article" extra picks the group in
 * LocalData, which gives the tab titles and the category ids. Each tab page is an ArticleFragment
 * for one id. The "name" extra becomes the toolbar title, and the back arrow finishes the
 * activity.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.core.LocalData;
import cn.selleren.xfyj.strategy.fragment.ArticleFragment;

/**
 * 文章分类: 一组 ("article" = "0".."3", 标题 "name") 的各分类, 每个分类一页文章列表
 */
public class ArticleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initParams() {
        TextView topName = (TextView) findViewById(R.id.toolbar_content_name);
        topName.setText(getIntent().getStringExtra("name"));
        topName.setVisibility(View.VISIBLE);
        View back = findViewById(R.id.toolbar_left_img);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        String index = getIntent().getStringExtra("article");
        // titles and ids are read with the same index and used position by position, so the two
        // arrays must have the same length. The page count comes from ids, so a shorter titles
        // array would fail in getPageTitle.
        final String[] titles = LocalData.getArticle(index);
        final String[] ids = LocalData.getArticleId(index);
        ViewPager pager = (ViewPager) findViewById(R.id.article_pager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager. getItem
        // runs only when no fragment exists yet for a position, so each page's category id is
        // fixed when it is first built.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ArticleFragment.newInstance(ids[position]);
            }

            @Override
            public int getCount() {
                return ids.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.article_tabs)).setupWithViewPager(pager);
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
