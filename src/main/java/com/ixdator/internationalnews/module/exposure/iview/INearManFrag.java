/*
 * Callback through which NearManPresenter delivers a page of nearby users or a failure.
 */
package com.ixdator.internationalnews.module.exposure.iview;

import com.ixdator.internationalnews.module.exposure.bean.NearManBean;

import java.util.ArrayList;

public interface INearManFrag {
    void onLoadList(ArrayList<NearManBean> data);

    void onLoadFail();
}
