/*
 * One collected item: ids for the record, member and data, a source type and creation time, plus
 * the nested news entry it points to.
 */
package com.ixdator.internationalnews.module.profile.bean;

public class MyCltBean {

    public NewsDataBean newsData;
    public String id;
    public String member_id;
    public String data_id;
    public int source_type;
    public String create_time;

    public static class NewsDataBean {

        public String id;
        public int style;
        public String news_origin;
        public String name;
        public String create_time;
        public String url_link;
    }
}
