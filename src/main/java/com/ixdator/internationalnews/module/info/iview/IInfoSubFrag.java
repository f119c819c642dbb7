/*
 * Success and failure callbacks for one page of news items, with the same shape as
 * IInfoSubCityFrag.
 */
package com.ixdator.internationalnews.module.info.iview;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public interface IInfoSubFrag {

    void onLoadSuc(ArrayList<NewsListBean> newsList);

    void onLoadFail();
}
