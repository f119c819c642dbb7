/*
 * Saved media application as returned for viewing or editing. It holds the type with its label,
 * focus field, identity and contact fields, and a country, province, city and county chain with an
 * id and a name at each level. It also holds image paths with separate *_show values and an audit
 * status.
 */
package com.ixdator.internationalnews.module.profile.bean;

public class ScanMediaFormBean {

    public String id;
    public int type;//1:企业媒体 2:政府媒体 3:个人媒体
    public String type_label;//媒体类型
    public String name;
    public String focusfield_id;
    public String focusfield_name;
    public String focusfield_label;
    public String description;
    public String government_level;
    public String government_name;
    public String media_name;//媒体名字
    public String operator_name;//所属运营商
    public String organization_name;//所属企业或组织
    public String company_name;//公司名称
    public String image;//媒体LOGO
    public String appellation;//称呼
    public String idcard;//身份证号码
    public String idcard_onimg;//身份证正面照片
    public String mobile;
    public String email;
    public String other_contact;//其他联系方式
    public String countryId;
    public String countryName;
    public String country_code;//国家区号
    public String country_code_id;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String positionArea;
    public String personal_contentlink;
    public String personal_materialproof;
    /**
     * The three *_show fields pair with image, idcard_onimg and personal_materialproof as second
     * values for the same three images.
     */
    public String image_show;
    public String idcard_onimg_show;
    public String personal_materialproof_show;
    public int auditStatus;
}
