/*
 * Callbacks InfoSubCityPresenter uses for each page of city news: onLoadSuc with the list,
 * onLoadFail otherwise.
 */
package com.ixdator.internationalnews.module.info.iview;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public interface IInfoSubCityFrag {

    void onLoadSuc(ArrayList<NewsListBean> newsList);

    void onLoadFail();
}
