/*
 * View callbacks for the media home request: one gets the parsed page, the other signals a failed
 * load.
 */
package com.ixdator.internationalnews.module.media.iview;

import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;

public interface IMediaHomeAct {
    void  onLoadFail();
    void onLoadMediaHomeData(MediaHomeBean bean);
}
