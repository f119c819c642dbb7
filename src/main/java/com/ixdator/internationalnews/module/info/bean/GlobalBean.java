/*
 * Holds one page of the global feed as two lists, media sources and their news items, which
 * InfoSubGlobalPresenter passes whole to its view. The nested beans carry the fields of each
 * entry, and MultiImageBean is also used by NewsListBean for multi-image news.
 */
package com.ixdator.internationalnews.module.info.bean;

import android.graphics.Bitmap;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class GlobalBean {

    public ArrayList<MediaBean> mediaList;

    public static class MediaBean {

        public String id;
        public String _id;
        public String name;
        public String type;
        public String appellation;
        public String description;
        public String image;
        public String create_time;
        public String member_id;
    }


    public ArrayList<MediaNewsBean> mediaNewsList;

    public static class MediaNewsBean {

        public String id;
        public String name;
        public String create_time;
        public String media_id;
        public String member_id;
        public String video;
        public String media_name;
        public int source_type;
        public int style;
        public String media_image;
        public String image;

        /**
         * Reuses the MultiImageBean type defined below.
         */
        public ArrayList<MultiImageBean> multi_image;

        public String _id;

        public String media_appellation;
        public int reviewCount;
        private String reviewCountStr;

        /**
         * Built from reviewCount on each call rather than read from the reviewCountStr field; a
         * count of 12 gives "12" followed by the comment string resource text.
         */
        public String getReviewCountStr() {
            return reviewCount + Util.getString(R.string.comment);
        }
    }

    /**
     * Image entry for multi-image news; the Bitmap constructor leaves both URL fields null, and
     * the no-arg constructor leaves all three fields null.
     */
    public static class MultiImageBean implements Serializable {

        private String imageUrl;
        private String imageUrl_show;
        private Bitmap bmp;

        public MultiImageBean() {
        }

        public MultiImageBean(Bitmap bmp) {
            this.bmp = bmp;
        }

        public Bitmap getBmp() {
            return bmp;
        }

        public void setBmp(Bitmap bmp) {
            this.bmp = bmp;
        }

        public String getImageUrl_show() {
            return imageUrl_show;
        }

        public void setImageUrl_show(String imageUrl_show) {
            this.imageUrl_show = imageUrl_show;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
