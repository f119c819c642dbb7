/*
 * Turns a view inflated from one of this app's layouts into its matching data-binding object, and
 * answers the other lookups the data binding library asks of a module. A static table maps each
 * R.layout id to a local number from 1 to 99. getDataBinder switches on that number, checks the
 * root view's tag against the one string that layout accepts, and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, through a map that is
 * built on first use, while convertBrIdToString names four numeric property ids. All tables are
 * filled once in static initializers and only read afterwards, and each layout must appear
 * consistently in every one of them.
 */
package com.ixdator.internationalnews;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixdator.internationalnews.databinding.ActAuthRealNameBindingImpl;
import com.ixdator.internationalnews.databinding.ActChooseCityBindingImpl;
import com.ixdator.internationalnews.databinding.ActChooseZoneBindingImpl;
import com.ixdator.internationalnews.databinding.ActEditProfileBindingImpl;
import com.ixdator.internationalnews.databinding.ActExposureCommentBindingImpl;
import com.ixdator.internationalnews.databinding.ActFeedbackBindingImpl;
import com.ixdator.internationalnews.databinding.ActInfoDetailBindingImpl;
import com.ixdator.internationalnews.databinding.ActInfoVideoDetailBindingImpl;
import com.ixdator.internationalnews.databinding.ActInfoVideoMasterDetailBindingImpl;
import com.ixdator.internationalnews.databinding.ActInviteBindingImpl;
import com.ixdator.internationalnews.databinding.ActLiveBindingImpl;
import com.ixdator.internationalnews.databinding.ActMediaChooseTypeBindingImpl;
import com.ixdator.internationalnews.databinding.ActMyCltBindingImpl;
import com.ixdator.internationalnews.databinding.ActMyFansLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ActMyMediaInfoBindingImpl;
import com.ixdator.internationalnews.databinding.ActMyScoreBindingImpl;
import com.ixdator.internationalnews.databinding.ActNewsInfoCommentListBindingImpl;
import com.ixdator.internationalnews.databinding.ActOrderListBindingImpl;
import com.ixdator.internationalnews.databinding.ActPersonalIncomeBindingImpl;
import com.ixdator.internationalnews.databinding.ActReleaseCityBindingImpl;
import com.ixdator.internationalnews.databinding.ActReleaseExposureBindingImpl;
import com.ixdator.internationalnews.databinding.ActSearchMediaBindingImpl;
import com.ixdator.internationalnews.databinding.ActSearchNewsBindingImpl;
import com.ixdator.internationalnews.databinding.ActSearchNewsListBindingImpl;
import com.ixdator.internationalnews.databinding.ActSettingBindingImpl;
import com.ixdator.internationalnews.databinding.ActSettingLanguageBindingImpl;
import com.ixdator.internationalnews.databinding.ActWebViewBindingImpl;
import com.ixdator.internationalnews.databinding.ActivityBindPhoneBindingImpl;
import com.ixdator.internationalnews.databinding.ActivityLoginBindingImpl;
import com.ixdator.internationalnews.databinding.ActivityShareBindingImpl;
import com.ixdator.internationalnews.databinding.ActivitySplash2BindingImpl;
import com.ixdator.internationalnews.databinding.ActivitySplashBindingImpl;
import com.ixdator.internationalnews.databinding.FragHomeCityRecordBindingImpl;
import com.ixdator.internationalnews.databinding.FragHomeRecommandBindingImpl;
import com.ixdator.internationalnews.databinding.FragLiveBindingImpl;
import com.ixdator.internationalnews.databinding.FragMasterCatalogBindingImpl;
import com.ixdator.internationalnews.databinding.FragMasterCommentBindingImpl;
import com.ixdator.internationalnews.databinding.FragMasterIntroBindingImpl;
import com.ixdator.internationalnews.databinding.FragProfileBindingImpl;
import com.ixdator.internationalnews.databinding.HomeRecommandHeaderBindingImpl;
import com.ixdator.internationalnews.databinding.InfoSubLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemCityBindingImpl;
import com.ixdator.internationalnews.databinding.ItemFansBindingImpl;
import com.ixdator.internationalnews.databinding.ItemFreshBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalHeaderBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalHeaderSubBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalLargeImgBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalMultiImgBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalSmallImgBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalTextBindingImpl;
import com.ixdator.internationalnews.databinding.ItemGlobalVideoBindingImpl;
import com.ixdator.internationalnews.databinding.ItemMediaMultiBindingImpl;
import com.ixdator.internationalnews.databinding.ItemMediaSingleBindingImpl;
import com.ixdator.internationalnews.databinding.ItemMediaTextBindingImpl;
import com.ixdator.internationalnews.databinding.ItemMediaVideoBindingImpl;
import com.ixdator.internationalnews.databinding.ItemMilianCodeBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNearManBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewBannerLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewBigVideoBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewCityBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewCityRecordBigVideoLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewCityRecordHeadIvLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewCityScrollLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewCityTitleLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewDayTitleLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewDoubleCloumnBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewEndBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewScrollSubBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewSmallPicBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewsLineBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewsMultiBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewsSingleBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewsTextBindingImpl;
import com.ixdator.internationalnews.databinding.ItemNewsVideoBindingImpl;
import com.ixdator.internationalnews.databinding.ItemOrderBindingImpl;
import com.ixdator.internationalnews.databinding.ItemSelectPicBindingImpl;
import com.ixdator.internationalnews.databinding.ItemSubscibeSingleBindingImpl;
import com.ixdator.internationalnews.databinding.ItemSubscribeTextBindingImpl;
import com.ixdator.internationalnews.databinding.ItemVideoLiveBindingImpl;
import com.ixdator.internationalnews.databinding.ItemVideoMasterBindingImpl;
import com.ixdator.internationalnews.databinding.ItemVideoVideoBindingImpl;
import com.ixdator.internationalnews.databinding.JzDialogBrightnessBindingImpl;
import com.ixdator.internationalnews.databinding.JzDialogProgressBindingImpl;
import com.ixdator.internationalnews.databinding.JzDialogVolumeBindingImpl;
import com.ixdator.internationalnews.databinding.JzLayoutClarityBindingImpl;
import com.ixdator.internationalnews.databinding.JzLayoutClarityItemBindingImpl;
import com.ixdator.internationalnews.databinding.JzLayoutStdBindingImpl;
import com.ixdator.internationalnews.databinding.LayoutShareItemBindingImpl;
import com.ixdator.internationalnews.databinding.MediaHomeHeaderBindingImpl;
import com.ixdator.internationalnews.databinding.MilianItemHeaderBindingImpl;
import com.ixdator.internationalnews.databinding.MilianItemHeaderItemBindingImpl;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItem2BindingImpl;
import com.ixdator.internationalnews.databinding.NewsDetailCommentItemBindingImpl;
import com.ixdator.internationalnews.databinding.NewsDetailHeaderBindingImpl;
import com.ixdator.internationalnews.databinding.ProfileItemBindingImpl;
import com.ixdator.internationalnews.databinding.ScanPicMainBindingImpl;
import com.ixdator.internationalnews.databinding.ScoreHeaderLayoutBindingImpl;
import com.ixdator.internationalnews.databinding.ScoreItemBindingImpl;
import com.ixdator.internationalnews.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so all instances behave the
 * same. Adding a layout needs five matching edits: the import of its BindingImpl class, a new
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder,
 * and a put into InnerLayoutIdLookup. If the case is left out, that layout's id falls out of the
 * switch and yields null. If the tag entry is left out, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout, counted from 1 in the alphabetical order of the layout names.
   * Starting at 1 is required, because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not handled here. The switch needs only that the values are
   * distinct and positive. The order itself carries no meaning, and a new layout could take 100.
   */
  private static final int LAYOUT_ACTAUTHREALNAME = 1;
  private static final int LAYOUT_ACTCHOOSECITY = 2;
  private static final int LAYOUT_ACTCHOOSEZONE = 3;
  private static final int LAYOUT_ACTEDITPROFILE = 4;
  private static final int LAYOUT_ACTEXPOSURECOMMENT = 5;
  private static final int LAYOUT_ACTFEEDBACK = 6;
  private static final int LAYOUT_ACTINFODETAIL = 7;
  private static final int LAYOUT_ACTINFOVIDEODETAIL = 8;
  private static final int LAYOUT_ACTINFOVIDEOMASTERDETAIL = 9;
  private static final int LAYOUT_ACTINVITE = 10;
  private static final int LAYOUT_ACTLIVE = 11;
  private static final int LAYOUT_ACTMEDIACHOOSETYPE = 12;
  private static final int LAYOUT_ACTMYCLT = 13;
  private static final int LAYOUT_ACTMYFANSLAYOUT = 14;
  private static final int LAYOUT_ACTMYMEDIAINFO = 15;
  private static final int LAYOUT_ACTMYSCORE = 16;
  private static final int LAYOUT_ACTNEWSINFOCOMMENTLIST = 17;
  private static final int LAYOUT_ACTORDERLIST = 18;
  private static final int LAYOUT_ACTPERSONALINCOME = 19;
  private static final int LAYOUT_ACTRELEASECITY = 20;
  private static final int LAYOUT_ACTRELEASEEXPOSURE = 21;
  private static final int LAYOUT_ACTSEARCHMEDIA = 22;
  private static final int LAYOUT_ACTSEARCHNEWS = 23;
  private static final int LAYOUT_ACTSEARCHNEWSLIST = 24;
  private static final int LAYOUT_ACTSETTING = 25;
  private static final int LAYOUT_ACTSETTINGLANGUAGE = 26;
  private static final int LAYOUT_ACTWEBVIEW = 27;
  /**
   * The activity_ names sort after every act_ name because the underscore character sorts before
   * the letter i, which is why this group follows act_web_view instead of mixing with the act_
   * entries.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 28;
  private static final int LAYOUT_ACTIVITYLOGIN = 29;
  private static final int LAYOUT_ACTIVITYSHARE = 30;
  private static final int LAYOUT_ACTIVITYSPLASH = 31;
  private static final int LAYOUT_ACTIVITYSPLASH2 = 32;
  /**
   * Fragment layouts start at 33. Like every group they are numbered by name only, not by kind, so
   * the switch treats them no differently from activity or item layouts.
   */
  private static final int LAYOUT_FRAGHOMECITYRECORD = 33;
  private static final int LAYOUT_FRAGHOMERECOMMAND = 34;
  private static final int LAYOUT_FRAGLIVE = 35;
  private static final int LAYOUT_FRAGMASTERCATALOG = 36;
  private static final int LAYOUT_FRAGMASTERCOMMENT = 37;
  private static final int LAYOUT_FRAGMASTERINTRO = 38;
  private static final int LAYOUT_FRAGPROFILE = 39;
  private static final int LAYOUT_HOMERECOMMANDHEADER = 40;
  private static final int LAYOUT_INFOSUBLAYOUT = 41;
  /**
   * The item_ run is the largest, 42 through 81, which is 40 constants. Each still needs its own
   * case, because the tag string and the BindingImpl class differ per layout.
   */
  private static final int LAYOUT_ITEMCITY = 42;
  private static final int LAYOUT_ITEMFANS = 43;
  private static final int LAYOUT_ITEMFRESH = 44;
  private static final int LAYOUT_ITEMGLOBALHEADER = 45;
  private static final int LAYOUT_ITEMGLOBALHEADERSUB = 46;
  private static final int LAYOUT_ITEMGLOBALLARGEIMG = 47;
  private static final int LAYOUT_ITEMGLOBALMULTIIMG = 48;
  private static final int LAYOUT_ITEMGLOBALSMALLIMG = 49;
  private static final int LAYOUT_ITEMGLOBALTEXT = 50;
  private static final int LAYOUT_ITEMGLOBALVIDEO = 51;
  private static final int LAYOUT_ITEMMEDIAMULTI = 52;
  private static final int LAYOUT_ITEMMEDIASINGLE = 53;
  private static final int LAYOUT_ITEMMEDIATEXT = 54;
  private static final int LAYOUT_ITEMMEDIAVIDEO = 55;
  private static final int LAYOUT_ITEMMILIANCODE = 56;
  private static final int LAYOUT_ITEMNEARMAN = 57;
  private static final int LAYOUT_ITEMNEWBANNERLAYOUT = 58;
  private static final int LAYOUT_ITEMNEWBIGVIDEO = 59;
  private static final int LAYOUT_ITEMNEWCITY = 60;
  private static final int LAYOUT_ITEMNEWCITYRECORDBIGVIDEOLAYOUT = 61;
  private static final int LAYOUT_ITEMNEWCITYRECORDHEADIVLAYOUT = 62;
  private static final int LAYOUT_ITEMNEWCITYSCROLLLAYOUT = 63;
  private static final int LAYOUT_ITEMNEWCITYTITLELAYOUT = 64;
  private static final int LAYOUT_ITEMNEWDAYTITLELAYOUT = 65;
  private static final int LAYOUT_ITEMNEWDOUBLECLOUMN = 66;
  private static final int LAYOUT_ITEMNEWEND = 67;
  private static final int LAYOUT_ITEMNEWSCROLLSUB = 68;
  private static final int LAYOUT_ITEMNEWSMALLPIC = 69;
  /**
   * item_news_line follows item_new_small_pic because item_new_ names sort before item_news_
   * names: at the ninth character the underscore comes before the letter s.
   */
  private static final int LAYOUT_ITEMNEWSLINE = 70;
  private static final int LAYOUT_ITEMNEWSMULTI = 71;
  private static final int LAYOUT_ITEMNEWSSINGLE = 72;
  private static final int LAYOUT_ITEMNEWSTEXT = 73;
  private static final int LAYOUT_ITEMNEWSVIDEO = 74;
  private static final int LAYOUT_ITEMORDER = 75;
  private static final int LAYOUT_ITEMSELECTPIC = 76;
  private static final int LAYOUT_ITEMSUBSCIBESINGLE = 77;
  private static final int LAYOUT_ITEMSUBSCRIBETEXT = 78;
  private static final int LAYOUT_ITEMVIDEOLIVE = 79;
  private static final int LAYOUT_ITEMVIDEOMASTER = 80;
  private static final int LAYOUT_ITEMVIDEOVIDEO = 81;
  /**
   * The jz_ constants, 82 to 87, take part in the same tables and the same tag check as the app's
   * other layouts, with no separate path.
   */
  private static final int LAYOUT_JZDIALOGBRIGHTNESS = 82;
  private static final int LAYOUT_JZDIALOGPROGRESS = 83;
  private static final int LAYOUT_JZDIALOGVOLUME = 84;
  private static final int LAYOUT_JZLAYOUTCLARITY = 85;
  private static final int LAYOUT_JZLAYOUTCLARITYITEM = 86;
  private static final int LAYOUT_JZLAYOUTSTD = 87;
  private static final int LAYOUT_LAYOUTSHAREITEM = 88;
  private static final int LAYOUT_MEDIAHOMEHEADER = 89;
  private static final int LAYOUT_MILIANITEMHEADER = 90;
  private static final int LAYOUT_MILIANITEMHEADERITEM = 91;
  private static final int LAYOUT_NEWSDETAILCOMMENTITEM = 92;
  private static final int LAYOUT_NEWSDETAILCOMMENTITEM2 = 93;
  private static final int LAYOUT_NEWSDETAILHEADER = 94;
  private static final int LAYOUT_PROFILEITEM = 95;
  private static final int LAYOUT_SCANPICMAIN = 96;
  private static final int LAYOUT_SCOREHEADERLAYOUT = 97;
  private static final int LAYOUT_SCOREITEM = 98;
  /**
   * The highest number, 99, equals the count of layouts, so the constants run from 1 to 99 without
   * gaps. The capacity 99 given to both lookup tables is sized to that count.
   */
  private static final int LAYOUT_TITLEBAR = 99;
  /**
   * Maps the app's R.layout resource id to the local number above. A SparseIntArray keeps int keys
   * without boxing, and its get returns 0 for an unknown id, which getDataBinder reads as not one
   * of ours. The field is private and only the static block writes it. That block runs once under
   * the JVM's class initialization lock, so later reads from any thread see the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);
  static {
    // Running in a static block means the table is complete before any method of the class can
    // run. Each put pairs one R.layout field with its constant. If two puts ever used the same R
    // id, the later value would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_auth_real_name, LAYOUT_ACTAUTHREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_choose_city, LAYOUT_ACTCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_choose_zone, LAYOUT_ACTCHOOSEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_edit_profile, LAYOUT_ACTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_exposure_comment, LAYOUT_ACTEXPOSURECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_info_detail, LAYOUT_ACTINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_info_video_detail, LAYOUT_ACTINFOVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_info_video_master_detail, LAYOUT_ACTINFOVIDEOMASTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_invite, LAYOUT_ACTINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_live, LAYOUT_ACTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_media_choose_type, LAYOUT_ACTMEDIACHOOSETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_my_clt, LAYOUT_ACTMYCLT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_my_fans_layout, LAYOUT_ACTMYFANSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_my_media_info, LAYOUT_ACTMYMEDIAINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_my_score, LAYOUT_ACTMYSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_news_info_comment_list, LAYOUT_ACTNEWSINFOCOMMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_order_list, LAYOUT_ACTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_personal_income, LAYOUT_ACTPERSONALINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_release_city, LAYOUT_ACTRELEASECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_release_exposure, LAYOUT_ACTRELEASEEXPOSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_search_media, LAYOUT_ACTSEARCHMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_search_news, LAYOUT_ACTSEARCHNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_search_news_list, LAYOUT_ACTSEARCHNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_setting, LAYOUT_ACTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_setting_language, LAYOUT_ACTSETTINGLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.act_web_view, LAYOUT_ACTWEBVIEW);
        // Example: R.layout.activity_bind_phone is stored with value 28, so getDataBinder called
        // with that resource id enters case LAYOUT_ACTIVITYBINDPHONE.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_home_city_record, LAYOUT_FRAGHOMECITYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_home_recommand, LAYOUT_FRAGHOMERECOMMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_live, LAYOUT_FRAGLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_master_catalog, LAYOUT_FRAGMASTERCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_master_comment, LAYOUT_FRAGMASTERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_master_intro, LAYOUT_FRAGMASTERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.frag_profile, LAYOUT_FRAGPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.home_recommand_header, LAYOUT_HOMERECOMMANDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.info_sub_layout, LAYOUT_INFOSUBLAYOUT);
        // Keys here are resource ids, not names. Renaming a layout resource changes its R field,
        // and the put, the tag literal in the switch, the exception message and the
        // InnerLayoutIdLookup key must all follow.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_city, LAYOUT_ITEMCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_fans, LAYOUT_ITEMFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_fresh, LAYOUT_ITEMFRESH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_header, LAYOUT_ITEMGLOBALHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_header_sub, LAYOUT_ITEMGLOBALHEADERSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_large_img, LAYOUT_ITEMGLOBALLARGEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_multi_img, LAYOUT_ITEMGLOBALMULTIIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_small_img, LAYOUT_ITEMGLOBALSMALLIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_text, LAYOUT_ITEMGLOBALTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_global_video, LAYOUT_ITEMGLOBALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_media_multi, LAYOUT_ITEMMEDIAMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_media_single, LAYOUT_ITEMMEDIASINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_media_text, LAYOUT_ITEMMEDIATEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_media_video, LAYOUT_ITEMMEDIAVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_milian_code, LAYOUT_ITEMMILIANCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_near_man, LAYOUT_ITEMNEARMAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_banner_layout, LAYOUT_ITEMNEWBANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_big_video, LAYOUT_ITEMNEWBIGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_city, LAYOUT_ITEMNEWCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_city_record_big_video_layout, LAYOUT_ITEMNEWCITYRECORDBIGVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_city_record_head_iv_layout, LAYOUT_ITEMNEWCITYRECORDHEADIVLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_city_scroll_layout, LAYOUT_ITEMNEWCITYSCROLLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_city_title_layout, LAYOUT_ITEMNEWCITYTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_day_title_layout, LAYOUT_ITEMNEWDAYTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_double_cloumn, LAYOUT_ITEMNEWDOUBLECLOUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_end, LAYOUT_ITEMNEWEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_scroll_sub, LAYOUT_ITEMNEWSCROLLSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_new_small_pic, LAYOUT_ITEMNEWSMALLPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_news_line, LAYOUT_ITEMNEWSLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_news_multi, LAYOUT_ITEMNEWSMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_news_single, LAYOUT_ITEMNEWSSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_news_text, LAYOUT_ITEMNEWSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_news_video, LAYOUT_ITEMNEWSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_select_pic, LAYOUT_ITEMSELECTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_subscibe_single, LAYOUT_ITEMSUBSCIBESINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_subscribe_text, LAYOUT_ITEMSUBSCRIBETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_video_live, LAYOUT_ITEMVIDEOLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_video_master, LAYOUT_ITEMVIDEOMASTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.item_video_video, LAYOUT_ITEMVIDEOVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_dialog_brightness, LAYOUT_JZDIALOGBRIGHTNESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_dialog_progress, LAYOUT_JZDIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_dialog_volume, LAYOUT_JZDIALOGVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_layout_clarity, LAYOUT_JZLAYOUTCLARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_layout_clarity_item, LAYOUT_JZLAYOUTCLARITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.jz_layout_std, LAYOUT_JZLAYOUTSTD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.layout_share_item, LAYOUT_LAYOUTSHAREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.media_home_header, LAYOUT_MEDIAHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.milian_item_header, LAYOUT_MILIANITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.milian_item_header_item, LAYOUT_MILIANITEMHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.news_detail_comment_item, LAYOUT_NEWSDETAILCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.news_detail_comment_item2, LAYOUT_NEWSDETAILCOMMENTITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.news_detail_header, LAYOUT_NEWSDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.profile_item, LAYOUT_PROFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.scan_pic_main, LAYOUT_SCANPICMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.score_header_layout, LAYOUT_SCOREHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.score_item, LAYOUT_SCOREITEM);
        // After this last put, INTERNAL_LAYOUT_ID_LOOKUP holds 99 entries, one per LAYOUT_
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdator.internationalnews.R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Creates the binding for a view inflated from one of the listed layouts. The resource id is
   * turned into a local number, and the root view's tag is checked against the single string that
   * layout accepts. On a match, the matching BindingImpl is built with the given component.
   * Returns null for a layout not in the table, throws RuntimeException for a listed layout whose
   * view has no tag, and throws IllegalArgumentException when the tag differs from the expected
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any resource id that was never put yields 0 here. Example: R.layout.item_city gives 42,
    // R.layout.title_bar gives 99.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper. For 0 the whole block is skipped and the method
    // returns null without touching view, so a null view does not fail for an unlisted layout.
    if(localizedLayoutId > 0) {
      // For a listed layout the view is dereferenced here, so a null view raises
      // NullPointerException before any tag check. The tag is read as Object because a View tag
      // may hold any type.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with a plain RuntimeException.
      // IllegalArgumentException, used for a wrong tag, is itself a RuntimeException, so one
      // handler for RuntimeException catches both failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: only the values 1 to 99 are ever stored, and each has a case.
      // Every case either returns a new binding or throws, so control never leaves the switch
      // normally.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag, build the binding on a match, throw on a
        // mismatch. A new binding object is created on each call, and nothing is cached per view.
        case  LAYOUT_ACTAUTHREALNAME: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // just compares false and leads to the exception below. Only the exact string matches; a
          // tag differing in letter case or suffix is rejected.
          if ("layout/act_auth_real_name_0".equals(tag)) {
            return new ActAuthRealNameBindingImpl(bindingComponent, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which calls the tag's toString. A tag from another layout, for example
          // layout/act_choose_city_0, ends up here.
          throw new IllegalArgumentException("The tag for act_auth_real_name is invalid. Received: " + tag);
        }
        // A view tagged for act_auth_real_name that is passed with the act_choose_city resource id
        // lands here and throws. The resource id and the view must therefore come from the same
        // inflation.
        case  LAYOUT_ACTCHOOSECITY: {
          if ("layout/act_choose_city_0".equals(tag)) {
            return new ActChooseCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHOOSEZONE: {
          if ("layout/act_choose_zone_0".equals(tag)) {
            return new ActChooseZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPROFILE: {
          if ("layout/act_edit_profile_0".equals(tag)) {
            return new ActEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEXPOSURECOMMENT: {
          if ("layout/act_exposure_comment_0".equals(tag)) {
            return new ActExposureCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_exposure_comment is invalid. Received: " + tag);
        }
        // Worked path: getLayoutId("layout/act_feedback_0") returns R.layout.act_feedback. Passing
        // that id back here gives local number 6, which selects this case. If the view's tag
        // equals the same string, a new ActFeedbackBindingImpl is returned.
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new ActFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINFODETAIL: {
          if ("layout/act_info_detail_0".equals(tag)) {
            return new ActInfoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINFOVIDEODETAIL: {
          if ("layout/act_info_video_detail_0".equals(tag)) {
            return new ActInfoVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_info_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINFOVIDEOMASTERDETAIL: {
          if ("layout/act_info_video_master_detail_0".equals(tag)) {
            return new ActInfoVideoMasterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_info_video_master_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITE: {
          if ("layout/act_invite_0".equals(tag)) {
            return new ActInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVE: {
          if ("layout/act_live_0".equals(tag)) {
            return new ActLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEDIACHOOSETYPE: {
          if ("layout/act_media_choose_type_0".equals(tag)) {
            return new ActMediaChooseTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_media_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCLT: {
          if ("layout/act_my_clt_0".equals(tag)) {
            return new ActMyCltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_clt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYFANSLAYOUT: {
          if ("layout/act_my_fans_layout_0".equals(tag)) {
            return new ActMyFansLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_fans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYMEDIAINFO: {
          if ("layout/act_my_media_info_0".equals(tag)) {
            return new ActMyMediaInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_media_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYSCORE: {
          if ("layout/act_my_score_0".equals(tag)) {
            return new ActMyScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWSINFOCOMMENTLIST: {
          if ("layout/act_news_info_comment_list_0".equals(tag)) {
            return new ActNewsInfoCommentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_news_info_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERLIST: {
          if ("layout/act_order_list_0".equals(tag)) {
            return new ActOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONALINCOME: {
          if ("layout/act_personal_income_0".equals(tag)) {
            return new ActPersonalIncomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_personal_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRELEASECITY: {
          if ("layout/act_release_city_0".equals(tag)) {
            return new ActReleaseCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_release_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRELEASEEXPOSURE: {
          if ("layout/act_release_exposure_0".equals(tag)) {
            return new ActReleaseExposureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_release_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHMEDIA: {
          if ("layout/act_search_media_0".equals(tag)) {
            return new ActSearchMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_search_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHNEWS: {
          if ("layout/act_search_news_0".equals(tag)) {
            return new ActSearchNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHNEWSLIST: {
          if ("layout/act_search_news_list_0".equals(tag)) {
            return new ActSearchNewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_search_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTINGLANGUAGE: {
          if ("layout/act_setting_language_0".equals(tag)) {
            return new ActSettingLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBVIEW: {
          if ("layout/act_web_view_0".equals(tag)) {
            return new ActWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_web_view is invalid. Received: " + tag);
        }
        // As in every case, the prefix layout/ and the suffix _0 wrap the resource name exactly as
        // written in the R field. The name activity_bind_phone and its tag literal must change
        // together.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The name ends in a digit before the _0 suffix, and the check is exact. The tag of
        // activity_splash, layout/activity_splash_0, therefore fails here and succeeds only in
        // case LAYOUT_ACTIVITYSPLASH.
        case  LAYOUT_ACTIVITYSPLASH2: {
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts. The mapper does not
        // look at which kind of component inflated the view.
        case  LAYOUT_FRAGHOMECITYRECORD: {
          if ("layout/frag_home_city_record_0".equals(tag)) {
            return new FragHomeCityRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_city_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMERECOMMAND: {
          if ("layout/frag_home_recommand_0".equals(tag)) {
            return new FragHomeRecommandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_recommand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIVE: {
          if ("layout/frag_live_0".equals(tag)) {
            return new FragLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMASTERCATALOG: {
          if ("layout/frag_master_catalog_0".equals(tag)) {
            return new FragMasterCatalogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_master_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMASTERCOMMENT: {
          if ("layout/frag_master_comment_0".equals(tag)) {
            return new FragMasterCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_master_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMASTERINTRO: {
          if ("layout/frag_master_intro_0".equals(tag)) {
            return new FragMasterIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_master_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROFILE: {
          if ("layout/frag_profile_0".equals(tag)) {
            return new FragProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECOMMANDHEADER: {
          if ("layout/home_recommand_header_0".equals(tag)) {
            return new HomeRecommandHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_recommand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSUBLAYOUT: {
          if ("layout/info_sub_layout_0".equals(tag)) {
            return new InfoSubLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_sub_layout is invalid. Received: " + tag);
        }
        // If the same view is passed twice, two separate ItemCityBindingImpl objects are built,
        // because nothing here remembers earlier calls.
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESH: {
          if ("layout/item_fresh_0".equals(tag)) {
            return new ItemFreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALHEADER: {
          if ("layout/item_global_header_0".equals(tag)) {
            return new ItemGlobalHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALHEADERSUB: {
          if ("layout/item_global_header_sub_0".equals(tag)) {
            return new ItemGlobalHeaderSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_header_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALLARGEIMG: {
          if ("layout/item_global_large_img_0".equals(tag)) {
            return new ItemGlobalLargeImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_large_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALMULTIIMG: {
          if ("layout/item_global_multi_img_0".equals(tag)) {
            return new ItemGlobalMultiImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_multi_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALSMALLIMG: {
          if ("layout/item_global_small_img_0".equals(tag)) {
            return new ItemGlobalSmallImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_small_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALTEXT: {
          if ("layout/item_global_text_0".equals(tag)) {
            return new ItemGlobalTextBindingImpl(bindingComponent, view);
          }
          // item_global_text and item_news_text, numbers 50 and 73, are separate layouts with
          // separate tags and bindings. No case is shared across similar names.
          throw new IllegalArgumentException("The tag for item_global_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALVIDEO: {
          if ("layout/item_global_video_0".equals(tag)) {
            return new ItemGlobalVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAMULTI: {
          if ("layout/item_media_multi_0".equals(tag)) {
            return new ItemMediaMultiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASINGLE: {
          if ("layout/item_media_single_0".equals(tag)) {
            return new ItemMediaSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIATEXT: {
          if ("layout/item_media_text_0".equals(tag)) {
            return new ItemMediaTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAVIDEO: {
          if ("layout/item_media_video_0".equals(tag)) {
            return new ItemMediaVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILIANCODE: {
          if ("layout/item_milian_code_0".equals(tag)) {
            return new ItemMilianCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_milian_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARMAN: {
          if ("layout/item_near_man_0".equals(tag)) {
            return new ItemNearManBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_near_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWBANNERLAYOUT: {
          if ("layout/item_new_banner_layout_0".equals(tag)) {
            return new ItemNewBannerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWBIGVIDEO: {
          if ("layout/item_new_big_video_0".equals(tag)) {
            return new ItemNewBigVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_big_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCITY: {
          if ("layout/item_new_city_0".equals(tag)) {
            return new ItemNewCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city is invalid. Received: " + tag);
        }
        // Constant names drop the underscores of the resource name, as in
        // LAYOUT_ITEMNEWCITYRECORDBIGVIDEOLAYOUT. Two resource names differing only in underscores
        // would need distinct constants chosen by hand.
        case  LAYOUT_ITEMNEWCITYRECORDBIGVIDEOLAYOUT: {
          if ("layout/item_new_city_record_big_video_layout_0".equals(tag)) {
            return new ItemNewCityRecordBigVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city_record_big_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCITYRECORDHEADIVLAYOUT: {
          if ("layout/item_new_city_record_head_iv_layout_0".equals(tag)) {
            return new ItemNewCityRecordHeadIvLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city_record_head_iv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCITYSCROLLLAYOUT: {
          if ("layout/item_new_city_scroll_layout_0".equals(tag)) {
            return new ItemNewCityScrollLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city_scroll_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCITYTITLELAYOUT: {
          if ("layout/item_new_city_title_layout_0".equals(tag)) {
            return new ItemNewCityTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDAYTITLELAYOUT: {
          if ("layout/item_new_day_title_layout_0".equals(tag)) {
            return new ItemNewDayTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_day_title_layout is invalid. Received: " + tag);
        }
        // The resource name is used verbatim, spelling included, in the tag compared here and in
        // the InnerLayoutIdLookup key. Both must match character for character for the round trip
        // from getLayoutId to this case to work.
        case  LAYOUT_ITEMNEWDOUBLECLOUMN: {
          if ("layout/item_new_double_cloumn_0".equals(tag)) {
            return new ItemNewDoubleCloumnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_double_cloumn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWEND: {
          if ("layout/item_new_end_0".equals(tag)) {
            return new ItemNewEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCROLLSUB: {
          if ("layout/item_new_scroll_sub_0".equals(tag)) {
            return new ItemNewScrollSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_scroll_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSMALLPIC: {
          if ("layout/item_new_small_pic_0".equals(tag)) {
            return new ItemNewSmallPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_small_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLINE: {
          if ("layout/item_news_line_0".equals(tag)) {
            return new ItemNewsLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSMULTI: {
          if ("layout/item_news_multi_0".equals(tag)) {
            return new ItemNewsMultiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSINGLE: {
          if ("layout/item_news_single_0".equals(tag)) {
            return new ItemNewsSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTEXT: {
          if ("layout/item_news_text_0".equals(tag)) {
            return new ItemNewsTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEO: {
          if ("layout/item_news_video_0".equals(tag)) {
            return new ItemNewsVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPIC: {
          if ("layout/item_select_pic_0".equals(tag)) {
            return new ItemSelectPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pic is invalid. Received: " + tag);
        }
        // The spelling subscibe is the same in the constant, the tag literal, the class name and
        // the R field. Changing it in only one of those places breaks the match.
        case  LAYOUT_ITEMSUBSCIBESINGLE: {
          if ("layout/item_subscibe_single_0".equals(tag)) {
            return new ItemSubscibeSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscibe_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBETEXT: {
          if ("layout/item_subscribe_text_0".equals(tag)) {
            return new ItemSubscribeTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIVE: {
          if ("layout/item_video_live_0".equals(tag)) {
            return new ItemVideoLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMASTER: {
          if ("layout/item_video_master_0".equals(tag)) {
            return new ItemVideoMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOVIDEO: {
          if ("layout/item_video_video_0".equals(tag)) {
            return new ItemVideoVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_video is invalid. Received: " + tag);
        }
        // The jz_dialog layouts go through the same single tag check as every other layout before
        // their binding is constructed.
        case  LAYOUT_JZDIALOGBRIGHTNESS: {
          if ("layout/jz_dialog_brightness_0".equals(tag)) {
            return new JzDialogBrightnessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_dialog_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_JZDIALOGPROGRESS: {
          if ("layout/jz_dialog_progress_0".equals(tag)) {
            return new JzDialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_JZDIALOGVOLUME: {
          if ("layout/jz_dialog_volume_0".equals(tag)) {
            return new JzDialogVolumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_dialog_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_JZLAYOUTCLARITY: {
          if ("layout/jz_layout_clarity_0".equals(tag)) {
            return new JzLayoutClarityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_layout_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_JZLAYOUTCLARITYITEM: {
          if ("layout/jz_layout_clarity_item_0".equals(tag)) {
            return new JzLayoutClarityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_layout_clarity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JZLAYOUTSTD: {
          if ("layout/jz_layout_std_0".equals(tag)) {
            return new JzLayoutStdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jz_layout_std is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREITEM: {
          if ("layout/layout_share_item_0".equals(tag)) {
            return new LayoutShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAHOMEHEADER: {
          if ("layout/media_home_header_0".equals(tag)) {
            return new MediaHomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MILIANITEMHEADER: {
          if ("layout/milian_item_header_0".equals(tag)) {
            return new MilianItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for milian_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MILIANITEMHEADERITEM: {
          if ("layout/milian_item_header_item_0".equals(tag)) {
            return new MilianItemHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for milian_item_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILCOMMENTITEM: {
          if ("layout/news_detail_comment_item_0".equals(tag)) {
            return new NewsDetailCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_comment_item is invalid. Received: " + tag);
        }
        // news_detail_comment_item2 has its own constant, 93, and its own tag. A view inflated
        // from news_detail_comment_item carries a tag without the 2 and is accepted only in case
        // LAYOUT_NEWSDETAILCOMMENTITEM.
        case  LAYOUT_NEWSDETAILCOMMENTITEM2: {
          if ("layout/news_detail_comment_item2_0".equals(tag)) {
            return new NewsDetailCommentItem2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_comment_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILHEADER: {
          if ("layout/news_detail_header_0".equals(tag)) {
            return new NewsDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEM: {
          if ("layout/profile_item_0".equals(tag)) {
            return new ProfileItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANPICMAIN: {
          if ("layout/scan_pic_main_0".equals(tag)) {
            return new ScanPicMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scan_pic_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREHEADERLAYOUT: {
          if ("layout/score_header_layout_0".equals(tag)) {
            return new ScoreHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for score_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREITEM: {
          if ("layout/score_item_0".equals(tag)) {
            return new ScoreItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for score_item is invalid. Received: " + tag);
        }
        // The last case, for the highest constant, 99.
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // id returns or throws inside the switch. Null tells the caller that this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It returns null when the array
   * is null or empty, and for a listed layout it requires the first view to have a tag. No case
   * builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are not examined. A null
      // first element raises NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view method. A listed layout with an
        // untagged first view fails here even though no binding would be built.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from the tag string found on a root view to the app's R.layout id. It returns 0
   * both for a null tag and for a tag not in the table, so callers cannot tell those two cases
   * apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so HashMap.get(null) would also find nothing. The result is the
    // same 0 either way, and this guard only makes the null case explicit.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the 99-entry map is built on
    // the first getLayoutId call, not when the outer class loads. Example: "layout/item_fans_0"
    // yields R.layout.item_fans.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a numeric binding property id. Ids 0 to 3 map to the four stored strings. Any other id,
   * including a negative one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup here initializes that nested class on the first call only; later calls
    // read the finished array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. It builds a new list and a new mapper instance on
   * every call, so callers never share the returned objects. The list holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written fully qualified because it has the same simple name as this class, so
    // importing it would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding property names by numeric id. As a private static nested class it is initialized
   * on its first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 is only a starting size for the four entries; a SparseArray grows if more are
     * put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all. Ids 1 to 3 carry detailBean, commentBean and bean in that order, so
      // convertBrIdToString(2) returns commentBean.
      sKeys.put(0, "_all");
      sKeys.put(1, "detailBean");
      sKeys.put(2, "commentBean");
      sKeys.put(3, "bean");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Its keys must match the
   * literals compared in getDataBinder. A key listed here but spelled differently there would map
   * to a layout whose binding then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with boxed Integer values, because the keys are strings. The initial capacity 99
     * is a sizing hint matching the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the layout name wrapped in layout/ and _0, the same literal tested in the
      // corresponding switch case. The value is the same R.layout field put into
      // INTERNAL_LAYOUT_ID_LOOKUP, which closes the round trip from tag to resource id to local
      // number.
      sKeys.put("layout/act_auth_real_name_0", com.ixdator.internationalnews.R.layout.act_auth_real_name);
      sKeys.put("layout/act_choose_city_0", com.ixdator.internationalnews.R.layout.act_choose_city);
      sKeys.put("layout/act_choose_zone_0", com.ixdator.internationalnews.R.layout.act_choose_zone);
      sKeys.put("layout/act_edit_profile_0", com.ixdator.internationalnews.R.layout.act_edit_profile);
      sKeys.put("layout/act_exposure_comment_0", com.ixdator.internationalnews.R.layout.act_exposure_comment);
      sKeys.put("layout/act_feedback_0", com.ixdator.internationalnews.R.layout.act_feedback);
      sKeys.put("layout/act_info_detail_0", com.ixdator.internationalnews.R.layout.act_info_detail);
      sKeys.put("layout/act_info_video_detail_0", com.ixdator.internationalnews.R.layout.act_info_video_detail);
      sKeys.put("layout/act_info_video_master_detail_0", com.ixdator.internationalnews.R.layout.act_info_video_master_detail);
      sKeys.put("layout/act_invite_0", com.ixdator.internationalnews.R.layout.act_invite);
      sKeys.put("layout/act_live_0", com.ixdator.internationalnews.R.layout.act_live);
      sKeys.put("layout/act_media_choose_type_0", com.ixdator.internationalnews.R.layout.act_media_choose_type);
      sKeys.put("layout/act_my_clt_0", com.ixdator.internationalnews.R.layout.act_my_clt);
      sKeys.put("layout/act_my_fans_layout_0", com.ixdator.internationalnews.R.layout.act_my_fans_layout);
      sKeys.put("layout/act_my_media_info_0", com.ixdator.internationalnews.R.layout.act_my_media_info);
      sKeys.put("layout/act_my_score_0", com.ixdator.internationalnews.R.layout.act_my_score);
      sKeys.put("layout/act_news_info_comment_list_0", com.ixdator.internationalnews.R.layout.act_news_info_comment_list);
      sKeys.put("layout/act_order_list_0", com.ixdator.internationalnews.R.layout.act_order_list);
      sKeys.put("layout/act_personal_income_0", com.ixdator.internationalnews.R.layout.act_personal_income);
      sKeys.put("layout/act_release_city_0", com.ixdator.internationalnews.R.layout.act_release_city);
      sKeys.put("layout/act_release_exposure_0", com.ixdator.internationalnews.R.layout.act_release_exposure);
      sKeys.put("layout/act_search_media_0", com.ixdator.internationalnews.R.layout.act_search_media);
      sKeys.put("layout/act_search_news_0", com.ixdator.internationalnews.R.layout.act_search_news);
      sKeys.put("layout/act_search_news_list_0", com.ixdator.internationalnews.R.layout.act_search_news_list);
      sKeys.put("layout/act_setting_0", com.ixdator.internationalnews.R.layout.act_setting);
      sKeys.put("layout/act_setting_language_0", com.ixdator.internationalnews.R.layout.act_setting_language);
      sKeys.put("layout/act_web_view_0", com.ixdator.internationalnews.R.layout.act_web_view);
      sKeys.put("layout/activity_bind_phone_0", com.ixdator.internationalnews.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_0", com.ixdator.internationalnews.R.layout.activity_login);
      sKeys.put("layout/activity_share_0", com.ixdator.internationalnews.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.ixdator.internationalnews.R.layout.activity_splash);
      // activity_splash and activity_splash2 differ only in the digit 2. As string keys they are
      // distinct, so each layout keeps its own entry.
      sKeys.put("layout/activity_splash2_0", com.ixdator.internationalnews.R.layout.activity_splash2);
      sKeys.put("layout/frag_home_city_record_0", com.ixdator.internationalnews.R.layout.frag_home_city_record);
      sKeys.put("layout/frag_home_recommand_0", com.ixdator.internationalnews.R.layout.frag_home_recommand);
      sKeys.put("layout/frag_live_0", com.ixdator.internationalnews.R.layout.frag_live);
      sKeys.put("layout/frag_master_catalog_0", com.ixdator.internationalnews.R.layout.frag_master_catalog);
      sKeys.put("layout/frag_master_comment_0", com.ixdator.internationalnews.R.layout.frag_master_comment);
      sKeys.put("layout/frag_master_intro_0", com.ixdator.internationalnews.R.layout.frag_master_intro);
      sKeys.put("layout/frag_profile_0", com.ixdator.internationalnews.R.layout.frag_profile);
      sKeys.put("layout/home_recommand_header_0", com.ixdator.internationalnews.R.layout.home_recommand_header);
      sKeys.put("layout/info_sub_layout_0", com.ixdator.internationalnews.R.layout.info_sub_layout);
      sKeys.put("layout/item_city_0", com.ixdator.internationalnews.R.layout.item_city);
      sKeys.put("layout/item_fans_0", com.ixdator.internationalnews.R.layout.item_fans);
      sKeys.put("layout/item_fresh_0", com.ixdator.internationalnews.R.layout.item_fresh);
      sKeys.put("layout/item_global_header_0", com.ixdator.internationalnews.R.layout.item_global_header);
      sKeys.put("layout/item_global_header_sub_0", com.ixdator.internationalnews.R.layout.item_global_header_sub);
      sKeys.put("layout/item_global_large_img_0", com.ixdator.internationalnews.R.layout.item_global_large_img);
      sKeys.put("layout/item_global_multi_img_0", com.ixdator.internationalnews.R.layout.item_global_multi_img);
      sKeys.put("layout/item_global_small_img_0", com.ixdator.internationalnews.R.layout.item_global_small_img);
      sKeys.put("layout/item_global_text_0", com.ixdator.internationalnews.R.layout.item_global_text);
      sKeys.put("layout/item_global_video_0", com.ixdator.internationalnews.R.layout.item_global_video);
      sKeys.put("layout/item_media_multi_0", com.ixdator.internationalnews.R.layout.item_media_multi);
      sKeys.put("layout/item_media_single_0", com.ixdator.internationalnews.R.layout.item_media_single);
      sKeys.put("layout/item_media_text_0", com.ixdator.internationalnews.R.layout.item_media_text);
      sKeys.put("layout/item_media_video_0", com.ixdator.internationalnews.R.layout.item_media_video);
      sKeys.put("layout/item_milian_code_0", com.ixdator.internationalnews.R.layout.item_milian_code);
      sKeys.put("layout/item_near_man_0", com.ixdator.internationalnews.R.layout.item_near_man);
      sKeys.put("layout/item_new_banner_layout_0", com.ixdator.internationalnews.R.layout.item_new_banner_layout);
      sKeys.put("layout/item_new_big_video_0", com.ixdator.internationalnews.R.layout.item_new_big_video);
      sKeys.put("layout/item_new_city_0", com.ixdator.internationalnews.R.layout.item_new_city);
      // A misspelled key would not throw anywhere. getLayoutId would simply return 0 for the real
      // tag, so mistakes in these strings show up only as a failed lookup.
      sKeys.put("layout/item_new_city_record_big_video_layout_0", com.ixdator.internationalnews.R.layout.item_new_city_record_big_video_layout);
      sKeys.put("layout/item_new_city_record_head_iv_layout_0", com.ixdator.internationalnews.R.layout.item_new_city_record_head_iv_layout);
      sKeys.put("layout/item_new_city_scroll_layout_0", com.ixdator.internationalnews.R.layout.item_new_city_scroll_layout);
      sKeys.put("layout/item_new_city_title_layout_0", com.ixdator.internationalnews.R.layout.item_new_city_title_layout);
      sKeys.put("layout/item_new_day_title_layout_0", com.ixdator.internationalnews.R.layout.item_new_day_title_layout);
      sKeys.put("layout/item_new_double_cloumn_0", com.ixdator.internationalnews.R.layout.item_new_double_cloumn);
      sKeys.put("layout/item_new_end_0", com.ixdator.internationalnews.R.layout.item_new_end);
      sKeys.put("layout/item_new_scroll_sub_0", com.ixdator.internationalnews.R.layout.item_new_scroll_sub);
      sKeys.put("layout/item_new_small_pic_0", com.ixdator.internationalnews.R.layout.item_new_small_pic);
      sKeys.put("layout/item_news_line_0", com.ixdator.internationalnews.R.layout.item_news_line);
      sKeys.put("layout/item_news_multi_0", com.ixdator.internationalnews.R.layout.item_news_multi);
      sKeys.put("layout/item_news_single_0", com.ixdator.internationalnews.R.layout.item_news_single);
      sKeys.put("layout/item_news_text_0", com.ixdator.internationalnews.R.layout.item_news_text);
      sKeys.put("layout/item_news_video_0", com.ixdator.internationalnews.R.layout.item_news_video);
      sKeys.put("layout/item_order_0", com.ixdator.internationalnews.R.layout.item_order);
      sKeys.put("layout/item_select_pic_0", com.ixdator.internationalnews.R.layout.item_select_pic);
      // The spelling subscibe matches the R field and the switch literal exactly, so this key and
      // the tag checked in case LAYOUT_ITEMSUBSCIBESINGLE stay equal.
      sKeys.put("layout/item_subscibe_single_0", com.ixdator.internationalnews.R.layout.item_subscibe_single);
      sKeys.put("layout/item_subscribe_text_0", com.ixdator.internationalnews.R.layout.item_subscribe_text);
      sKeys.put("layout/item_video_live_0", com.ixdator.internationalnews.R.layout.item_video_live);
      sKeys.put("layout/item_video_master_0", com.ixdator.internationalnews.R.layout.item_video_master);
      sKeys.put("layout/item_video_video_0", com.ixdator.internationalnews.R.layout.item_video_video);
      sKeys.put("layout/jz_dialog_brightness_0", com.ixdator.internationalnews.R.layout.jz_dialog_brightness);
      sKeys.put("layout/jz_dialog_progress_0", com.ixdator.internationalnews.R.layout.jz_dialog_progress);
      sKeys.put("layout/jz_dialog_volume_0", com.ixdator.internationalnews.R.layout.jz_dialog_volume);
      sKeys.put("layout/jz_layout_clarity_0", com.ixdator.internationalnews.R.layout.jz_layout_clarity);
      sKeys.put("layout/jz_layout_clarity_item_0", com.ixdator.internationalnews.R.layout.jz_layout_clarity_item);
      sKeys.put("layout/jz_layout_std_0", com.ixdator.internationalnews.R.layout.jz_layout_std);
      sKeys.put("layout/layout_share_item_0", com.ixdator.internationalnews.R.layout.layout_share_item);
      sKeys.put("layout/media_home_header_0", com.ixdator.internationalnews.R.layout.media_home_header);
      sKeys.put("layout/milian_item_header_0", com.ixdator.internationalnews.R.layout.milian_item_header);
      sKeys.put("layout/milian_item_header_item_0", com.ixdator.internationalnews.R.layout.milian_item_header_item);
      sKeys.put("layout/news_detail_comment_item_0", com.ixdator.internationalnews.R.layout.news_detail_comment_item);
      sKeys.put("layout/news_detail_comment_item2_0", com.ixdator.internationalnews.R.layout.news_detail_comment_item2);
      sKeys.put("layout/news_detail_header_0", com.ixdator.internationalnews.R.layout.news_detail_header);
      sKeys.put("layout/profile_item_0", com.ixdator.internationalnews.R.layout.profile_item);
      sKeys.put("layout/scan_pic_main_0", com.ixdator.internationalnews.R.layout.scan_pic_main);
      sKeys.put("layout/score_header_layout_0", com.ixdator.internationalnews.R.layout.score_header_layout);
      sKeys.put("layout/score_item_0", com.ixdator.internationalnews.R.layout.score_item);
      // The last of 99 entries, one per LAYOUT_ constant. Unlike INTERNAL_LAYOUT_ID_LOOKUP, this
      // map is keyed by text and only getLayoutId reads it.
      sKeys.put("layout/title_bar_0", com.ixdator.internationalnews.R.layout.title_bar);
    }
  }
}
