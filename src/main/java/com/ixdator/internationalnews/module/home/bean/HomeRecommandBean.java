/*
 * Serializable data for a home page response split into three sections, each pairing a menu id and
 * name with a list of news items. The city section also carries the list of cities that can be
 * opened.
 */
package com.ixdator.internationalnews.module.home.bean;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeRecommandBean implements Serializable {
    public CityRecordBean cityRecord;
    public DayChooseBean dayChoose;
    public HotRecommendBean hotRecommend;

    public static class CityRecordBean implements Serializable {
        public String menu_id;
        public String menu_name;
        public ArrayList<NewsListBean> newsList;
        public ArrayList<OpenCityBean> openCityList;
    }

    public static class DayChooseBean implements Serializable {
        public String menu_id;
        public String menu_name;
        public ArrayList<NewsListBean> newsList;
    }

    public static class HotRecommendBean implements Serializable {
        public String menu_id;
        public String menu_name;
        public ArrayList<NewsListBean> newsList;
    }

    /**
     * One selectable city. When it is posted on the EventBus, HomeCityRecordFrag copies its image,
     * name and cityarea into a CityBean, and language_key is not carried over.
     */
    public static class OpenCityBean implements Serializable {
        public String image;
        public String name;
        public String language_key;
        public String cityarea;
    }
}
