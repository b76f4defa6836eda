package cn.selleren.xfyj.mine.entity;

/** The answer of the avatar upload: {big_url}. */
public class AvatarEnity {
    /**
     * Field name matches the reply's JSON key so the parser fills it. Renaming breaks the mapping.
     */
    private String big_url;

    public String getBig_url() { return big_url; }
}
