// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord.model;

/**
 * Result of a compression: the video to upload and its thumbnail (null when none could be made).
 */
public class OnlyCompressOverBean {
    private String videoPath;
    private String picPath;

    public OnlyCompressOverBean(String videoPath, String picPath) {
        this.videoPath = videoPath;
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getPicPath() {
        return picPath;
    }
}
