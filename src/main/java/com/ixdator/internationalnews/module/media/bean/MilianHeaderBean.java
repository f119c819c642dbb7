package com.ixdator.internationalnews.module.media.bean;

/**
 * One media account in the head row of the media list.
 */
public class MilianHeaderBean {
    private String member_id;
    private String name;
    private String image;

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
