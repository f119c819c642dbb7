/*
 * Mutable vote-result record whose private fields are reached only through getter and setter
 * pairs; each accessor reads or writes its own field with no checks.
 */
package com.ixdator.internationalnews.module.info.bean;

public class VoteResultBean {

    /**
     * The int fields read as 0 until set, while the String fields stay null.
     */
    private int memberVote;

    private String id;
    private String name;
    private String ico_url;
    private String parent_id;
    private String template_desc;
    private int num;

    public int getMemberVote() {
        return memberVote;
    }

    public void setMemberVote(int memberVote) {
        this.memberVote = memberVote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIco_url() {
        return ico_url;
    }

    public void setIco_url(String ico_url) {
        this.ico_url = ico_url;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTemplate_desc() {
        return template_desc;
    }

    public void setTemplate_desc(String template_desc) {
        this.template_desc = template_desc;
    }

    public int getNum() {
        return num;
    }

    /**
     * No range check, so any int, negatives included, is stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
