/*
 * Results from InfoFragPresenter: the menu list goes to onLoadMenu and the city list to
 * onLoadCityList, both straight from response data.
 */
package com.ixdator.internationalnews.module.info.iview;

import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;

import java.util.ArrayList;

public interface IInfoFrag {

    void onLoadMenu(ArrayList<HomeMenuBean> menuList);

    void onLoadCityList(ArrayList<CityBean> cityList);
}
