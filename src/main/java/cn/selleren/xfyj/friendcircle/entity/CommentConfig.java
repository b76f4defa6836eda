package cn.selleren.xfyj.friendcircle.entity;

/** What the comment input bar sends: a comment on a post (PUBLIC) or a reply to a user's comment (REPLY). */
public class CommentConfig {
    public enum Type { PUBLIC, REPLY }

    /**
     * circlePosition and commentPosition are row indexes. CircleScreen uses commentType to choose
     * the input hint.
     */
    public int circlePosition;
    public int commentPosition;
    public Type commentType;
    private String commentId;
    private String toUserId;
    private String toUserName;
    private String fromUserId;
    private String fromUserName;
    /**
     * type is passed to fetchAddResponse unchanged and is separate from commentType.
     */
    private String type;

    /** The post id. */
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getToUserId() { return toUserId; }
    public void setToUserId(String toUserId) { this.toUserId = toUserId; }
    public String getToUserName() { return toUserName; }
    public void setToUserName(String toUserName) { this.toUserName = toUserName; }
    public String getFromUserId() { return fromUserId; }
    public void setFromUserId(String fromUserId) { this.fromUserId = fromUserId; }
    public void setFromUserName(String fromUserName) { this.fromUserName = fromUserName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
