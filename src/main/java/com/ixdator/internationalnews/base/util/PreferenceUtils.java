/*
 * Static accessors over one private SharedPreferences file, fetched from the application instance
 * on every call. Writes go through apply, so a read made right after a write already sees the new
 * value. The key constants are the names stored on the device, so renaming one orphans values
 * already saved. cleanUserInfo removes the login flag and seven member keys, leaving language,
 * device id and location in place.
 */
package com.ixdator.internationalnews.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdator.internationalnews.base.activity.MyApplication;

/**
 * App settings and the logged-in member's data, kept in one SharedPreferences file. String getters
 * return "" for a value never stored.
 */
public class PreferenceUtils {

    /**
     * Changing this name points every accessor at a new, empty file.
     */
    private static final String PREF_NAME = "app_preference";

    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_ETH_ADDR = "eth_addr";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";

    /**
     * Looked up on each call rather than cached, so MyApplication.getInstance() must be available
     * before any accessor runs.
     */
    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as "", not null, so callers should test for emptiness rather than
        // null.
        return getPreferences().getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply writes to disk in the background; reads see the change at once, but it can be lost
        // if the process dies before the write finishes.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean isLogin() {
        // Defaults to false, so a fresh install counts as logged out.
        return getPreferences().getBoolean(KEY_LOGIN, false);
    }

    public static void setLoginStatus(boolean isLogin) {
        getPreferences().edit().putBoolean(KEY_LOGIN, isLogin).apply();
    }

    /**
     * The member id returned by login; sent as the sessionId header, "" when logged out.
     */
    public static String getUserID() {
        return getString(KEY_USER_ID);
    }

    public static void setUserID(String userId) {
        putString(KEY_USER_ID, userId);
    }

    /**
     * The member id for the task page: the same id login stores with setUserID.
     */
    public static String getTaskMemberId() {
        // Reads KEY_USER_ID, so it returns the same value as getUserID().
        return getString(KEY_USER_ID);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public static void setUserToken(String token) {
        putString(KEY_USER_TOKEN, token);
    }

    public static String getMobile() {
        return getString(KEY_MOBILE);
    }

    public static void setMobile(String mobile) {
        putString(KEY_MOBILE, mobile);
    }

    public static String getNickName() {
        return getString(KEY_NICK_NAME);
    }

    public static void setNickName(String nickName) {
        putString(KEY_NICK_NAME, nickName);
    }

    public static String getAvatar() {
        return getString(KEY_AVATAR);
    }

    public static void setAvatar(String avatar) {
        putString(KEY_AVATAR, avatar);
    }

    public static String getSign() {
        return getString(KEY_SIGN);
    }

    public static void setSign(String sign) {
        putString(KEY_SIGN, sign);
    }

    public static String getEthAddr() {
        return getString(KEY_ETH_ADDR);
    }

    /**
     * 1 Simplified Chinese, 2 English, 3 Traditional Chinese; -1 until a language is chosen.
     */
    public static int getLanguage() {
        // -1 means no choice yet, and LanguageUtil.getSystemLanguage then falls back to the
        // resource locale.
        return getPreferences().getInt(KEY_LANGUAGE, -1);
    }

    public static void setLanguage(int language) {
        getPreferences().edit().putInt(KEY_LANGUAGE, language).apply();
    }

    /**
     * Device id and location are not removed by cleanUserInfo, so they persist across logout.
     */
    public static void setDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    public static void setLat(String lat) {
        putString(KEY_LAT, lat);
    }

    public static void setLng(String lng) {
        putString(KEY_LNG, lng);
    }

    /**
     * Logs out: drops the login and the member's data, keeps the app settings.
     */
    public static void cleanUserInfo() {
        // One editor holds all the removals, so they are applied together in a single apply.
        getPreferences().edit()
                .remove(KEY_LOGIN)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_TOKEN)
                .remove(KEY_MOBILE)
                .remove(KEY_NICK_NAME)
                .remove(KEY_AVATAR)
                .remove(KEY_SIGN)
                .remove(KEY_ETH_ADDR)
                .apply();
    }
}
