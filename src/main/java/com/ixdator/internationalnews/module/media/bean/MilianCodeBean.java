/*
 * Describes one media entry in a list: follow flag, owner and media ids, name, image, type,
 * creation time and the news items shown under it. Every field is private behind accessors, and
 * only some fields have setters.
 */
package com.ixdator.internationalnews.module.media.bean;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

/**
 * 米联码头item
 *
 */

public class MilianCodeBean {
    /**
     * Writable through setIsfollow, unlike media_id, media_name and media_type, which have only
     * getters.
     */
    private int isfollow;
    private String member_id;
    private String media_image;
    private String create_time;
    private String media_name;
    private String media_id;
    private String media_type;
    private ArrayList<NewsListBean> news;

    public String getMedia_type() {
        return media_type;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this item.
     */
    public ArrayList<NewsListBean> getNews() {
        return news;
    }

    public void setNews(ArrayList<NewsListBean> news) {
        this.news = news;
    }

    public String getMedia_image() {
        return media_image;
    }

    public void setMedia_image(String media_image) {
        this.media_image = media_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMedia_name() {
        return media_name;
    }

    public String getMedia_id() {
        return media_id;
    }
}
