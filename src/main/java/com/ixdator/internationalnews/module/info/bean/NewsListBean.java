/*
 * Serializable record for one news item, carrying counters, author and label data, related news
 * and optional multi-image entries. Its getters build display text from the int counters each time
 * they are called.
 */
package com.ixdator.internationalnews.module.info.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsListBean implements Serializable {

    public String _id;
    public String id;
    public String member_id;
    public String create_time;
    public String name;
    public String image;
    public int source_type;
    public String video;
    public String menu_id;
    public int style;
    public int reviewCount;
    private String reviewCountStr;
    public String credits;
    public String author;
    public String author_image;
    public LabelDataBean labelData;
    public int digs;//点赞人数
    private String digsStr;//点赞人数
    public String video_duration;
    public String news_origin;

    //评论人数(文章)
    public String reviewsNumStr;


    public int reviews_num;
    public ShareInfoBean shareInfo;

    /**
     * Bare number only; getReviewCountStr2 appends the comment resource to the same count, so 7
     * gives "7" followed by that text.
     */
    public String getReviewCountStr() {
        return String.valueOf(reviewCount);
    }

    public String getReviewCountStr2() {
        return String.valueOf(reviewCount) + Util.getString(R.string.comment);
    }

    public String getDigsStr() {
        return String.valueOf(digs);
    }

    /**
     * Reads reviews_num, not reviewCount, and does not touch the public reviewsNumStr field, which
     * holds only what is assigned to it directly.
     */
    public String getReviewsNumStr() {
        return reviews_num + Util.getString(R.string.comment);
    }

    public String hot_event;
    public String adv_event;
    public String creditsDesc;
    public ArrayList<RelateNewsBean> relateNews;

    /**
     * Uses GlobalBean's MultiImageBean type.
     */
    public ArrayList<GlobalBean.MultiImageBean> multi_image;

    public static class LabelDataBean implements Serializable {
        public String name;
        public String color;

    }

    public String video_image;

    public int live_status;
    public int publish;
}
