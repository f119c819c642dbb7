/*
 * Callbacks for a paged course list load: either the fetched page of courses or a failure.
 */
package com.ixdator.internationalnews.module.video.iview;

import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;

import java.util.ArrayList;

public interface IVideoSubMasterFrag {
    void onLoadSuc(ArrayList<MasterCourseBean> _data);

    void onLoadFail();
}
