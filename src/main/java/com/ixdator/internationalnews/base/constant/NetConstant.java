/*
 * Collects the web page addresses and server API paths the app calls, along with its numeric
 * result codes. The page constants are full URLs. Each API constant is a relative
 * controller/action path with no leading slash, so it can be appended straight to BASE_URL_NEW.
 * Some names suggest a different action than their string holds, so check the string before
 * reusing a constant.
 */
package com.ixdator.internationalnews.base.constant;

/**
 * 项目常量地址
 */
public class NetConstant {
    /**
     * Ends in a slash while the relative paths below start without one, so BASE_URL_NEW +
     * MEMBER_INFO gives a single separator before member/memberInfo.
     */
    public final static String BASE_URL_NEW = "http://www.news-portal.example/appapi/";   //线上环境
    /**
     * ABOUT_US, REGIST_PROTOCAL and GET_SCORE point to the same page and differ only in the
     * article number after the hash. They are complete addresses, not paths for BASE_URL_NEW.
     */
    public final static String ABOUT_US = "http://www.news-portal.example/app/index.html#/article/1276";
    public static final String REGIST_PROTOCAL = "http://www.news-portal.example/app/index.html#/article/1271";
    public static final String GET_SCORE = "http://www.news-portal.example/app/index.html#/article/1270";
    /**
     * Ends at memberId= with no value, so the member id must be appended; for example MY_TASK + 42
     * gives a link ending in memberId=42.
     */
    public static final String MY_TASK = "http://www.news-portal.example/app/index.html?memberId=";
    /**
     * Sits on a different host from the other addresses and, like the page links above, is a full
     * address.
     */
    public static final String CONNECT_US_PAGE = "http://www.contact-page.example/";

    /**
     * 刷新请求头信息，避免session过期或被退出等各种问题
     */
    public static final String AUTH_CHECK = "login/authorizeCheck";
    /**
     * 获取手机验证码
     */
    public static final String MOBILE_CODE = "login/getMobileCode";
    /**
     * 注册登录
     */
    public static final String DO_LOGIN = "login/doLoginByMobileCode";
    /**
     * 国家列表
     */
    public static final String COUNTRY_CODE = "countryCode/listData";
    /**
     * 获取省份
     */
    public static final String GET_PROVINCE = "position/provinceListData";
    /**
     * 获取城市
     */
    public static final String GET_CITY = "position/cityListData";
    /**
     * 获取县区县
     */
    public static final String GET_ZONE = "position/countyListData";
    /**
     * 提交个人身份验证
     */
    public static final String SAVE_MEMBER_AUTH = "member/saveMemberAuth";
    /**
     * 获取个人验证状态
     */
    public static final String MEMBER_AUTH = "member/memberAuth";
    /**
     * 文化活动发布
     */
    public static final String SAVE_MEMBER_DYNAMIC = "member/saveMemberDynamic";

    /*****用户信息 start******/
    /**
     * 获取我的信息
     */
    public static final String MEMBER_INFO = "member/memberInfo";
    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "member/memberOrderPageListData";
    /**
     * 媒体信息表单数据
     */
    public static final String MEMBER_MEDIA_FORM = "member/memberMedia";
    /**
     * 保存媒体信息表单
     */
    public static final String SAVE_MEMBER_MEDIA = "member/saveMemberMedia";
    /**
     * 移民{社区}信息表单
     */
    public static final String COMMUNITY_FORM = "member/memberCommunityForm";
    /**
     * 修改用户信息
     */
    public static final String UPDATE_MEMBER_INFO = "member/updateMemberInfo";
    /**
     * 保发布活动积分
     */
    public static final String MEMBER_REWARD = "member/addMemberRewardCredits";
    /**
     * 保存用户上传
     */
    public static final String SAVE_UPLOAD_WORKS = "member/saveUploadWorks";
    /**
     * 阅读新闻积分
     */
    public static final String READ_NEWS = "member/memberReadAddCredits";
    /**
     * 积分记录
     */
    public static final String SCORE_LIST = "member/memberCreditsPageListData";
    /**
     * From here through MEDIA_HOME_PAGE every path uses the member controller; only the action
     * after the slash differs.
     */
    public static final String VIDEO_CREDITS = "member/memberVideoCredits";
    public static final String VIDEO_RECORD = "member/memberVideoViewRecord";
    public static final String SAVE_COMMUNITY_NEWS = "member/saveMemberCommunityNews";
    public static final String COMMUNITY_NEWS_FORM = "member/memberCommunityNewsForm";
    public static final String SAVE_MEDIA_NEWS = "member/saveMemberMediaNews";
    public static final String MEDIA_NEWS_FORM = "member/memberMediaNewsForm";
    public static final String MEDIA_NEWS_LIST = "member/memberMediaNewsListData";
    /**
     * Calls the delete action, while MEDIA_NEWS_PUBLISH on the next line calls the update-publish
     * action despite the similar name.
     */
    public static final String DEL_MEDIA_NEWS_PUBLISH = "member/delMemberMediaNews";
    public static final String MEDIA_NEWS_PUBLISH = "member/updateMemberMediaNewsPublish";
    public static final String DEL_COMMUNITY_NEWS = "member/delMemberCommunityNews";
    public static final String COMMUNITY_CREATE = "member/saveMemberCommunity";
    public static final String SAVE_INVITE_CODE = "member/saveMemberInvite";
    /**
     * Holds the same path as MEMBER_MEDIA_FORM, so both constants reach one endpoint; changing
     * either string splits them.
     */
    public static final String MEMBER_MEDIA = "member/memberMedia";
    public static final String EDIT_MEMBER_INFO = "member/editMemberMediaForm";
    public static final String MEDIA_HOME_PAGE = "member/memberHomePage";
    /**
     * 项目切换
     */
    public static final String COMMUNITY_MEMBER_HOME_PAGE = "community/memberHomePage";
    /**
     * 关于国家的表单数据
     */
    public static final String DEFAULT_CITY = "selectOption/defaultCity";

    /**
     * 方案的介绍
     */
    public static final String COMMUNITY_DETAIL_INTRO = "community/detailData";
    /**
     * 顶部搜索的热门
     */
    public static final String TOP_SEARCH = "selectOption/topSearch";

    /**
     * Shares the pageListData action with the dynamic, live, news and media list paths, each under
     * its own controller.
     */
    public static final String COMMUNITY_RIGHT = "community/pageListData";
    /**
     * 邀请码表单
     */
    public static final String INVITE_FORM = "member/memberInviteForm";


    /**
     * 提交留言反馈
     */
    public static final String FEED_BACK = "messageBoard/saveMessage";
    /**
     * Differs from MEMBER_MEDIA_FORM: this path ends in memberMediaForm, and that one ends in
     * memberMedia.
     */
    public static final String MEDIA_FORM = "member/memberMediaForm";
    /**
     * Lists under the communityNews controller, separate from the community controller used by
     * COMMUNITY_RIGHT.
     */
    public static final String COMMUNITY_RECOMMAND = "communityNews/pageListData";
    /**
     * 国家的搜索列表
     */
    public static final String SEARCH_MEDIA_CODE = "media/searchListData";
    /**
     * 开通国家
     */
    public static final String OPEN_CITY = "selectOption/openCity";


    public static final String CLT_PAGE_LIST = "member/memberCollectionPageListData";
    /**
     * Uses the attention page list action on the member controller, the same controller as
     * ADD_ATTENTION.
     */
    public static final String FANS_LIST = "member/memberAttentionPageListData";
    public static final String ADD_ATTENTION = "member/addMemberAttention";
    /**
     * Despite the LIST suffix, this is the delete action for collections; the matching add action
     * is in NEWS_DETAIL_CLT.
     */
    public static final String CANCEL_CLT_LIST = "member/delMemberCollection";
    public static final String NEAR_MAN_LIST = "dynamic/nearbyListData";
    public static final String DYNAMIC_LIST = "dynamic/pageListData";
    /**
     * Dynamic, live and news each pair a pageListData path with a detailData path on the same
     * controller.
     */
    public static final String DYNAMIC_DETAIL = "dynamic/detailData";
    public static final String LIVE_LIST = "live/pageListData";
    public static final String NEWS_LIST = "news/pageListData";
    public static final String LIVE_DETAIL = "live/detailData";
    public static final String NEWS_DETAIL = "news/detailData";
    public static final String MEDIA_LIST = "media/pageListData";
    public static final String ADD_COMMUNITY = "member/addMemberCommunity";
    /**
     * COMMENT and the three paths after it share the review controller, as does NEWS_REVIEW_LIST.
     */
    public static final String COMMENT = "review/doReview";
    public static final String REVIEW_DO_LIKE = "review/doLike";
    public static final String REVIEW_DETAIL = "review/reviewDetail";
    public static final String REVIEW_DOVOTE = "review/doVote";
    public static final String NEWS_REVIEW_LIST = "review/reviewList";
    public static final String NEWS_DETAIL_CLT = "member/addMemberCollection";//收藏新闻
    public static final String NEWS_INDEX_LIST = "news/indexListData";
    public static final String NEWS_INDEX_LIST2 = "news/indexAggregationListData";//新新闻首页接口
    public static final String LIVE_BOOK = "member/addMemberLiveBook";
    public static final String UPLOAD_IMG = "upload/uploadImg";
    public static final String UPLOAD_VIDEO = "upload/uploadVideo";
    public static final String GLOBAL_LIST = "media/globalPageListData";
    public static final String MENU_NEWS = "menu/appNav";
    public static final String MASTER_INTRODUCE = "course/courseDetail";
    public static final String MASTER_COURSE_LIST = "course/courseList";
    public static final String SIGN_TASK = "member/addMemberSignInCredits";
    public static final String MEMBER_LIST = "community/communityMemberListData";
    /**
     * SEARCH_COIN_LIST, COIN_ADD_COLLECTION and MARKET_COIN all use the coinMarket controller.
     */
    public static final String SEARCH_COIN_LIST = "coinMarket/symbols";
    public static final String COIN_ADD_COLLECTION = "coinMarket/addCollection";
    public static final String MEDIA_SUBSCRIBE = "member/addMemberMediaSubscribe"; //我的订阅
    public static final String BAOGUANG_LIST = "news/exposalFlatList";
    /**
     * Follows the same update-publish and delete pair as the media news paths, here for dynamic
     * news.
     */
    public static final String DYNAMIC_HIDE_RELEASE = "member/updateMemberDynamicNewsPublish";
    public static final String DEL_DYNAMIC_NEWS = "member/delMemberDynamicNews";

    /**
     * 交易与行情接口
     */
    public static final String TRADE_DRAW_COIN = "trade/drawCoin";
    public static final String MARKET_COIN = "coinMarket/symbolsPrice";
    public static final String TRADE_RECORD = "trade/tradeRecord";
    /**
     * Calls doDrawCoin, a different action from the drawCoin in TRADE_DRAW_COIN on the same trade
     * controller.
     */
    public static final String CONFIRM_TRANSFER = "trade/doDrawCoin";


    /**
     * 请求成功
     */
    public final static int ERROR_CODE_OK = 1;
    /**
     * 需要重新登录授权
     */
    public final static int ERROR_CODE_UPDATE = 3;
    /**
     * 未登录状态
     */
    public final static int ERROR_CODE_1 = 0;
    /**
     * 不需要弹窗提示的错误类型
     */
    public static final int INVALIDATE = -1;

}
