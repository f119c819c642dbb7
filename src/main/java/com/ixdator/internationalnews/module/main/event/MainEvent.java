/*
 * Carries the index of a bottom tab to switch to through EventBus; the five constants 0 to 4 are
 * the only values MainActivity's button array accepts.
 */
package com.ixdator.internationalnews.module.main.event;

/**
 * 通用tab切换event
 */
public class MainEvent {

    public static final int TAB_HOME = 0;//首页
    public static final int TAB_MARKET = 1;//行情
    public static final int TAB_TASK = 2;//任务
    public static final int TAB_COMMUNITY = 3;//社区
    public static final int TAB_PROFILE = 4;//我的

    private int curTab;

    public MainEvent(int tab){
        this.curTab = tab;
    }

    public int getCurTab(){
        return curTab;
    }
}
