/*
 * Serializable detail record for a course-like item with chapters, learners, credits, sharing data
 * and a list of CourseItemBean entries. Its getters turn the int counts into display text by
 * appending a string resource.
 */
package com.ixdator.internationalnews.module.info.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoDetailMasterBean implements Serializable {

    public String id;
    public String name;
    public String image;
    public String content;
    public String lecturer;
    public int chapters_number;
    public int learners_number;
    public int credits;
    public int source_type;
    public int buyStatus;
    public int buttion_type;
    public ShareInfoBean shareInfo;
    public ArrayList<CourseItemBean> itemList;
    public String lecturerDesc;
    public int reviews_num;

    public static class CourseItemBean implements Serializable {
        public String id;
        public String name;
        public String video;
        public String chapter;
        private String chapterStr;
        public int is_free_view;
        public int viewRecord;

        /**
         * Wraps chapter in corner brackets, so "3" becomes "【3】"; a null chapter yields "【null】"
         * through string concatenation.
         */
        public String getChapterStr() {
            return "【" + chapter + "】";
        }
    }

    private String learners_numberStr;


    /**
     * Computed from learners_number on each call rather than stored; 25 gives "25" followed by the
     * join_study resource text.
     */
    public String getLearners_numberStr() {
        return learners_number + Util.getString(R.string.join_study);
    }


    private String chapters_numberStr;

    private String creditsStr;


    public String getChapters_numberStr() {
        return chapters_number + Util.getString(R.string.chapters);
    }

    public String getCreditsStr() {
        return credits + Util.getString(R.string.score);
    }


}
