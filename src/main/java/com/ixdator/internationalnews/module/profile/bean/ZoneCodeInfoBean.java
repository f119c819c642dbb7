/*
 * Country calling-code list grouped under titles; each group holds entries with a name, code, code
 * id and title.
 */
package com.ixdator.internationalnews.module.profile.bean;

import java.util.ArrayList;

public class ZoneCodeInfoBean {

    public ArrayList<ZoneCodeBean> countryLists;


    public static class ZoneCodeBean {
        public String title;
        public ArrayList<ZoneCodeSubBean> list;
    }


    public static class ZoneCodeSubBean {
        public String name;
        public String code;
        public String country_code_id;
        public String title;
    }
}
