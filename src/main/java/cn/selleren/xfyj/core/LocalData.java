/*
 * Provides the fixed, built-in article category data as four groups of three entries, without any
 * network call. getArticle gives the display titles of a group and getArticleId gives the matching
 * category ids, so entries at the same position in the two results belong together.
 */
package cn.selleren.xfyj.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call builds the four arrays again and hands back the selected array itself, so a caller
 * changing it does not affect later calls.
 */
public class LocalData {

    /**
     * Category titles of one article group.
     *
     * @param index 0-3
     */
    public static String[] getArticle(String index) {
        String[] article_xlkt = {"结婚手册", "婚礼习俗", "法规信息"};
        String[] article_wdhx = {"婚礼筹备", "体验分享", "我秀我爱"};
        String[] article_hjzx = {"人物访谈", "小编探店", "行业动态"};
        String[] article_qgbg = {"社会新闻", "名人婚嫁", "婚姻情感"};
        List<String[]> article_list = new ArrayList<>();
        article_list.add(article_xlkt);
        article_list.add(article_wdhx);
        article_list.add(article_hjzx);
        article_list.add(article_qgbg);
        // The string index is parsed first: a non-numeric value throws NumberFormatException, and
        // anything outside 0-3 throws IndexOutOfBoundsException from the list lookup.
        return article_list.get(Integer.parseInt(index));
    }


    /**
     * Category ids of one article group, in the same order as {@link #getArticle(String)}.
     *
     * @param index 0-3
     */
    public static String[] getArticleId(String index) {
        // Position matters: with index "1", title position 2 is "我秀我爱" and id position 2 is "44",
        // so reordering either array breaks the pairing.
        String[] article_xlkt = {"25", "27", "28"};
        String[] article_wdhx = {"30", "32", "44"};
        String[] article_hjzx = {"36", "37", "38"};
        String[] article_qgbg = {"40", "42", "43"};
        List<String[]> article_list = new ArrayList<>();
        article_list.add(article_xlkt);
        article_list.add(article_wdhx);
        article_list.add(article_hjzx);
        article_list.add(article_qgbg);
        return article_list.get(Integer.parseInt(index));
    }

}
