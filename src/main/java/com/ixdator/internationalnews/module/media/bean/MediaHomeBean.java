/*
 * Holds a media home page response: the owner's header info, a list of dynamic news items, and an
 * int that decides whether the edit icon shows. The header also derives one follower label.
 */
package com.ixdator.internationalnews.module.media.bean;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

/**
 * 媒体主页body
 *
 */

public class MediaHomeBean {
    public MediaHeaderBean memberInfo;
    public ArrayList<NewsListBean> dynamicNews;
    public int isEdit;//是否显示编辑图标
    public static class MediaHeaderBean {
        public int isfollow;//是否关注
        public String media_id;//媒体 id
        public String member_id;//用户 id
        public String attentionNum;//关注人数
        public String nickname;
        public String description;
        public String image;
        public int media_type;
        private String attentionNumStr;

        /**
         * Built fresh on every call as attentionNum followed by the fans_num string resource; a
         * null attentionNum becomes the text null.
         */
        public String getAttentionNumStr() {
            return attentionNum+Util.getString(R.string.fans_num);
        }

    }
}
