/*
 * Reply of a token request with the token nested twice, so the string itself is read by
 * getData().getToken().getToken().
 */
package cn.selleren.xfyj.modules.selectpic.model;

/** Reply of auth/token: {code, data:{token:{token}}}. */
public class AuthModel {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private TokenBean token;

        public TokenBean getToken() { return token; }

        /**
         * Innermost level, holding the token string itself.
         */
        public static class TokenBean {
            private String token;

            public String getToken() { return token; }
        }
    }
}
