package cn.selleren.xfyj.user.entity;

/**
 * 登录用户 (User/login 的 data). Minimal version: only what AccountUtils reads and writes.
 */
public class UserInfo {
    private String id;
    private String mobile;
    private String username;
    private String sex;
    private String avatar;
    private String refer_code;
    private String province;
    private String city;
    private String district;
    private String xpoint;
    private String ypoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRefer_code() {
        return refer_code;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getXpoint() {
        return xpoint;
    }

    public String getYpoint() {
        return ypoint;
    }
}
