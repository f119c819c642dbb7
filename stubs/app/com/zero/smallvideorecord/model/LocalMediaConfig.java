// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord.model;

/**
 * What to compress: the source video and the second at which its thumbnail is taken.
 */
public class LocalMediaConfig {
    private String videoPath;
    private int captureThumbnailsTime;

    private LocalMediaConfig(Buidler buidler) {
        videoPath = buidler.videoPath;
        captureThumbnailsTime = buidler.captureThumbnailsTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public static class Buidler {
        private String videoPath;
        private int captureThumbnailsTime;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        /**
         * Second of the video the thumbnail is taken at.
         */
        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        /**
         * Encoder settings; there is no encoder here.
         */
        public Buidler doH264Compress(AutoVBRMode mode) {
            return this;
        }

        public Buidler setFramerate(int framerate) {
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
