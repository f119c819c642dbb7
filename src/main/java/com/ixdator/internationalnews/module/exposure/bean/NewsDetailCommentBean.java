/*
 * Holds one top-level comment together with its replies, which sit in the children list as
 * ChildrenCommentBean objects. It is a Serializable holder of private fields with accessors and no
 * logic. The reply count is stored in children_num apart from the list. Like data appears both as
 * digs_num with memberDigsEvent and as a separate digs, so nothing here keeps these values
 * consistent with each other.
 */
package com.ixdator.internationalnews.module.exposure.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsDetailCommentBean implements Serializable{
    private String id;
    private ArrayList<ChildrenCommentBean> children;
    /**
     * Not derived from children: setChildren leaves it unchanged, so it can differ from
     * children.size().
     */
    private int children_num;
    /**
     * reviewer_id and reviewerId are distinct fields; reviewerId has only a getter, so only
     * deserialization can set it.
     */
    private String reviewer_id;
    private String reviewer_image;
    private String reviewer_name;
    private String reviewerId;
    private int digs_num; //点赞数
    private int memberDigsEvent;//是否点赞 0未点赞  1已点赞
    private String reviewTime;
    private String content;
    /**
     * digs is independent of digs_num, and setting one does not change the other.
     */
    private int digs;

    public String getReviewerId() {
        return reviewerId;
    }

    public int getMemberDigsEvent() {
        return memberDigsEvent;
    }

    public void setMemberDigsEvent(int memberDigsEvent) {
        this.memberDigsEvent = memberDigsEvent;
    }

    public int getDigs_num() {
        return digs_num;
    }

    public void setDigs_num(int digs_num) {
        this.digs_num = digs_num;
    }

    public String getReviewer_image() {
        return reviewer_image;
    }

    public void setReviewer_image(String reviewer_image) {
        this.reviewer_image = reviewer_image;
    }

    public String getReviewer_name() {
        return reviewer_name;
    }

    public void setReviewer_name(String reviewer_name) {
        this.reviewer_name = reviewer_name;
    }

    public ArrayList<ChildrenCommentBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenCommentBean> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChildren_num() {
        return children_num;
    }
    public void setChildren_num(int children_num) {
        this.children_num = children_num;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getReviewTime() {
        return reviewTime;
    }
    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public int getDigs() {
        return digs;
    }

    public void setDigs(int digs) {
        this.digs = digs;
    }

    public String getReviewer_id() {
        return reviewer_id;
    }

    public void setReviewer_id(String reviewer_id) {
        this.reviewer_id = reviewer_id;
    }
}
