/*
 * Callbacks that report the aggregated home data and a page of news to the view, each paired with
 * its own failure call.
 */
package com.ixdator.internationalnews.module.home.iview;

import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean2;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public interface IHomeRecommand {
    void onLoadSuc(HomeRecommandBean2 bean);

    void onLoadFail();

    void onLoadNewsListSuc(ArrayList<NewsListBean> list);

    void onLoadNewsListFail();
}
