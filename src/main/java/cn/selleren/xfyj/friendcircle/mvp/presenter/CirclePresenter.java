/*
 * Makes the friend circle's network calls for one screen and reports back through the View
 * interface. loadData fetches a page of posts, from the feed or, when own is set, from the user's
 * own posts. The like, delete and comment calls share send, which asks the view to refresh on a
 * 200 code. Failures show a toast, and a failed load still reports to the view with a null result
 * so it can stop its progress indicators.
 */
package cn.selleren.xfyj.friendcircle.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.core.net.BaseEntity.friendBaseStatusEntity;
import cn.selleren.xfyj.friendcircle.entity.CommentConfig;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The friend circle's calls (SocialPost/*) for a circle screen: the feed of all posts, or the user's own posts. */
public class CirclePresenter {
    /** The screen the presenter drives. */
    public interface View {
        /** A page arrived (result is null when loading failed). */
        void update2loadData(int page, BaseListEntity<FriendItem> result);

        /**
         * Shows or hides the comment bar; CircleScreen passes a null config when hiding it.
         */
        void updateEditTextBodyVisible(int visibility, CommentConfig config);

        /** A like, comment or delete went through. */
        void update2Circle();
    }

    public static final String PAGE_SIZE = "10";
    private final Context context;
    private final View view;
    /**
     * Chooses between the user's own posts (true) and the general feed (false).
     */
    private final boolean own;

    public CirclePresenter(Context context, View view, boolean own) {
        this.context = context;
        this.view = view;
        this.own = own;
    }

    private ApiService api() {
        return MyApplication.getApiService();
    }

    private String userId() {
        return AccountUtils.getUserId(context);
    }

    public void loadData(final int page) {
        Call<BaseListEntity<FriendItem>> call = own ? api().fetchUserListPosts(userId(), String.valueOf(page), PAGE_SIZE)
                : api().fetchListPosts(userId(), String.valueOf(page), PAGE_SIZE);
        call.enqueue(new Callback<BaseListEntity<FriendItem>>() {
            @Override
            public void onResponse(Call<BaseListEntity<FriendItem>> call, Response<BaseListEntity<FriendItem>> response) {
                BaseListEntity<FriendItem> body = response.body();
                // Only a body with code 200 counts as loaded; a null body, as Retrofit gives for
                // an HTTP error status, or any other code fails.
                boolean ok = body != null && body.getCode() == 200;
                if (!ok) ToastUtils.showShortToast(body == null ? "加载失败" : body.getMsg());
                // The view hears back in both cases, so its refresh and load-more spinners can
                // stop.
                view.update2loadData(page, ok ? body : null);
            }

            @Override
            public void onFailure(Call<BaseListEntity<FriendItem>> call, Throwable t) {
                ToastUtils.showShortToast("网络错误");
                view.update2loadData(page, null);
            }
        });
    }

    public void deleteCircle(String postId) {
        send(api().fetchDeletePost(userId(), postId));
    }

    public void addFavort(FriendItem item, String postId, int position) {
        send(api().fetchLikePost(userId(), postId));
    }

    public void addComment(String content, CommentConfig config) {
        // Sender, receiver and post id all come from the config the bar was opened with, so that
        // config must not be null.
        send(api().fetchAddResponse(config.getFromUserId(), config.getToUserId(), config.getCommentId(), config.getType(), content, "0"));
    }

    public void showEditTextBody(CommentConfig config) {
        // This only asks the view to show the bar; nothing is sent until the user submits.
        view.updateEditTextBodyVisible(android.view.View.VISIBLE, config);
    }

    private void send(Call<friendBaseStatusEntity> call) {
        call.enqueue(new Callback<friendBaseStatusEntity>() {
            @Override
            public void onResponse(Call<friendBaseStatusEntity> call, Response<friendBaseStatusEntity> response) {
                friendBaseStatusEntity body = response.body();
                // A 200 code is success; any other code shows the server's msg, and a null body
                // shows 操作失败.
                if (body != null && body.getCode() == 200) {
                    view.update2Circle();
                } else {
                    ToastUtils.showShortToast(body == null ? "操作失败" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<friendBaseStatusEntity> call, Throwable t) {
                ToastUtils.showShortToast("网络错误");
            }
        });
    }
}
