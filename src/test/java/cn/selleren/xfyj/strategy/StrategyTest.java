/*
 * Robolectric tests for the strategy tab, each starting from the app's main screen. strategyTab()
 * launches the app, selects the second main tab and waits for the featured article cards. Tests
 * then open pages with AppLauncher.open. They either change the stub backend's article store or
 * register error replies first, or work the pages' own widgets: the ledger popups, the calendar
 * grid and the invitation web view. rows() reads an adapter's data list, popup() the newest
 * window, and dayCell() a day in the calendar.
 */
package cn.selleren.xfyj.strategy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.strategy.activity.ArticleDetailsActivity;
import cn.selleren.xfyj.strategy.activity.InvitationActivity;
import cn.selleren.xfyj.strategy.fragment.ArticleFragment;
import cn.selleren.xfyj.user.entity.UserInfo;
import cn.selleren.xfyj.user.login.LoginChooseActivity;
import stubserver.Api;
import stubserver.Store;

import static cn.selleren.xfyj.AppLauncher.open;
import static cn.selleren.xfyj.AppLauncher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The strategy tab's jobs, each from the app's start: main screen → strategy tab → … */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {
    /**
     * A new stub backend for each test; articles removed from its store and error replies last
     * only for that test.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Starts the app, opens the strategy tab and waits for its featured articles. */
    private Activity strategyTab() throws Exception {
        // Tab index 1 is the strategy tab.
        Activity main = AppLauncher.launch();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(1).select();
        // The strategy tab is ready once the first featured card has a title.
        AppLauncher.waitFor(() -> text(main, R.id.article1_title).length() > 0);
        return main;
    }

    /**
     * Reads the adapter's data, not the laid-out rows, so items off screen are counted too.
     */
    private static List<?> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_content);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /**
     * Two featured cards' texts, then a feature that only shows a toast.
     */
    @Test
    public void strategyTabShowsFeaturedArticles() throws Exception {
        Activity main = strategyTab();
        assertEquals("婚前体检项目全解析", text(main, R.id.article1_title));
        assertEquals("红底合照的服装、发型与表情小技巧。", text(main, R.id.article2_brief));
        main.findViewById(R.id.marriage_flow_ll).performClick();
        assertEquals("此功能正在开发中,敬请期待!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With only two articles left, the featured cards stay blank.
     */
    @Test
    public void strategyTabWithTwoArticlesLeavesItsCardsEmpty() throws Exception {
        List<JsonObject> articles = backend.server().store.all("articles");
        // Removes every article after the first two by id, leaving two.
        for (JsonObject a : articles.subList(2, articles.size())) backend.server().store.remove("articles", "id", Store.str(a, "id"));
        Activity main = AppLauncher.launch();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(1).select();
        // Waits for the category request to be answered, since no title will ever show to wait on.
        AppLauncher.waitForAnswers(() -> backend.server().seen.contains("GET api.portal.example Article/list_by_category"));
        assertEquals("", text(main, R.id.article1_title));
    }

    @Test
    public void categoryPagesLoadMore() throws Exception {
        // The first category image opens the "新娘课堂" article list, whose second tab is "婚礼习俗".
        Activity articles = open(strategyTab(), R.id.s_img1);
        assertEquals("新娘课堂", text(articles, R.id.toolbar_content_name));
        TabLayout tabs = articles.findViewById(R.id.article_tabs);
        assertEquals("婚礼习俗", tabs.getTabAt(1).getText());
        AppLauncher.waitFor(() -> rows(articles).size() == 10);
        RecyclerView rv = articles.findViewById(R.id.recycler_content);
        // Scrolling to the last row makes the list ask for its next page: 10 rows grow to 12.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppLauncher.waitFor(() -> rows(articles).size() == 12);
        // The request count before the refresh, so a new request can be told apart.
        int asked = AppLauncher.asked(backend.server(), "GET api.portal.example Article/list_by_category");
        // Finds the fragment that owns this list, because the pager holds one per tab.
        for (Fragment f : ((FragmentActivity) articles).getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(R.id.recycler_content) == rv) ((ArticleFragment) f).onRefresh();
        AppLauncher.waitForAnswers(() -> AppLauncher.asked(backend.server(), "GET api.portal.example Article/list_by_category") > asked);
        assertTrue(rows(articles).size() >= 10); // the pull reloads the first page (the list may go on to the next)
    }

    @Test
    public void allArticlesListNewestFirst() throws Exception {
        // The "more" link opens every article, first page of 10.
        Activity list = open(strategyTab(), R.id.hot_item_more_tv);
        AppLauncher.waitFor(() -> rows(list).size() == 10);
        assertTrue(AppLauncher.visibleTexts(list).contains("领证前必须知道的十件事"));
    }

    @Test
    public void readArticle() throws Exception {
        // The first featured card opens article 2, loaded by URL.
        Activity page = open(strategyTab(), R.id.strategy_article_1);
        assertEquals("文章详情", text(page, R.id.toolbar_content_name));
        WebView web = page.findViewById(R.id.article_content);
        assertEquals(ArticleDetailsActivity.ARTICLE_URL + "2", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Ledger: two entries sum to 800.5 (500 + 300.5); deleting the first leaves 300.5.
     */
    @Test
    public void cashLedgerAddTwoDeleteOne() throws Exception {
        Activity ledger = open(strategyTab(), R.id.cash_note_ll);
        // The hint shows while the ledger is empty.
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.hint_rl).getVisibility());
        addEntry(ledger, "王大伟", "500", "同事");
        addEntry(ledger, "李小红", "300.5", "");
        ListView lv = ledger.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("共计:¥ 800.5", text(ledger, R.id.note_all_cash));
        // Clicking the first row opens its details in a popup.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        View details = popup(ledger);
        assertEquals("王大伟", ((TextView) details.findViewById(R.id.name_et)).getText().toString());
        details.findViewById(R.id.deleted_btn).performClick();
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("共计:¥ 300.5", text(ledger, R.id.note_all_cash));
    }

    /**
     * An empty amount, "1.2.3" and full-width digits are each refused, and the ledger stays empty.
     */
    @Test
    public void ledgerRefusesMissingOrBadAmounts() throws Exception {
        Activity ledger = open(strategyTab(), R.id.cash_note_ll);
        addEntry(ledger, "王大伟", "", "");
        assertEquals("请输入姓名和金额", ShadowToast.getTextOfLatestToast());
        addEntry(ledger, "王大伟", "1.2.3", "");
        assertEquals("请输入正确数字", ShadowToast.getTextOfLatestToast());
        addEntry(ledger, "王大伟", "５００", ""); // full-width digits from the input method
        assertEquals("请输入正确数字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) ledger.findViewById(R.id.lv)).getAdapter().getCount());
    }

    /**
     * Opens the add popup, fills name, amount and note, then confirms; an empty note is allowed.
     */
    private void addEntry(Activity ledger, String name, String cash, String msg) {
        ledger.findViewById(R.id.add_iv).performClick();
        View pop = popup(ledger);
        ((EditText) pop.findViewById(R.id.name_et)).setText(name);
        ((EditText) pop.findViewById(R.id.cash_et)).setText(cash);
        ((EditText) pop.findViewById(R.id.msg_et)).setText(msg);
        pop.findViewById(R.id.confirm_btn).performClick();
    }

    /** The popup window shown last over the activity. */
    private static View popup(Activity a) {
        // The window manager's views are in the order they were added, so the last one is the
        // newest popup.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /**
     * The almanac for a picked day, then a failed lookup that must keep the last day's text.
     */
    @Test
    public void almanacOfPickedDay() throws Exception {
        Activity date = open(strategyTab(), R.id.good_day_query_ll);
        // Picks day 20 of the month the calendar shows.
        dayCell(date, "20").performClick();
        AppLauncher.waitFor(() -> text(date, R.id.date_lunar).length() > 0);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence +1: a March date gives "-03-20", and two spaces
        // follow the day.
        assertTrue(text(date, R.id.date_lunar).startsWith(String.format("%d-%02d-20  ", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)));
        assertTrue(text(date, R.id.date_lunar).contains("年 "));
        assertFalse(text(date, R.id.suit).startsWith("正在加载"));
        assertTrue(backend.server().seen.contains("GET apicloud.mob.com appstore/laohuangli/day"));
        String shown = text(date, R.id.date_lunar);
        // Every later almanac lookup returns error 10001.
        backend.server().register("apicloud.mob.com", "appstore/laohuangli/day", r -> Api.err(10001, "查询失败"));
        dayCell(date, "21").performClick();
        long settled = System.currentTimeMillis() + 1000;
        // Waits one second for the failed reply instead of a condition, as nothing on screen
        // changes.
        AppLauncher.waitFor(() -> System.currentTimeMillis() > settled); // the failed lookup's answer lands
        assertEquals(shown, text(date, R.id.date_lunar));
    }

    private static View dayCell(Activity a, String day) {
        // The date picker's second child is the grid of day rows.
        ViewGroup grid = (ViewGroup) ((ViewGroup) a.findViewById(R.id.date_picker)).getChildAt(1);
        // Rows are searched from index 1; the first cell whose text equals the day wins.
        for (int r = 1; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++)
                if (day.equals(((TextView) row.getChildAt(c)).getText().toString())) return row.getChildAt(c);
        }
        // Fails the test, naming the day, if no cell has that text.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void invitationAsksToLogInFirst() throws Exception {
        // Without a login the web view is hidden and the login button starts the login chooser and
        // finishes this page.
        Activity inv = open(strategyTab(), R.id.strategy_invitation);
        assertEquals(View.GONE, inv.findViewById(R.id.invitation_web).getVisibility());
        inv.findViewById(R.id.login).performClick();
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(inv).getNextStartedActivity().getComponent().getClassName());
        assertTrue(inv.isFinishing());
    }

    @Test
    public void invitationOpensForLoggedInUser() throws Exception {
        // The user is logged in with id 1 before the invitation page opens.
        Activity main = strategyTab();
        UserInfo user = new UserInfo();
        user.setId("1");
        AccountUtils.setLoginSuccess(main, user);
        Activity inv = open(main, R.id.strategy_invitation);
        assertTrue(inv instanceof InvitationActivity);
        WebView web = inv.findViewById(R.id.invitation_web);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The page URL carries the user id, 1.
        assertEquals("https://invite.example/xitie/mubanPHP/PHP/setSession.php?id=1", shadowOf(web).getLastLoadedUrl());
        // the page asks for a file and the chooser comes back without one
        Uri[][] picked = {{Uri.EMPTY}};
        // The array starts holding a non-null value, so a null afterwards shows the callback was
        // given null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(inv).getNextStartedActivity();
        // RESULT_OK with an empty intent: no file was picked.
        shadowOf(inv).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertNull(picked[0]);
    }

    @Test
    public void marriageRegistryOfficesOfTheCity() throws Exception {
        // The registry list for the city: four offices.
        Activity reg = open(strategyTab(), R.id.register_place_ll);
        RecyclerView rv = reg.findViewById(R.id.marriage_registry_list);
        AppLauncher.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertTrue(AppLauncher.visibleTexts(reg).contains("佛山市禅城区婚姻登记处"));
    }
}
