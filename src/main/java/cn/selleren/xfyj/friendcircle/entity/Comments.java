package cn.selleren.xfyj.friendcircle.entity;

import java.io.Serializable;

/** One response to a post (FriendItem.responses): type "1" is a comment, "2" a like. */
public class Comments implements Serializable {
    /**
     * The type codes are Strings ("1" for a comment, "2" for a like), so compare them with equals,
     * not ==.
     */
    private String type;
    private String from_user_id;
    private String from_user_name;
    private String to_user_name;
    private String content;

    public String getType() { return type; }
    public String getFrom_user_id() { return from_user_id; }
    public String getFrom_user_name() { return from_user_name; }
    public String getTo_user_name() { return to_user_name; }
    public String getContent() { return content; }
}
