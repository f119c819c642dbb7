package com.ixdator.internationalnews.module.info.bean;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;

import java.util.ArrayList;

/**
 * Detail of one article or member post (news/detailData, dynamic/detailData), shown in the
 * detail header with its votes, tip options and share data.
 */
public class NewsDetailBean {

    public String id;
    public String name;
    public String content;
    public String create_time;
    public String image;
    public String video;
    public String author_image;
    public String news_origin;
    public String news_author;
    public String member_id;
    public int media_type;
    public String media_id;
    public int source_type;
    public int is_reward;
    public int subscribe;
    public int credits;
    public int buyStatus;
    public int buttion_type;
    public int reviews_num;
    public ShareInfoBean shareInfo;
    public LikeResultBean like_result;
    public ArrayList<RewardBean> reward_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVideo() {
        return video;
    }

    public String getAuthor_image() {
        return author_image;
    }

    public int getButtion_type() {
        return buttion_type;
    }

    public int getReviews_num() {
        return reviews_num;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public LikeResultBean getLike_result() {
        return like_result;
    }

    /**
     * Support and oppose votes on the article.
     */
    public static class LikeResultBean {
        public VoteResultBean support;
        public VoteResultBean oppose;
    }

    /**
     * One tip option: the label shown on its button and the id sent when tipping.
     */
    public static class RewardBean {
        public String text;
        public String id;
    }
}
