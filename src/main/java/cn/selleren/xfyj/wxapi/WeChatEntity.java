/*
 * Gson fills access_token and openid from WeChat's token answer by matching field names to JSON
 * keys.
 */
package cn.selleren.xfyj.wxapi;

/** WeChat's OAuth answer of oauth2/access_token. */
public class WeChatEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() { return access_token; }
    public String getOpenid() { return openid; }
}
