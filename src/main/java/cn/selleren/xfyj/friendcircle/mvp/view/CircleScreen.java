/*
 * Drives a circle list and its comment bar inside a given root view, and acts as the presenter's
 * view. The constructor wires the list, pull-to-refresh, load-more and the send button, then loads
 * page 1. update2loadData replaces or extends the adapter's posts and tracks paging. update2Circle
 * clears and hides the bar and reloads page 1 after any like, comment or delete.
 */
package cn.selleren.xfyj.friendcircle.mvp.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.friendcircle.adapter.BaseRecycleViewAdapter;
import cn.selleren.xfyj.friendcircle.entity.CommentConfig;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import cn.selleren.xfyj.friendcircle.mvp.presenter.CirclePresenter;

/**
 * A circle screen's list and comment bar (layout circle_home): pull to refresh, the next page at the list's end,
 * the input bar for a comment or reply; a like, comment or delete reloads the first page.
 */
public class CircleScreen implements CirclePresenter.View {
    public final CirclePresenter presenter;
    private final Context context;
    private final BaseRecycleViewAdapter adapter;
    private final SuperRecyclerView recyclerView;
    private final View edittextbody;
    private final EditText editText;
    /**
     * Set when the bar is shown and null after it is hidden; it is sent along with the comment.
     */
    private CommentConfig commentConfig;
    /**
     * The last page loaded; totalPages comes from that same answer's pagination.
     */
    private int page = 1;
    private int totalPages = 1;

    public CircleScreen(Context context, View root, BaseRecycleViewAdapter adapter, boolean own) {
        this.context = context;
        this.adapter = adapter;
        presenter = new CirclePresenter(context, this, own);
        recyclerView = (SuperRecyclerView) root.findViewById(R.id.recyclerView);
        edittextbody = root.findViewById(R.id.editTextBodyLl);
        editText = (EditText) root.findViewById(R.id.circleEt);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(1);
            }
        });
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // With page 2 of 3 loaded, this asks for page 3; at page 3 of 3 it only hides the
                // more spinner.
                if (page < totalPages) {
                    presenter.loadData(page + 1);
                } else {
                    recyclerView.hideMoreProgress();
                }
            }
        }, 1);
        root.findViewById(R.id.sendIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a message of only spaces counts as empty and is not
                // sent.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast("评论内容不能为空");
                    return;
                }
                presenter.addComment(content, commentConfig);
            }
        });
        presenter.loadData(1);
    }

    @Override
    public void update2loadData(int page, BaseListEntity<FriendItem> result) {
        // A failed load keeps page and list as they were, so the next scroll asks for the same
        // page again.
        if (result == null) {
            recyclerView.setRefreshing(false);
            recyclerView.hideMoreProgress();
            return;
        }
        this.page = page;
        // A missing total_pages counts the page just loaded as the last, so load-more stops.
        totalPages = result.getPagination().getTotalPages() == null ? page : result.getPagination().getTotalPages();
        // Page 1, from a refresh or a reload, replaces the list; later pages append.
        if (page == 1) adapter.getDatas().clear();
        adapter.getDatas().addAll(result.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {
        commentConfig = config;
        edittextbody.setVisibility(visibility);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding reads nothing from config, so null is accepted on that path.
        if (visibility == View.VISIBLE) {
            // A REPLY to user X shows the hint 回复X:, while a PUBLIC comment shows 评论.
            editText.setHint(config.commentType == CommentConfig.Type.REPLY ? "回复" + config.getToUserName() + ":" : "评论");
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void update2Circle() {
        editText.setText("");
        // This also clears commentConfig, since null is passed.
        updateEditTextBodyVisible(View.GONE, null);
        presenter.loadData(1);
    }
}
