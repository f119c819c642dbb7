/*
 * Holds the string keys shared across the app as compile-time constants; the class has no
 * behaviour of its own.
 */
package com.ixdator.internationalnews.constant;

public class KeyConstant {

    /**
     * Compile-time String constants are inlined into the code that uses them, so changing a value
     * needs every user recompiled.
     */
    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_MENU = "key_menu";
    public static final String KEY_EDIT = "key_edit";
    public static final String KEY_LISTENER = "key_listener";
    public static final String KEY_NICK_NAME = "key_nickname";
    /**
     * Its value differs from KEY_AUTH_ID's, so data stored under one key is not found under the
     * other.
     */
    public static final String KEY_AUTHORIZEID = "key_authorizeId";

    public static final String KEY_FROM = "key_from";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_URL = "key_url";
    public static final String KEY_SHARE_INFO = "key_share_info";
    public static final String KEY_POSITION = "key_position";

    public static final String KEY_CITY_AREA = "key_city_area";

    public static final String KEY_KEYWORDS = "key_keywords";

    public static final String KEY_AUTH_ID = "key_auth_id";

    public static final String KEY_AVATAR = "key_avatar";
    public static final String KEY_MEMBER_ID = "key_member_id";
    public static final String KEY_REVIEWER_ID = "key_reviewer_id";
    public static final String KEY_ID = "key_id";

}
