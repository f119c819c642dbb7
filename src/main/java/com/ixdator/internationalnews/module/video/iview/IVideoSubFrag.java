/*
 * Callbacks for a paged news list load: either the fetched page or a failure.
 */
package com.ixdator.internationalnews.module.video.iview;

import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public interface IVideoSubFrag {
    void onLoadSuc(ArrayList<NewsListBean> _data);

    void onLoadFail();
}
