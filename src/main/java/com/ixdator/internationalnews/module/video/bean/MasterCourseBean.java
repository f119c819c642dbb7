/*
 * Holds one course list entry in public fields, and turns its learner and chapter counts into
 * display text by appending a string resource to each number.
 */
package com.ixdator.internationalnews.module.video.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;

public class MasterCourseBean {
    public int source_type;
    public String _id;
    public String id;
    public String name;
    public String media_name;
    public String image;
    public int learners_number;
    public int chapters_number;

    private String learners_number_str;
    private String chapters_number_str;

    public String getLearners_number_str() {
        return learners_number+Util.getString(R.string.join_study);
    }

    /**
     * Recomputed on each call, so 8 chapters gives "8" followed by the chapters text.
     */
    public String getChapters_number_str() {
        return chapters_number+Util.getString(R.string.chapters);
    }
}
