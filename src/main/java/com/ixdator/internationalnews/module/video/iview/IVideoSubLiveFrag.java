/*
 * Callbacks for a paged live-stream list load: either the fetched page or a failure.
 */
package com.ixdator.internationalnews.module.video.iview;

import com.ixdator.internationalnews.module.video.bean.LiveBean;

import java.util.ArrayList;

public interface IVideoSubLiveFrag {
    void onLoadSuc(ArrayList<LiveBean> _data);

    void onLoadFail();
}
