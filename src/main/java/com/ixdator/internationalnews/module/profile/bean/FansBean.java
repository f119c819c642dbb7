/*
 * Holds one row of a follow list. It carries three relation ids plus the other member's nickname,
 * image and signature, all read and written through plain getters and setters, and a boolean focus
 * flag.
 */
package com.ixdator.internationalnews.module.profile.bean;

public class FansBean {

    /**
     * The three ids are separate values: the relation record, the row id and the followed member.
     */
    private String attention_id;
    private String id;
    private String followed_id;

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * Starts as true, so isFocus() returns true for any bean until setFocus(false) is called.
     */
    private boolean isFocus = true;

    private String member_nickname;
    private String member_image;
    private String member_signature;

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public String getMember_signature() {
        return member_signature;
    }

    public void setMember_signature(String member_signature) {
        this.member_signature = member_signature;
    }

    public String getAttention_id() {
        return attention_id;
    }

    public void setAttention_id(String attention_id) {
        this.attention_id = attention_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFollowed_id() {
        return followed_id;
    }

    public void setFollowed_id(String followed_id) {
        this.followed_id = followed_id;
    }

    public String getMember_image() {
        return member_image;
    }

    public void setMember_image(String member_image) {
        this.member_image = member_image;
    }
}
