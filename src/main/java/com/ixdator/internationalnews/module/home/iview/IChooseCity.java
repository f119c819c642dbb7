/*
 * Callbacks that ChooseCityPresenter uses to hand the view a page of cities or report a failure.
 */
package com.ixdator.internationalnews.module.home.iview;

import com.ixdator.internationalnews.module.info.bean.CityBean;

import java.util.ArrayList;

public interface IChooseCity {
    void onLoadCityList(ArrayList<CityBean> list);

    void onLoadCityListFail();
}
