/*
 * Carries the full details of one live stream: play addresses, follow, collection and booking
 * flags, and share info. Serializable lets it go through Java object serialization, but that only
 * succeeds when a non-null shareInfo is itself Serializable.
 */
package com.ixdator.internationalnews.module.video.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.util.Util;

import java.io.Serializable;

public class LiveDetailBean implements Serializable {
    public String name;
    public String id;
    public String play_url;
    public String live_image;
    public String member_id;
    public String member_image;
    public String member_nickname;
    public String content;
    public int isfollow;
    public int isCollection;
    public int isLiveBook;
    public int live_status;
    public int source_type;
    public String create_time;
    public int followNum;

    public String play_stream_rtmp_url;

    public String play_stream_hls_url;

    public ShareInfoBean shareInfo;
    private String followNumStr;

    /**
     * Recomputed on each call by appending the fans resource text to followNum, so a count of 12
     * gives "12" followed by that text.
     */
    public String getFollowNumStr() {
        return followNum+Util.getString(R.string.fans_num);
    }
}
