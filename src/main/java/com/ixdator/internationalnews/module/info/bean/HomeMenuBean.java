/*
 * One navigation menu entry; RightSlidingAdapter shows focus_img for the selected row and
 * onblur_img otherwise.
 */
package com.ixdator.internationalnews.module.info.bean;

public class HomeMenuBean {

    public String name;
    public String menu_id;
    public String focus_img;
    public String onblur_img;
}
