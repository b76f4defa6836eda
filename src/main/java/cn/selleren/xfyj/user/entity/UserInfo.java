/*
 * Carries one account as twelve string fields, from id and mobile to province, city, district,
 * xpoint and ypoint. The fields are filled from the login answers, and most can be changed through
 * setters. The location fields have getters only.
 */
package cn.selleren.xfyj.user.entity;

/** The account of User/login, qq_login_callback and wx_login_callback; also the saved account (AccountUtils). */
public class UserInfo {
    private String id;
    /**
     * Some getter names differ from their fields: getUserName reads username and getReferCode
     * reads refer_code. Gson matches the field names, not the getter names, to the answer's JSON
     * keys.
     */
    private String username;
    private String mobile;
    /**
     * pwd has a setter but no getter, so code outside this class can store a password here but
     * never read it back.
     */
    private String pwd;
    private String sex;
    private String avatar;
    private String refer_code;
    private String province;
    private String city;
    private String district;
    private String xpoint;
    private String ypoint;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserName() { return username; }
    public void setUserName(String username) { this.username = username; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setUserPwd(String pwd) { this.pwd = pwd; }
    /** "1", "0" or "-1". */
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getReferCode() { return refer_code; }
    public void setReferCode(String refer_code) { this.refer_code = refer_code; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getXpoint() { return xpoint; }
    public String getYpoint() { return ypoint; }
}
