/*
 * Callbacks that HomeCityRecordPresenter uses to report the default city and then a page of that
 * city's news, each paired with a failure call.
 */
package com.ixdator.internationalnews.module.home.iview;

import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public interface IHomeCityRecord {
    void onLoadDefaultCitySuc(CityBean bean);

    void onLoadDefaultCityFail();

    void onLoadNewsListSuc(ArrayList<NewsListBean> list);

    void onLoadNewsListFail();
}
