/*
 * Holds one reply shown under a top-level comment; NewsDetailCommentBean keeps a list of these in
 * its children field. It is a Serializable holder of private fields with plain accessors and no
 * logic, so an instance can be serialized whole. Two identity groups sit side by side, the
 * reviewer and the evaluated party, each with an id and a display value, and nothing here ties one
 * group to the other.
 */
package com.ixdator.internationalnews.module.exposure.bean;

import java.io.Serializable;

public class ChildrenCommentBean implements Serializable{
    private String member_id;
    private String reviewer_image;
    private String reviewerId;
    private String evaluatedname;
    private String evaluatedId;
    /**
     * digs_num and memberDigsEvent mirror the fields of the same names in NewsDetailCommentBean,
     * so replies and top-level comments carry like data in the same shape.
     */
    private int digs_num;
    private int memberDigsEvent;
    private String reviewTime;
    private String content;
    private String reviewer_name;

    /**
     * member_id has a getter but no setter, unlike every other field here, so only deserialization
     * can fill it.
     */
    public String getMember_id() {
        return member_id;
    }

    public String getReviewer_image() {
        return reviewer_image;
    }

    public void setReviewer_image(String reviewer_image) {
        this.reviewer_image = reviewer_image;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    public String getEvaluatedname() {
        return evaluatedname;
    }

    public void setEvaluatedname(String evaluatedname) {
        this.evaluatedname = evaluatedname;
    }

    public String getEvaluatedId() {
        return evaluatedId;
    }

    public void setEvaluatedId(String evaluatedId) {
        this.evaluatedId = evaluatedId;
    }

    public int getDigs_num() {
        return digs_num;
    }

    public void setDigs_num(int digs_num) {
        this.digs_num = digs_num;
    }

    public int getMemberDigsEvent() {
        return memberDigsEvent;
    }

    public void setMemberDigsEvent(int memberDigsEvent) {
        this.memberDigsEvent = memberDigsEvent;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReviewer_name() {
        return reviewer_name;
    }

    public void setReviewer_name(String reviewer_name) {
        this.reviewer_name = reviewer_name;
    }
}
