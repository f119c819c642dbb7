package com.ixdator.internationalnews.base.net;

import com.google.gson.JsonObject;
import com.ixdator.internationalnews.base.constant.NetConstant;
import com.ixdator.internationalnews.base.net.okhttp.GetBuilder;
import com.ixdator.internationalnews.base.net.okhttp.OkHttpWrapper;
import com.ixdator.internationalnews.base.net.okhttp.PostBuilder;

/**
 * Entry point for the app's requests: relative paths go to NetConstant.BASE_URL_NEW.
 */
public class NetControllerV171 {

    /**
     * POST to BASE_URL_NEW + path; the body is set with jsonParams().
     */
    public static PostBuilder post(String path) {
        return OkHttpWrapper.getInstance().post(NetConstant.BASE_URL_NEW + path);
    }

    /**
     * GET on an absolute url.
     */
    public static GetBuilder get(String url) {
        return OkHttpWrapper.getInstance().get(url);
    }

    /**
     * Pairs keys and values by index into JSON object text, e.g. {"page":"1","pagesize":""}.
     * Null arrays give "{}", "" values are kept, null keys and null values are left out.
     */
    public static String mergeJsonParam(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length && i < values.length; i++) {
                if (keys[i] != null && values[i] != null) {
                    json.addProperty(keys[i], values[i]);
                }
            }
        }
        return json.toString();
    }
}
