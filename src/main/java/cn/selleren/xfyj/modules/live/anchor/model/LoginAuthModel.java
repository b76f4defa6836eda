/*
 * Read-only view of the anchor login reply: code tells the outcome, and data nests the user id and
 * token beside a UserBean that holds the anchor's profile and supplier fields.
 */
package cn.selleren.xfyj.modules.live.anchor.model;

/** Reply of the anchor's auth/token: {code, data:{user_id, token, user:{...}}}. */
public class LoginAuthModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * Carries the session: getToken and getUser_id give the credentials, and getUser gives the
     * nested profile.
     */
    public static class DataBean {
        private String user_id;
        private String token;
        private UserBean user;

        public String getUser_id() { return user_id; }
        public String getToken() { return token; }
        public UserBean getUser() { return user; }
    }

    /**
     * Profile of the logged-in anchor, including the supplier it belongs to: its id, name and
     * preview value, each kept as the reply's string.
     */
    public static class UserBean {
        private String username;
        private String nickname;
        private String avatar;
        private String supplier_id;
        private String supplier_name;
        private String supplier_preview;

        public String getUsername() { return username; }
        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getSupplier_id() { return supplier_id; }
        public String getSupplier_name() { return supplier_name; }
        public String getSupplier_preview() { return supplier_preview; }
    }
}
