/*
 * Runs the friend circle's user flows against the stub backend, each from a fresh launch with user
 * 1 already logged in and the circle tab selected. Helpers read the feed adapter's data, force the
 * RecyclerView to lay out a row at 720×1280 so that its view holder exists, open a post's action
 * popup by label, and send text from the comment box. The tests cover the feed and its next page,
 * the own circle page, likes, comments and replies, deleting an own post, the image preview,
 * another user's profile and chat, and refusing a blank comment.
 */
package cn.selleren.xfyj.circle;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.mobileim.ui.WxChattingActvity;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.friendcircle.activity.ImagesPreviewActivity;
import cn.selleren.xfyj.friendcircle.activity.UserInfoActivity;
import cn.selleren.xfyj.friendcircle.activity.UsersCircleHomePage;
import cn.selleren.xfyj.friendcircle.adapter.BaseRecycleViewAdapter;
import cn.selleren.xfyj.friendcircle.adapter.viewholder.CircleViewHolder;
import cn.selleren.xfyj.friendcircle.adapter.viewholder.ImageViewHolder;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import cn.selleren.xfyj.user.entity.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The friend circle's jobs, each from the app's start with 张小明 (user 1) logged in: main screen → circle tab → … */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /** Logs in user 1, starts the app, opens tab 2 and waits for the first page of posts. */
    private Activity circleTab() throws Exception {
        // The login is written straight into the app's account store before launch, so the app
        // starts as user 1 without going through the login screens.
        AccountUtils.setLoginSuccess(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(backend.server().store.byId("users", 1), UserInfo.class));
        Activity main = AppLauncher.launch();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        // The list fills only after the first page of posts arrives from the backend.
        AppLauncher.waitFor(() -> posts(main).size() > 0);
        return main;
    }

    private static List<FriendItem> posts(Activity a) {
        // Reads the adapter's data list, which holds the posts the feed has at that moment.
        return ((BaseRecycleViewAdapter) ((SuperRecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getDatas();
    }

    /** The adapter row (0 the header, post i at i + 1), scrolled to and laid out. */
    private static RecyclerView.ViewHolder holder(Activity a, int position) {
        RecyclerView list = ((SuperRecyclerView) a.findViewById(R.id.recyclerView)).getRecyclerView();
        // Measuring and laying out right after the scroll makes the RecyclerView bind the row now;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static CircleViewHolder post(Activity a, int i) {
        // Post i sits behind the header, at adapter position i + 1: post 0 is row 1.
        return (CircleViewHolder) holder(a, i + 1);
    }

    private static List<String> lines(ViewGroup group) {
        List<String> l = new ArrayList<>();
        // Each child is cast to TextView, so this helper suits only groups of text rows.
        for (int i = 0; i < group.getChildCount(); i++) l.add(((TextView) group.getChildAt(i)).getText().toString());
        return l;
    }

    /** Opens the post's like/comment popup and taps the item labelled label. */
    private static void popup(CircleViewHolder row, String label) {
        row.snsBtn.performClick();
        assertTrue(row.snsPopupWindow.isShowing());
        ViewGroup items = (ViewGroup) row.snsPopupWindow.getContentView();
        assertTrue(lines(items).contains(label));
        // indexOf finds the first item with that label; the contains check above makes sure the
        // index is not -1.
        items.getChildAt(lines(items).indexOf(label)).performClick();
    }

    private static void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.circleEt)).setText(text);
        a.findViewById(R.id.sendIv).performClick();
    }

    @Test
    public void feedShowsPostsAndLoadsTheNextPage() throws Exception {
        Activity main = circleTab();
        // The first page holds ten posts.
        assertEquals(10, posts(main).size());
        assertEquals("张小明", ((TextView) holder(main, 0).itemView.findViewById(R.id.userName)).getText().toString());
        CircleViewHolder first = post(main, 0);
        assertEquals("李丽", first.nameTv.getText().toString());
        assertEquals("今天去试婚纱啦，好开心！", first.contentTv.getText().toString());
        // Likes show as a heart followed by the likers' names.
        assertEquals("♡ 王大伟", first.praiseListView.getText().toString());
        // A reply line names the replier, then the user replied to, then the text.
        assertEquals("[王大伟: 真漂亮！, 李丽 回复 王大伟: 谢谢～]", lines(first.commentList).toString());
        // The first post's image grid holds three images.
        assertEquals(3, ((ViewGroup) ((ImageViewHolder) first).multiImageView.getChildAt(0)).getChildCount());
        Spanned text = (Spanned) post(main, 2).contentTv.getText();
        // A link in post 2's text becomes a URLSpan that carries the article URL.
        assertEquals("http://www.app.example/wap/index.php?ctl=article&id=1", text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
        // Laying out the last post of the first page makes the feed load the next page, which adds
        // two posts for twelve in all.
        post(main, 9);
        AppLauncher.waitFor(() -> posts(main).size() == 12);
        assertEquals("新家装修好了，准备迎接新娘子", posts(main).get(11).getContent());
    }

    @Test
    public void headerAvatarOpensOwnCirclePage() throws Exception {
        Activity main = circleTab();
        holder(main, 0).itemView.findViewById(R.id.moments_avatar_1).performClick();
        Activity page = AppLauncher.next(main);
        assertTrue(page instanceof UsersCircleHomePage);
        AppLauncher.waitFor(() -> posts(page).size() == 3);
        assertEquals("我的朋友圈", ((TextView) page.findViewById(R.id.toolbar_content_name)).getText().toString());
        // The own circle page shows only user 1's posts, and its first post offers a delete
        // button.
        for (FriendItem p : posts(page)) assertEquals("1", p.getUser_id());
        CircleViewHolder own = post(page, 0);
        assertEquals(View.VISIBLE, own.deleteBtn.getVisibility());
        // Choosing comment opens the input bar on this page too.
        popup(own, "评论");
        assertEquals(View.VISIBLE, page.findViewById(R.id.editTextBodyLl).getVisibility());
        send(page, "谢谢大家");
        AppLauncher.waitFor(() -> lines(post(page, 0).commentList).contains("张小明: 谢谢大家"));
    }

    @Test
    public void likeAPost() throws Exception {
        Activity main = circleTab();
        popup(post(main, 0), "赞");
        // After the like, user 1's name follows the earlier liker, and the popup's first action
        // becomes cancel.
        AppLauncher.waitFor(() -> post(main, 0).praiseListView.getText().toString().equals("♡ 王大伟，张小明"));
        assertEquals("取消", post(main, 0).snsPopupWindow.getmActionItems().get(0).mTitle.toString());
    }

    @Test
    public void commentAndReply() throws Exception {
        Activity main = circleTab();
        popup(post(main, 0), "评论");
        EditText input = main.findViewById(R.id.circleEt);
        assertEquals("评论", input.getHint().toString());
        send(main, "祝福！");
        AppLauncher.waitFor(() -> lines(post(main, 0).commentList).contains("张小明: 祝福！"));
        // Sending hides the input bar again.
        assertEquals(View.GONE, main.findViewById(R.id.editTextBodyLl).getVisibility());
        // Tapping the first comment starts a reply to its author, and the hint names that user.
        post(main, 0).commentList.getChildAt(0).performClick();
        assertEquals("回复王大伟:", input.getHint().toString());
        send(main, "谢谢");
        AppLauncher.waitFor(() -> lines(post(main, 0).commentList).contains("张小明 回复 王大伟: 谢谢"));
    }

    @Test
    public void deleteOwnPost() throws Exception {
        Activity main = circleTab();
        // Post 0 belongs to another user and has no delete button; post 1 is user 1's own.
        assertEquals(View.GONE, post(main, 0).deleteBtn.getVisibility());
        CircleViewHolder own = post(main, 1);
        assertEquals("我们的婚礼定在十月，欢迎大家来喝喜酒", own.contentTv.getText().toString());
        own.deleteBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text, searched through the dialog window's whole view
        // tree.
        tap(dialog.getWindow().getDecorView(), "确定");
        // The wait ends once the list holds ten posts again and position 1 no longer holds post
        // 11.
        AppLauncher.waitFor(() -> posts(main).size() == 10 && !"11".equals(posts(main).get(1).getId()));
        // byId gives null once the post is gone from the store.
        assertEquals(null, backend.server().store.byId("circle_posts", 11));
    }

    @Test
    public void tapPictureOpensPreview() throws Exception {
        Activity main = circleTab();
        ViewGroup grid = (ViewGroup) ((ImageViewHolder) post(main, 0)).multiImageView.getChildAt(0);
        // Child 1 is the second of three images, so the preview counts 2/3.
        grid.getChildAt(1).performClick();
        Activity preview = AppLauncher.next(main);
        assertTrue(preview instanceof ImagesPreviewActivity);
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.preview_indicator)).getText().toString());
    }

    @Test
    public void otherUsersProfileAndChat() throws Exception {
        Activity main = circleTab();
        post(main, 0).headIv.performClick();
        Activity profile = AppLauncher.next(main);
        assertTrue(profile instanceof UserInfoActivity);
        assertEquals("李丽", ((TextView) profile.findViewById(R.id.txt_top_nike_name)).getText().toString());
        assertTrue(AppLauncher.visibleTexts(profile).contains("李丽"));
        profile.findViewById(R.id.btn_send_message).performClick();
        Activity chat = AppLauncher.next(profile);
        assertTrue(chat instanceof WxChattingActvity);
        // The chat opens with peer id 2, the author of the post whose avatar was tapped.
        assertEquals("2", chat.getIntent().getStringExtra(WxChattingActvity.PEER));
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        Activity main = circleTab();
        popup(post(main, 0), "评论");
        // A comment of spaces only counts as empty.
        send(main, "  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Idling runs any work still posted before the request log is checked for add_response.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(backend.server().seen.toString().contains("add_response"));
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text matches, not only the
     * first.
     */
    private static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tap(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
