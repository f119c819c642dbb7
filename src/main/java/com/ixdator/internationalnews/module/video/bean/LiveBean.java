/*
 * Holds one live-stream list entry in public fields, and builds display text on demand by joining
 * a string resource with the start time or follower count.
 */
package com.ixdator.internationalnews.module.video.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;

public class LiveBean {
    public int live_status;
    public String _id;
    public String id;
    public String name;
    public String live_image;
    public String member_id;
    public String member_image;
    public String member_nickname;
    public String start_time;
    public String create_time;
    public int followNum;


    private String start_time_str;
    private String followNumStr;

    /**
     * Rebuilt on each call; a null start_time shows as the text "null" after the label, because of
     * string concatenation.
     */
    public String getStart_time_str() {
        return Util.getString(R.string.live_time)+start_time;
    }

    public String getFollowNumStr() {
        return followNum+Util.getString(R.string.fans_num);
    }
}
