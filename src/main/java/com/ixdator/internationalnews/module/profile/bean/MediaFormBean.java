/*
 * Option lists for the media application form. Media types carry a text and description, while
 * focus fields and countries share one id/name/pId entry shape.
 */
package com.ixdator.internationalnews.module.profile.bean;

import java.util.ArrayList;

public class MediaFormBean {

    public ArrayList<MediaFormTypeBean> mediaType;
    public ArrayList<MediaFieldBean> focusfieldList;
    public ArrayList<MediaFieldBean> countryList;


    public static class MediaFormTypeBean {
        /**
         * id : 1
         * text : 企业媒体
         * description : 单位组织、公司注册、媒体中心
         */

        public String id;
        public String text;
        public String description;

    }

    public static class MediaFieldBean {
        /**
         * id : 26
         * name : 天然气
         */

        public String pId;
        public String id;
        public String name;
    }
}
