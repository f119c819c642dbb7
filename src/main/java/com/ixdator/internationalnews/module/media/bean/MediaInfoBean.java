/*
 * Holds two lists: header media entries and media items with their news.
 */
package com.ixdator.internationalnews.module.media.bean;

import java.util.ArrayList;

/**
 * 米联码头
 */

public class MediaInfoBean {
    public ArrayList<MilianHeaderBean> mediaList;
    public ArrayList<MilianCodeBean> mediaNewsList;
}
