// Stand-in for the NodeMedia live player (not served by any registry): lets the app's code run; plays nothing.
package cn.nodemedia;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Static live stream player. There is no decoder here: startPlay only tells the delegate that
 * playback is unavailable.
 */
public class LivePlayer {
    private static final int EVENT_PLAY_UNAVAILABLE = 1003;

    private static LivePlayerDelegate delegate;

    public static void init(Context context) {
    }

    public static void setDelegate(LivePlayerDelegate playerDelegate) {
        delegate = playerDelegate;
    }

    public static void setUIVIew(SurfaceView surfaceView) {
    }

    public static void setBufferTime(int bufferTime) {
    }

    public static void setMaxBufferTime(int maxBufferTime) {
    }

    public static void startPlay(String url) {
        delegate.onEventCallback(EVENT_PLAY_UNAVAILABLE, "Live playback is not available here: " + url);
    }

    /**
     * Nothing plays, so stopping only lets go of the delegate (and the screen it holds).
     */
    public static void stopPlay() {
        delegate = null;
    }
}
