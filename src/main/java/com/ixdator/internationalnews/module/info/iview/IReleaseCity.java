/*
 * Callbacks for a city-release screen: a single CityBean, a list of cities, and the URL of an
 * uploaded video.
 */
package com.ixdator.internationalnews.module.info.iview;

import com.ixdator.internationalnews.module.info.bean.CityBean;

import java.util.ArrayList;

public interface IReleaseCity {

    void onLoadCityBean(CityBean cityBean);

    void onLoadCityList(ArrayList<CityBean> cityList);

    void onUploadVideoSuc(String videoUrl);
}
