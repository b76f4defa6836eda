/*
 * Feeds a RecyclerView with one header row followed by one row per FriendItem in the inherited
 * datas list, so adapter position p maps to datas index p - 1. Binding the header at position 0
 * loads the signed-in user's name and id into fields that item rows later read to decide delete
 * visibility, whether the user already liked a post, and who is replying. Each item row splits its
 * responses into likes and comments and fills the shared circle layout. Delete, like, comment and
 * reply actions are passed to the CirclePresenter set through setCirclePresenter, and nothing is
 * sent while it is null.
 */
package cn.selleren.xfyj.friendcircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.friendcircle.activity.ImagesPreviewActivity;
import cn.selleren.xfyj.friendcircle.adapter.viewholder.CircleViewHolder;
import cn.selleren.xfyj.friendcircle.adapter.viewholder.ImageViewHolder;
import cn.selleren.xfyj.friendcircle.adapter.viewholder.URLViewHolder;
import cn.selleren.xfyj.friendcircle.entity.ActionItem;
import cn.selleren.xfyj.friendcircle.entity.CommentConfig;
import cn.selleren.xfyj.friendcircle.entity.Comments;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import cn.selleren.xfyj.friendcircle.entity.ImgUrls;
import cn.selleren.xfyj.friendcircle.mvp.presenter.CirclePresenter;
import cn.selleren.xfyj.friendcircle.utils.UrlUtils;
import cn.selleren.xfyj.friendcircle.widgets.CommentListView;
import cn.selleren.xfyj.friendcircle.widgets.MultiImageView;
import cn.selleren.xfyj.friendcircle.widgets.SnsPopupWindow;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.mine.activity.MineInfoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Header rows use HeaderViewHolder; item rows use URLViewHolder (type 1) or ImageViewHolder (type
 * 2), both inflated from the same item layout.
 */
public class UserHomePagerAdapter extends BaseRecycleViewAdapter{
    /**
     * Serves both as the header's adapter position and as its view type, since the header is
     * always row 0.
     */
    public static final int TYPE_HEAD = 0;
    private Context context;
    private CirclePresenter presenter;
    private static final int STATE_ACTIVED = 1;//活动状态
    private static final int STATE_DEACTIVED = 2;//结束状态
    private static final int STATE_IDLE = 0;//闲置状态
    private int videoState = STATE_IDLE;//初始化空闲状态
    int curPlayIndex = -1;
    /**
     * Offset between adapter positions and datas indexes; getItemCount adds it and item binds
     * subtract it.
     */
    public static final int HEADVIEW_SIZE = 1;
    /**
     * currentuserName and userId are filled only when the header row is bound, and item rows and
     * popup actions read them afterwards.
     */
    private String currentuserName;
    private String userId;
    ImageManager imageManager;
    /**
     * Kept on the adapter, so each item bind that has a create time overwrites the value shown by
     * that row.
     */
    private String friendlyCreateTime;

    public UserHomePagerAdapter(Context context) {
        this.context = context;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Row 0 is always the header; any other row takes its type from the gallery check on
     * datas[position - 1], giving 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (position == TYPE_HEAD) {
            itemViewType = TYPE_HEAD;
        } else {
            FriendItem friendItem = datas.get(position-1);
            if(friendItem.getGallery().equals("")){
                itemViewType = 1;

            }else {
                itemViewType = 2;

            }
        }
        return itemViewType;
    }

    /**
     * Header inflates head_circle; types 1 and 2 share adapter_circle_item and differ only in the
     * holder class wrapping it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEAD) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
            holder = new HeaderViewHolder(itemLayoutView);
        } else {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            if (viewType == 1) {
                holder = new URLViewHolder(itemLayoutView);
            } else if (viewType == 2) {
                holder = new ImageViewHolder(itemLayoutView);
            }
        }
        return holder;
    }


    /**
     * Item rows are rebuilt from scratch on every bind, including click listeners, so recycled
     * holders never keep another post's handlers.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder,
                                 final int position) {
        if(getItemViewType(position)!=TYPE_HEAD) {
            final int circlePosition = position - 1;
            CircleViewHolder viewHolder = (CircleViewHolder) viewholder;
            FriendItem circleItem = datas.get(circlePosition);
            final String circleId = circleItem.getId();
            final String name = circleItem.getUser_name();
            String headImg = circleItem.getAvatar();
            String content = circleItem.getContent();
            String createTime = circleItem.getCreate_time();
        if (!TextUtils.isEmpty(createTime)) {
            // create_time is parsed as seconds and scaled to milliseconds before formatting, e.g.
            // "1500" becomes 1500000 ms.
            long time = Long.parseLong(createTime)*1000;
            friendlyCreateTime = TimeUtils.friendly_time(time);
        }
            List<Comments> response = circleItem.getResponses();
            final List<Comments> favortDatas = new ArrayList<>();
            final List<Comments> commentsDatas = new ArrayList<Comments>();
            // Responses of type "2" go to the like list and type "1" to the comment list; any
            // other type is dropped from both.
            for (int z=0; z<response.size(); z++) {

                if (response.get(z).getType().equals("2")) {
                    favortDatas.add(response.get(z));
                }
                if (response.get(z).getType().equals("1")) {
                    commentsDatas.add(response.get(z));
                }
            }

            // Skipping the memory cache and using no disk cache makes Glide fetch the avatar on
            // each bind, showing the placeholder colour meanwhile.
            Glide.with(context).load(headImg).skipMemoryCache(true).diskCacheStrategy(
                    DiskCacheStrategy.NONE).placeholder(R.color.bg_no_photo).into(viewHolder.headIv);
            viewHolder.nameTv.setText(name);
            viewHolder.timeTv.setText(TextUtils.isEmpty(friendlyCreateTime) ? "很久以前" : friendlyCreateTime);
            if (!TextUtils.isEmpty(content)) {
                viewHolder.contentTv.setText(UrlUtils.formatUrlString(content));
            }
            // Empty content hides the text view, so the row collapses instead of showing a blank
            // line.
            viewHolder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            // The delete button appears only on posts whose user id equals the id loaded by the
            // header bind.
            if (circleItem.getUser_id().equals(userId)){
                viewHolder.deleteBtn.setVisibility(View.VISIBLE);
            }else{
                viewHolder.deleteBtn.setVisibility(View.GONE);
            }
            viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final NormalDialog dialog = new NormalDialog(UserHomePagerAdapter.this.context);
                    dialog.title( "确认删除?")
                            .titleTextColor(Color.parseColor("#000000"))
                            .style(NormalDialog.STYLE_TWO)
                            .titleTextSize(20)
                            .show();
                    // The first button listener only closes the dialog; the second asks the
                    // presenter to delete this post by circleId, then closes it.
                    dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                }
                            },
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    if (presenter != null) {
                                        presenter.deleteCircle(circleId);
                                    }
                                    dialog.dismiss();
                                }
                            }
                    );

                }
            });

            // With neither likes nor comments the whole like/comment block is hidden; otherwise
            // each list is shown only if it has entries.
            if (favortDatas.isEmpty()&&commentsDatas.isEmpty()) {
                viewHolder.digCommentBody.setVisibility(View.GONE);
            } else {
                if (!favortDatas.isEmpty()){
                    viewHolder.praiseListView.setDatas(favortDatas);
                    viewHolder.praiseListView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.praiseListView.setVisibility(View.GONE);
                }
                if (!commentsDatas.isEmpty()) {
                    // Tapping a comment written by someone else opens the reply editor aimed at
                    // that comment's author; tapping one's own comment does nothing.
                    viewHolder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int commentPosition) {

                            Comments comment = commentsDatas.get(commentPosition);
                            if (!userId.equals(comment.getFrom_user_id())) {
                                if (presenter != null) {
                                    CommentConfig config = new CommentConfig();
                                    // circlePosition and commentPosition tell the presenter which
                                    // row and which comment the reply belongs to.
                                    config.circlePosition = circlePosition;
                                    config.commentPosition = commentPosition;
                                    config.commentType = CommentConfig.Type.REPLY;
                                    config.setCommentId(circleId);
                                    config.setToUserId(comment.getFrom_user_id()); // 评论人的id
                                    config.setToUserName(comment.getFrom_user_name());  // 评论人的姓名
                                    config.setFromUserId(userId); //回复人  自己的id
                                    config.setFromUserName(currentuserName);  //回复人
                                    config.setType(comment.getType());
                                    presenter.showEditTextBody(config);
                                }
                            }
                        }
                    });

                    // Long presses on comments are accepted but have no effect.
                    viewHolder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int commentPosition) {
                        }
                    });
                    viewHolder.commentList.setDatas(commentsDatas);
                    viewHolder.commentList.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.commentList.setVisibility(View.GONE);
                }
                viewHolder.digCommentBody.setVisibility(View.VISIBLE);
            }
            // The divider shows only when both lists have entries, e.g. 2 likes and 0 comments
            // hide it.
            viewHolder.digLine.setVisibility(favortDatas.isEmpty() || commentsDatas.isEmpty()?View.GONE:View.VISIBLE);

            final SnsPopupWindow snsPopupWindow = viewHolder.snsPopupWindow;
            boolean isFavort = false;

            // Stops at the first like whose author id matches the current user.
            for (int i=0; i<favortDatas.size(); i++) {
                String fromUserId = favortDatas.get(i).getFrom_user_id();
                if (fromUserId.equals(userId)){
                    isFavort = true;
                    break;
                }
            }


            // The first popup action's title doubles as state: PopupItemClickListener sends a like
            // only while this title is the like text, so a post the user already liked gets no new
            // like request.
            if (isFavort) {
                snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
            } else {
                snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
            }
            // Refreshes the popup so the changed title is shown.
            snsPopupWindow.update();
            // A new listener is made on every bind, so the 700 ms tap guard starts over whenever the
            // row is rebound.
            snsPopupWindow.setmItemClickListener(new PopupItemClickListener(circlePosition, circleId, circleItem,userId));
            //赞 评论  点击事件
            viewHolder.snsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snsPopupWindow.showPopupWindow(view);
                }
            });
            // The URL tip is hidden for every row; link rows (case 1) set nothing beyond the
            // shared fields above.
            viewHolder.urlTipTv.setVisibility(View.GONE);
            switch (viewHolder.viewType) {
                case 1://链接
                    break;
                case 2://图片
                    if (viewHolder instanceof ImageViewHolder) {
                        List<ImgUrls> photos = circleItem.getGallery();
                        final List<String> photoUrls = new ArrayList<String>();
                        // Collects each gallery entry's image URL, in order, for the grid and the
                        // preview screen.
                        for (int i = 0; i < photos.size();i++) {
                            String img =  photos.get(i).getImg();
                            photoUrls.add(img);
                        }

                        if (photos != null && photos.size() > 0) {
                            ((ImageViewHolder) viewHolder).multiImageView.setVisibility(View.VISIBLE);
                            ((ImageViewHolder) viewHolder).multiImageView.setList(photoUrls);
                            ((ImageViewHolder) viewHolder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The tapped image's measured size and index go to the preview
                                    // activity along with the full URL list.
                                    ImagesPreviewActivity.ImageSize imageSize = new ImagesPreviewActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                    ImagesPreviewActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
                                }
                            });
                        } else {
                            ((ImageViewHolder) viewHolder).multiImageView.setVisibility(View.GONE);
                        }
                    }

                    break;

            }
        }else{
            // Account details are reloaded on each header bind, so item rows bound afterwards see
            // the current user.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)viewholder;
            currentuserName = AccountUtils.getUserName(context);
            userId = AccountUtils.getUserId(context);
            headerViewHolder.userName.setText(currentuserName);
            // A new ImageManager is created on each header bind and replaces the previous one.
            imageManager =  new ImageManager(context);
            imageManager.loadUrlImageSkipMemoryCache(AccountUtils.getAccount(context).getAvatar(),headerViewHolder.moments_avatar_1);


            // Tapping the header avatar opens MineInfoActivity.
            headerViewHolder.moments_avatar_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MineInfoActivity.class);
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per post, e.g. 3 posts give 4 rows: row 0 is the header and rows
        // 1 to 3 show datas[0] to datas[2].
        return   datas.size() + HEADVIEW_SIZE ;
    }


        /**
         * One instance per bind, holding the row's position, id and item so popup actions act on
         * the post that row showed when it was bound.
         */
        private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
            /**
             * Time of the last accepted like tap; starting at 0 lets the first tap through.
             */
            private long mLasttime = 0;
            private String mUserId;
            private FriendItem mCircleItem;
            private int mCirclePosition;
            private String mCircleId;

            public PopupItemClickListener(int circlePosition, String circleId, FriendItem circleItem,String userId) {
                mUserId = userId;
                mCirclePosition = circlePosition;
                mCircleId = circleId;
                mCircleItem = circleItem;
            }

            @Override
            public void onItemClick(ActionItem actionitem, int position) {
                switch (position) {
                    case 0://赞
                        // Like taps less than 700 ms after the last accepted one are ignored, e.g.
                        // after a tap at t=1000, a tap at t=1500 is dropped (500 < 700) but one at
                        // t=1800 is accepted.
                        if (System.currentTimeMillis() - mLasttime < 700) {
                            return;
                        }
                        mLasttime = System.currentTimeMillis();
                        if (presenter != null && "赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(mCircleItem,mCircleId, mCirclePosition);
                        }
                        break;
                    case 1://评论
                        // Opens a public comment on the post with no target user; type "1" is the
                        // same type that bind files under comments.
                        if (presenter != null) {
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = mCirclePosition;
                            config.commentType = CommentConfig.Type.PUBLIC;
                            config.setCommentId(mCircleId);
                            // Reads the adapter's userId and currentuserName at click time, so the
                            // values from the latest header bind are used.
                            config.setFromUserId(userId); //回复人  自己的id
                            config.setFromUserName(currentuserName);  //回复人
                            config.setToUserId("");
                            config.setToUserName("");
                            config.setType("1");
                            presenter.showEditTextBody(config);
                        }
                        break;
                }
            }
        }

    /**
     * Holds the header's background image, avatar and user-name views; only the avatar and name
     * are filled in by bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView moments_avatar_bg_1;
        ImageView moments_avatar_1;
        TextView userName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            moments_avatar_bg_1 = (ImageView) itemView.findViewById(R.id.moments_avatar_bg_1);
            moments_avatar_1 =(ImageView)itemView.findViewById(R.id.moments_avatar_1);
           userName =(TextView)itemView.findViewById(R.id.userName);
        }
    }


}
