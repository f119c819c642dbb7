package com.ixdator.internationalnews.module.profile.bean;

import java.util.ArrayList;

/**
 * Credit balance with one page of the credit history.
 */
public class MyScoreListBean {
    private int totalCredits;
    private ArrayList<ScoreBean> credits_list;

    public int getTotalCredits() {
        return totalCredits;
    }

    public ArrayList<ScoreBean> getCredits_list() {
        return credits_list;
    }

    /**
     * One history row: what it was for, the signed amount (e.g. "+5", "-20") and when.
     */
    public static class ScoreBean {
        public String name;
        public String credits;
        public String create_time;
    }
}
