/*
 * Keeps the logged-in account as strings in one private SharedPreferences file. Login writes the
 * fields together, logout clears the file, and each getter reads one key, returning null when the
 * key is missing. Being logged in just means a non-empty user id is stored.
 */
package cn.selleren.xfyj.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.selleren.xfyj.common.config.Constant;
import cn.selleren.xfyj.user.entity.UserInfo;

/**
 * 当前登录账户 (SharedPreferences "user_data", 键见 Constant)
 */
public class AccountUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(Constant.SHARED_PREFERENCE_OF_USER_INFOR, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, null);
    }

    private static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /** 登录成功: 保存账户 */
    public static void setLoginSuccess(Context context, UserInfo user) {
        // All eleven fields are written in one edit, so they are stored together.
        sp(context).edit()
                .putString(Constant.USER_ID, user.getId())
                .putString(Constant.USER_MOBILE, user.getMobile())
                .putString(Constant.USER_NAME, user.getUserName())
                .putString(Constant.USER_SEX, user.getSex())
                .putString(Constant.USER_AVATAR, user.getAvatar())
                .putString(Constant.REFER_CODE, user.getReferCode())
                .putString(Constant.PROVINCE, user.getProvince())
                .putString(Constant.CITY, user.getCity())
                .putString(Constant.DISTRICT, user.getDistrict())
                .putString(Constant.X_POINT, user.getXpoint())
                .putString(Constant.Y_POINT, user.getYpoint())
                .apply();
    }

    /** 退出登录: 清除保存的账户 */
    public static void logout(Context context) {
        // clear empties the whole file, so the town ids and the picture token saved here are
        // removed too, not just the login fields.
        sp(context).edit().clear().apply();
    }

    public static boolean isLogin(Context context) {
        // A null or empty user id both count as logged out.
        return !TextUtils.isEmpty(getUserId(context));
    }

    /** 当前账户; 未登录时各项为空, 从不返回 null */
    public static UserInfo getAccount(Context context) {
        // Only id, mobile, name, sex and avatar are filled; the location and refer-code fields
        // stay as a new UserInfo leaves them.
        UserInfo user = new UserInfo();
        user.setId(getUserId(context));
        user.setMobile(getMobile(context));
        user.setUserName(getUserName(context));
        user.setSex(get(context, Constant.USER_SEX));
        user.setAvatar(get(context, Constant.USER_AVATAR));
        return user;
    }

    public static String getUserId(Context context) {
        return get(context, Constant.USER_ID);
    }

    public static String getUserName(Context context) {
        return get(context, Constant.USER_NAME);
    }

    public static String getMobile(Context context) {
        return get(context, Constant.USER_MOBILE);
    }

    public static String getUserReferCode(Context context) {
        return get(context, Constant.REFER_CODE);
    }

    public static void setUserName(Context context, String name) {
        put(context, Constant.USER_NAME, name);
    }

    public static void setUserMobile(Context context, String mobile) {
        put(context, Constant.USER_MOBILE, mobile);
    }

    public static void setUserSex(Context context, String sex) {
        put(context, Constant.USER_SEX, sex);
    }

    public static void setAvatar(Context context, String avatar) {
        put(context, Constant.USER_AVATAR, avatar);
    }

    /** 城市名, 未设置时为 null */
    public static String getCity(Context context) {
        String city = get(context, Constant.CITY);
        // An empty stored city is treated like a missing one, so callers only need a null check.
        return TextUtils.isEmpty(city) ? null : city;
    }

    public static String getProvince(Context context) {
        return get(context, Constant.PROVINCE);
    }

    public static String getDistrict(Context context) {
        return get(context, Constant.DISTRICT);
    }

    public static double getXpoint(Context context) {
        return toDouble(get(context, Constant.X_POINT));
    }

    public static double getYpoint(Context context) {
        return toDouble(get(context, Constant.Y_POINT));
    }

    private static double toDouble(String value) {
        try {
            // Missing, empty or unparsable values all give 0: "113.25" gives 113.25 and "abc"
            // gives 0. Callers therefore cannot tell an unset point from a real 0.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 所在地区的 id (镇/区, 市, 区, 省) */
    public static void setTown(Context context, String townId, String cityId, String areaId, String provinceId) {
        // The four ids are written in one edit, so they change together.
        sp(context).edit()
                .putString(Constant.TOWN_ID, townId)
                .putString(Constant.CITY_ID, cityId)
                .putString(Constant.AREA_ID, areaId)
                .putString(Constant.PROVINCE_ID, provinceId)
                .apply();
    }

    public static String getSelectPicToken(Context context) {
        return get(context, Constant.SELECT_PIC_TOKEN);
    }

    public static void setSelectPicToken(Context context, String token) {
        put(context, Constant.SELECT_PIC_TOKEN, token);
    }
}
