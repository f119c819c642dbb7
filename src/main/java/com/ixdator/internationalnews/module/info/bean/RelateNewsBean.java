/*
 * Serializable summary of one related news item, listed in NewsListBean.relateNews.
 */
package com.ixdator.internationalnews.module.info.bean;

import java.io.Serializable;

public class RelateNewsBean implements Serializable {

    public String _id;
    public String id;
    public String name;
    public int style;
    public String image;
}
