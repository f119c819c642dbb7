// Stand-in for the smallvideorecord library (not served by any registry): no compression; hands the source video on with a thumbnail.
package com.zero.smallvideorecord;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * No encoder is served here, so the source video is handed on as the result, together with a
 * thumbnail frame saved as a JPEG next to it.
 */
public class LocalMediaCompress {
    private LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    /**
     * Blocks while the thumbnail is taken; call it off the main thread.
     */
    public OnlyCompressOverBean startCompress() {
        String videoPath = config.getVideoPath();
        return new OnlyCompressOverBean(videoPath, saveThumbnail(videoPath));
    }

    private String saveThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(config.getCaptureThumbnailsTime() * 1000000L);
            if (frame == null) {
                return null;
            }
            String picPath = videoPath + ".jpg";
            try (FileOutputStream out = new FileOutputStream(picPath)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return picPath;
        } catch (RuntimeException | IOException e) {
            // No readable video or no writable folder: no thumbnail.
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
