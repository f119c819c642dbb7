/*
 * Callback a view implements to receive the menu list its presenter loads.
 */
package com.ixdator.internationalnews.module.video.iview;

import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;

import java.util.ArrayList;

public interface IVideoFrag {
    void onLoadMenu( ArrayList<HomeMenuBean> _data);


}
