/*
 * Holds app-wide static settings: a debug flag, a page size, one shared Gson and the external
 * storage root read at class load, plus a private time formatter.
 */
package com.ixdator.internationalnews.base.constant;

import android.os.Environment;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 项目常量类
 */
public class Config {
    public static boolean DEBUG_MODE = false; //true -- 开发环境
    public static final int PAGE_SIZE = 10;

    public static Gson sGson = new Gson();//返回字符串和json之间相互转换

    public static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().toString(); //获取根目录

    private static String paserTime(long milliseconds) {
        // Changes the process-wide default time zone as a side effect; for example 0 ms formats as
        // 19700101080000.
        System.setProperty("user.timezone", "Asia/Shanghai");
        TimeZone tz = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tz);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String times = format.format(new Date(milliseconds));

        return times;
    }
}
