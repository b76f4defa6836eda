/*
 * A post as the list answer delivers it, with its author, text, creation time, pictures and
 * responses; because it is Serializable, it can be put whole into an Intent or Bundle.
 */
package cn.selleren.xfyj.friendcircle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One post of SocialPost/list_posts; create_time is epoch seconds; travels inside an Intent. */
public class FriendItem implements Serializable {
    private String id;
    private String user_id;
    private String user_name;
    private String avatar;
    private String content;
    private String create_time;
    /**
     * Both lists start empty; ArrayList, ImgUrls and Comments are all Serializable, which Java
     * serialization of this object needs.
     */
    private List<ImgUrls> gallery = new ArrayList<>();
    private List<Comments> responses = new ArrayList<>();

    public String getId() { return id; }
    public String getUser_id() { return user_id; }
    public String getUser_name() { return user_name; }
    public String getAvatar() { return avatar; }
    public String getContent() { return content; }
    public String getCreate_time() { return create_time; }
    public List<ImgUrls> getGallery() { return gallery; }
    public List<Comments> getResponses() { return responses; }
}
