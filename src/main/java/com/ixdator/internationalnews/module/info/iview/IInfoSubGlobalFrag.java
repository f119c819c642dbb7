/*
 * Receives a whole GlobalBean page from InfoSubGlobalPresenter, or onLoadFail.
 */
package com.ixdator.internationalnews.module.info.iview;

import com.ixdator.internationalnews.module.info.bean.GlobalBean;

public interface IInfoSubGlobalFrag {

    void onLoadSuc(GlobalBean data);

    void onLoadFail();
}
