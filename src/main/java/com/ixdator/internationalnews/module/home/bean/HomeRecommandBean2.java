/*
 * Serializable result of the home aggregation request, passed whole to IHomeRecommand.onLoadSuc:
 * the city section plus three separate news lists.
 */
package com.ixdator.internationalnews.module.home.bean;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeRecommandBean2 implements Serializable {
    public HomeRecommandBean.CityRecordBean cityRecord;
    public ArrayList<NewsListBean> hotNewsList;
    public ArrayList<NewsListBean> rollNewsList;
    public ArrayList<NewsListBean> recommendNewsList;
}
