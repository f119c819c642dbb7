/*
 * Order row with public fields, whose credit label is built on demand.
 */
package com.ixdator.internationalnews.module.profile.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;

public class OrderBean {

    public String id;
    public String category_name;
    public String create_time;
    public String name;
    public String link_url;
    public String credits;
    private String creditsStr;
    public String data_id;
    public int source_type;

    /**
     * Ignores the creditsStr field and rebuilds the label on each call, e.g. credits "20" gives
     * "20" followed by Util.getString(R.string.score).
     */
    public String getCreditsStr() {
        return credits + Util.getString(R.string.score);
    }
}
