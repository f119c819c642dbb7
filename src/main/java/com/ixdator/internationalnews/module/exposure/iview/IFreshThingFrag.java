/*
 * Callback through which FreshThingPresenter delivers a page of posts or reports a failed load.
 */
package com.ixdator.internationalnews.module.exposure.iview;

import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;

import java.util.ArrayList;

public interface IFreshThingFrag {

    void onLoadList(ArrayList<FreshThingBean> data);

    void onLoadFail();
}
