package com.ixdator.internationalnews.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;
import com.ixdator.internationalnews.base.activity.MyApplication;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collection;
import java.util.Map;

/**
 * Common helpers. The values sent as request headers (getMac, getDeviceID, getVersionName) are
 * never null, since OkHttp rejects a null header value.
 */
public class Util {

    private static final Gson gson = new Gson();

    /**
     * True for null, an empty CharSequence, an empty Collection or Map; false for any other object.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        if (obj instanceof CharSequence)
            return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection)
            return ((Collection) obj).isEmpty();
        if (obj instanceof Map)
            return ((Map) obj).isEmpty();
        return false;
    }

    public static String getString(int resId) {
        return MyApplication.getInstance().getResources().getString(resId);
    }

    /**
     * Null when the text is not valid JSON for the type.
     */
    public static Object fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Screen width in px.
     */
    public static int getWidth() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen width in px, read from the activity's resources.
     */
    public static int getwidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(int dp) {
        float density = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Opens the dialer with the number filled in; the user still has to press call.
     */
    public static void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or "" when there is none.
     */
    public static String getMac() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null)
                return "";
            StringBuilder sb = new StringBuilder();
            for (byte b : address) {
                if (sb.length() > 0)
                    sb.append(':');
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    public static String getDeviceID() {
        String id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        if (info == null || info.versionName == null)
            return "";
        return info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
