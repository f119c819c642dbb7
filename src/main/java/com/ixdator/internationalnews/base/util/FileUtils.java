package com.ixdator.internationalnews.base.util;

import com.ixdator.internationalnews.base.activity.MyApplication;

import java.io.File;

public class FileUtils {

    /**
     * Path of the named folder in the app's cache dir, created if missing.
     */
    public static String getDir(String name) {
        File dir = new File(MyApplication.getInstance().getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Size of a file or of everything under a folder, in MB.
     */
    public static double getSize(File file) {
        return getBytes(file) / (1024.0 * 1024.0);
    }

    private static long getBytes(File file) {
        if (!file.exists())
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getBytes(child);
            }
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with everything under it.
     */
    public static void deleteAll(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteAll(child);
                }
            }
        }
        file.delete();
    }
}
