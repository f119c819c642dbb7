package com.ixdator.internationalnews.module.profile.bean;

public class InviteFormBean {

    /**
     * invite_name : 已邀请/审核中
     * buttion_type : 1
     */

    public String invite_name;
    /**
     * Only 0 and 1 carry a meaning; invite_name holds the label text.
     */
    public int buttion_type;//0:可编辑 1:不可编辑
}
