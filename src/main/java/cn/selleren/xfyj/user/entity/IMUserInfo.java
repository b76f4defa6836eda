package cn.selleren.xfyj.user.entity;

/** The answer of Im/get_user_msg: {code, msg, data:{password}}. */
public class IMUserInfo {
    /**
     * The answer's code and msg are not kept; only data is read.
     */
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String password;

        public String getPassword() { return password; }
    }
}
