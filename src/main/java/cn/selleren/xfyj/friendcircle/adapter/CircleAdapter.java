/*
 * Feeds a RecyclerView of friend-circle posts. Position 0 is a header with the signed-in user's
 * name and avatar, and each later position p shows datas[p-1], so getItemCount adds HEADVIEW_SIZE.
 * Binding a post splits its responses into likes (type "2") and comments (type "1"), fills text,
 * time, delete button and both lists, and sets up the SnsPopupWindow. Like, comment, reply and
 * delete actions go to the CirclePresenter supplied through setCirclePresenter. The header bind
 * caches the current user's name and id in fields that post rows and popup listeners read, so the
 * header must be bound before those rows.
 */
package cn.selleren.xfyj.friendcircle.adapter;

import android.annotation.SuppressLint;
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
import cn.selleren.xfyj.common.citypicker.utils.StringUtils;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.friendcircle.activity.ImagesPreviewActivity;
import cn.selleren.xfyj.friendcircle.activity.UserInfoActivity;
import cn.selleren.xfyj.friendcircle.activity.UsersCircleHomePage;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter  extends BaseRecycleViewAdapter {
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;
    private static final int STATE_IDLE = 0;

    private int     videoState = STATE_IDLE;

    private Context context;
    private CirclePresenter presenter;
    private String friendlyCreateTime;
    /**
     * Filled when the header binds and used as the sender name in reply and comment configs.
     */
    private String currentuserName;

    public CircleAdapter(Context ctx){
        this.context = ctx;
    }

    /**
     * Every presenter call below checks for null, so without a presenter the delete, like, comment
     * and reply actions do nothing.
     */
    public void setCirclePresenter(CirclePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {


        // Position 0 is always the header. Any other position reads datas[position-1] and yields
        // type 1 or 2 from the item's gallery; for example, position 3 reads datas[2].
        int type = 0;
        if(position == 0){
            type = TYPE_HEAD;
        }else{

            FriendItem item = datas.get(position-1);
            if(item.getGallery().equals(""))
                type = 1;
            else
                type = 2;
        }
        return type;
    }

    int curPlayIndex = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Stays null for any type other than TYPE_HEAD, 1 or 2, but getItemViewType yields only
        // these three.
        RecyclerView.ViewHolder holder = null;

        if(viewType == TYPE_HEAD){
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
            holder = new HeaderViewHolder(headerView);
        }else {
            // Both post types inflate the same item layout and differ only by holder class: 1 gets
            // URLViewHolder, 2 gets ImageViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            if(1 == viewType){
                holder = new URLViewHolder(view);
            }
            else if(2 == viewType){
                holder = new ImageViewHolder(view);
            }
        }


        return holder;
    }

    private String userId;
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        // The header branch returns early. It also refreshes currentuserName and userId from
        // AccountUtils, which post rows compare against for delete visibility, replies and like
        // state.
        if(getItemViewType(position) == TYPE_HEAD){

            HeaderViewHolder headviewholder = (HeaderViewHolder) viewHolder;
            currentuserName = AccountUtils.getUserName(context);
            userId = AccountUtils.getUserId(context);
            headviewholder.userName.setText(currentuserName);
            headviewholder.moments_avatar_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent mintent = new Intent(context,UsersCircleHomePage.class);
                    // NEW_TASK is needed because the adapter holds any Context, and Android
                    // requires this flag when an activity is started from a non-Activity context.
                    mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mintent);
                }
            });

            // The avatar skips Glide's memory cache but keeps the disk cache, is center-cropped to
            // 180x180, and falls back to a drawable on load error.
            Glide.with(context).load(AccountUtils.getAccount(context).getAvatar())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(180,180)
                    .error(R.drawable.me_info_pic)
                    .into(headviewholder.moments_avatar_1);

            return ;
        }

        // Removes the header offset: adapter position 1 maps to datas[0].
        final int circlePosition = position-1;
        final CircleViewHolder holder = (CircleViewHolder) viewHolder;

        final FriendItem friendItem = datas.get(circlePosition);
        final String circleId = friendItem.getId();

        final String name = friendItem.getUser_name();
        final String headImg = friendItem.getAvatar();
        String content = friendItem.getContent();

        String createTime = friendItem.getCreate_time();

        if(!TextUtils.isEmpty(createTime)){

            // create_time is in seconds, so it is scaled to milliseconds; 90 becomes 90000. A
            // non-numeric string throws NumberFormatException.
            long timestamp = Long.parseLong(createTime) * 1000;
            friendlyCreateTime = TimeUtils.friendly_time(timestamp);
        }

        final List<Comments> response = friendItem.getResponses();

        final List<Comments> favortDatas = new ArrayList<>();
        final List<Comments> commentsDatas = new ArrayList<>();

        // Sorts responses by type string: "2" goes to likes, "1" goes to comments, and any other
        // type is dropped. response must be non-null.
        for(int i=0;i<response.size();i++)
        {
            if(response.get(i).getType().equals("2"))
                favortDatas.add(response.get(i));
            if(response.get(i).getType().equals("1"))
                commentsDatas.add(response.get(i));
        }


        Glide.with(context).load(headImg)
                .placeholder(R.color.bg_no_photo)
                .into(holder.headIv);


        holder.headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String currentUserId= AccountUtils.getUserId(context);


                // An empty current id, or a tap on the viewer's own post, opens the viewer's
                // circle page. Anyone else's avatar opens UserInfoActivity with the whole
                // FriendItem as the extra.
                if (StringUtils.isEmpty(currentUserId)||currentUserId.equals(friendItem.getUser_id())) {
                    Intent mIntent = new Intent(context, UsersCircleHomePage.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                else {
                    Intent mIntent = new Intent();
                    mIntent.setClass(context, UserInfoActivity.class);
                    mIntent.putExtra(UserInfoActivity.KEY_USERID, friendItem);
                    context.startActivity(mIntent);
                }
            }
        });



        holder.nameTv.setText(name);

        // Falls back to a fixed literal when no friendly time text is available.
        holder.timeTv.setText(TextUtils.isEmpty(friendlyCreateTime) ? "很久以前" : friendlyCreateTime);

        if(!TextUtils.isEmpty(content)){
            holder.contentTv.setText(UrlUtils.formatUrlString(content));
        }
        // Empty content hides the text view instead of showing a blank line.
        holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE:View.VISIBLE);

        // Delete appears only on the viewer's own posts, comparing against the userId cached by
        // the header bind.
        if(friendItem.getUser_id().equals(userId)){
            holder.deleteBtn.setVisibility(View.VISIBLE);
        }else{
            holder.deleteBtn.setVisibility(View.GONE);
        }

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Two-button confirmation: the first callback only dismisses, and the second asks
                // the presenter to delete by post id and then dismisses.
                final NormalDialog dialog = new NormalDialog(context);
                dialog.title("确认删除?").titleTextColor(Color.parseColor("#000000")).style(NormalDialog.STYLE_TWO).titleTextSize(20f).show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                        if(presenter != null){
                            presenter.deleteCircle(circleId);
                        }

                        dialog.dismiss();
                    }
                });
            }
        });


        // 评论和赞
        if(favortDatas.isEmpty() && commentsDatas.isEmpty()){
            // The whole like and comment block hides when both lists are empty; otherwise each
            // part shows only if it has entries.
            holder.digCommentBody.setVisibility(View.GONE);

        }else{
            if(!favortDatas.isEmpty()){
                holder.praiseListView.setDatas(favortDatas);
                holder.praiseListView.setVisibility(View.VISIBLE);
            }else{
                holder.praiseListView.setVisibility(View.GONE);
            }

            if(!commentsDatas.isEmpty()){

                // A tap on someone else's comment opens a reply aimed at that comment's author,
                // and taps on the viewer's own comments are ignored. commentPosition indexes the
                // filtered commentsDatas, not the raw responses.
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                                Comments commentItem = commentsDatas.get(commentPosition);
                                // 回复别人的评论
                                if(!userId.equals(commentItem.getFrom_user_id()) && presenter != null){
                                        CommentConfig config = new CommentConfig();
                                        config.circlePosition = circlePosition;
                                        config.commentPosition = commentPosition;
                                        config.commentType = CommentConfig.Type.REPLY;
                                        // Receives the post id; the tapped comment itself is
                                        // identified only by commentPosition.
                                        config.setCommentId(circleId);
                                        config.setToUserId(commentItem.getFrom_user_id());
                                        config.setToUserName(commentItem.getFrom_user_name());
                                        config.setFromUserId(userId);
                                        config.setFromUserName(currentuserName);
                                        // Always "1" here, since commentsDatas holds only type "1"
                                        // entries.
                                        config.setType(commentItem.getType());
                                        presenter.showEditTextBody(config);
                                }
                            }
                });
                holder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosiition) {

                    }
                });

                holder.commentList.setDatas(commentsDatas);
                holder.commentList.setVisibility(View.VISIBLE);
            }else{
                holder.commentList.setVisibility(View.GONE);
            }

            holder.digCommentBody.setVisibility(View.VISIBLE);
        }


        // The divider between likes and comments shows only when both lists are non-empty.
        holder.digLine.setVisibility(favortDatas.isEmpty() || commentsDatas.isEmpty() ? View.GONE : View.VISIBLE);
        final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;
        boolean isFavort = false;

        // Scans likes for one from the current user to choose which of two labels the first popup
        // action gets.
        for(int i=0;i<favortDatas.size();i++)
        {
            String fromUserId = favortDatas.get(i).getFrom_user_id();

            if(fromUserId.equals(userId))
            {
                isFavort = true;
                break;
            }
        }

        if(isFavort){
            // The label doubles as state: the listener calls addFavort only when the title equals
            // the literal set for the not-yet-liked case, so a tap after liking sends nothing.
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        }else{
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }

        snsPopupWindow.update();
        // Each bind creates a new listener capturing this row's position, id and item, so a
        // recycled holder's popup acts on the post it now shows.
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(circlePosition,circleId,friendItem,userId));


        holder.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snsPopupWindow.showPopupWindow(view);
            }
        });

        // The URL tip is hidden for every post, and case 1 adds nothing further.
        holder.urlTipTv.setVisibility(View.GONE);


        switch (holder.viewType){
            case 1://url
                break;
            case 2://mult img

                // Guards the cast, since a holder created with type 2 might not be an
                // ImageViewHolder.
                if (holder instanceof ImageViewHolder) {
                    ImageViewHolder imageHolder = (ImageViewHolder) holder;
                    List<ImgUrls> photos = friendItem.getGallery();
                    final List<String> photoUrls = new ArrayList<>();

                    // Collects only the URL strings, which both MultiImageView and the preview
                    // activity take.
                    for (int i=0;i<photos.size();i++){
                        String img=photos.get(i).getImg();
                        photoUrls.add(img);
                    }

                    if(photos != null && photos.size() > 0){
                        imageHolder.multiImageView.setVisibility(View.VISIBLE);
                        imageHolder.multiImageView.setList(photoUrls);
                        imageHolder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // Passes the tapped thumbnail's measured size along with the URL
                                // list and tapped index to the preview.
                                ImagesPreviewActivity.ImageSize imageSize = new ImagesPreviewActivity.ImageSize(view.getMeasuredWidth(),view.getMeasuredHeight());

                                ImagesPreviewActivity.startImagePagerActivity(context,photoUrls,position,imageSize);
                            }
                        });
                    }else{
                        imageHolder.multiImageView.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty datas still shows the header.
        return datas.size()+HEADVIEW_SIZE;
    }

    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private long     mLasttime=0;
        private String mUserId;
        private int mCirclePosition;
        /**
         * The post id (circleId), while mCirclePosition holds the row index.
         */
        private String mCircleId;
        private FriendItem mCircleItem;

        public PopupItemClickListener(int circlePosition, String circleId, FriendItem friendItem, String userId){
            mUserId = userId;
            mCirclePosition = circlePosition;
            mCircleId = circleId;
            mCircleItem = friendItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            // Popup position 0 is the like action and 1 the comment action; other positions do
            // nothing.
            switch (position) {
                case 0://屏蔽连续点击
                    // Drops taps within 700 ms of the last accepted one. For example, after a tap
                    // at 1000 ms, a tap at 1500 ms is ignored and one at 1800 ms passes.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    // The time is recorded before the label check, so any accepted tap restarts
                    // the 700 ms window.
                    mLasttime = System.currentTimeMillis();

                    if(presenter != null && "赞".equals(actionitem.mTitle.toString())){
                        presenter.addFavort(mCircleItem,mCircleId,mCirclePosition);
                    }
                    break;
                case 1:
                    if(presenter != null){
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = mCirclePosition;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        config.setCommentId(mCircleId);
                        // Reads the outer userId and currentuserName fields at tap time, not the
                        // mUserId captured in the constructor.
                        config.setFromUserId(userId);
                        config.setFromUserName(currentuserName);
                        // A public comment has no target user, so the recipient fields are empty
                        // and the type is "1", which onBindViewHolder files as a comment.
                        config.setToUserId("");
                        config.setToUserName("");
                        config.setType("1");
                        presenter.showEditTextBody(config);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Same value getItemViewType returns for position 0; post rows use 1 and 2.
     */
    public static final int TYPE_HEAD = 0;

    public final static int HEADVIEW_SIZE = 1;

    /**
     * Caches the header's views once per inflation so each header bind fills them without repeated
     * lookups.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        ImageView moments_avatar_bg_1;
        ImageView moments_avatar_1;
        TextView userName;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            moments_avatar_bg_1 = (ImageView) itemView.findViewById(R.id.moments_avatar_bg_1);
            moments_avatar_1 = (ImageView) itemView.findViewById(R.id.moments_avatar_1);
            userName = (TextView) itemView.findViewById(R.id.userName);
        }
    }
}
