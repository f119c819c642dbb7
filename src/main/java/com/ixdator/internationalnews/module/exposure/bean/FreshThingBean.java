/*
 * Holds one post in the fresh-things feed; FreshThingPresenter requests a list of these from
 * dynamic/pageListData. Fields are public and most have a plain getter, with no setters and no
 * logic, so whatever the response fills in is read back unchanged. Images arrive as a multi_image
 * list, and a video arrives in video with its cover in video_image. Those two video keys match the
 * ones ReleaseExposurePresenter sends when it saves a video post.
 */
package com.ixdator.internationalnews.module.exposure.bean;

import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FreshThingBean implements Serializable {
    public String member_id;
    public String create_time;
    public String description;
    public int source_type;
    public String member_nickname;
    public int reviewCount;
    public String publish;
    public String name;
    public int style;
    public int memberDigsEvent;

    public String getMember_id() {
        return member_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public int getSource_type() {
        return source_type;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getPublish() {
        return publish;
    }

    public String getName() {
        return name;
    }

    public int getStyle() {
        return style;
    }

    /**
     * id and _id are separate fields, and neither getter falls back to the other when its own
     * field is empty.
     */
    public String getId() {
        return id;
    }

    public String get_id() {
        return _id;
    }

    public int getMemberDigsEvent() {
        return memberDigsEvent;
    }

    public int getDigs() {
        return digs;
    }

    public String getShares() {
        return shares;
    }

    /**
     * is_exposure is the key that ReleaseExposurePresenter sets to 1 when it saves a post.
     */
    public int getIs_exposure() {
        return is_exposure;
    }

    public String getMember_image() {
        return member_image;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String id;


    public String _id;

    public int digs;
    public String shares;
    public String media_id;
    public int is_exposure;
    public String member_image;
    public int media_type;
    public String city;
    public String province;
    public ShareInfoBean shareInfo;

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public ArrayList<GlobalBean.MultiImageBean> getMulti_image() {
        return multi_image;
    }

    /**
     * media_id, media_type, video, video_image and isfollow have no getters and are read only as
     * public fields.
     */
    public String video;
    public ArrayList<GlobalBean.MultiImageBean> multi_image;
    public String video_image;
    public int isfollow;
}
