// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord;

public class JianXiCamera {
    private static String videoCachePath;

    /**
     * Folder for recorded videos. Nothing records here, so it is only kept.
     */
    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }
}
