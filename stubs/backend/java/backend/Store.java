// Stand-in for the app's backend server, used by the start command and tests: data and request logic.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * In-memory state of one server: the seed data from the JSON files plus everything the app posts.
 * Content ids are unique across kinds: news 1xxxx, posts 2xxxx, courses 3xxxx (chapters 31xxx),
 * lives 4xxxx, comments 5xxxx; members are 1001.. (seed) and 1101.. (new).
 */
final class Store {
    static final String HOST = "http://www.news-portal.example";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] MEDIA_KEYS = {"type", "name", "focusfield_id", "description", "image", "operator_name",
            "idcard", "idcard_onimg", "mobile", "email", "countryId", "provinceId", "cityId", "countyId", "other_contact",
            "personal_contentlink", "personal_materialproof", "country_code_id"};

    /** An uploaded multipart file. */
    static final class Upload {
        final String name, filename;
        final byte[] data;

        Upload(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** Ends a call with this result code (0 error, -1 not logged in) and message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int result;

        Fail(int result, String msg) {
            super(msg, null, false, false);
            this.result = result;
        }
    }

    private final Random random = new SecureRandom();
    private final JsonObject opt;
    private final Map<String, JsonObject> members = new LinkedHashMap<>(), news = new LinkedHashMap<>(),
            dynamics = new LinkedHashMap<>(), courses = new LinkedHashMap<>(), lives = new LinkedHashMap<>(),
            chapters = new LinkedHashMap<>(), reviews = new LinkedHashMap<>(), collections = new LinkedHashMap<>(),
            auths = new LinkedHashMap<>();
    private final List<JsonObject> follows = new ArrayList<>(), orders = new ArrayList<>(),
            creditLog = new ArrayList<>(), feedback = new ArrayList<>();
    private final Map<String, Set<String>> marks = new HashMap<>();   // "kind:id" -> member ids
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>(), sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    // State of the call being answered
    private Map<String, String> p;
    private Upload upload;
    private JsonObject me;
    private String msg;

    Store() {
        opt = read("options.json").getAsJsonObject();
        for (JsonElement e : read("members.json").getAsJsonObject().getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            def(m, "headImage", HOST + "/static/avatar_" + id(m) + ".png");
            def(m, "credits", 0);
            def(m, "media_type", 0);
            def(m, "media_id", 0);
            members.put(id(m), m);
        }
        for (JsonElement e : read("news.json").getAsJsonObject().getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            def(n, "image", HOST + "/static/news_" + id(n) + ".png");
            // Seed items without their own address get one made up from the id under /video/. This
            // stub stores no file at such a path, so BackendServer answers it with 404.
            if (n(n, "style") == 4) def(n, "video", HOST + "/video/news_" + id(n) + ".mp4");
            def(n, "publish", 1);
            news.put(id(n), n);
        }
        JsonObject c = read("content.json").getAsJsonObject();
        for (JsonElement e : c.getAsJsonArray("courses")) {
            JsonObject o = e.getAsJsonObject();
            def(o, "image", HOST + "/static/course_" + id(o) + ".png");
            for (JsonElement ch : o.getAsJsonArray("itemList")) {
                JsonObject item = ch.getAsJsonObject();
                def(item, "video", HOST + "/video/course_" + id(item) + ".mp4");
                item.addProperty("course", id(o));
                chapters.put(id(item), item);
            }
            courses.put(id(o), o);
        }
        for (JsonElement e : c.getAsJsonArray("lives")) {
            JsonObject o = e.getAsJsonObject();
            def(o, "live_image", HOST + "/static/live_" + id(o) + ".png");
            int status = n(o, "live_status");
            // For a live with status 2, the rtmp and .m3u8 stream addresses are made up from the
            // id. Nothing in this stub serves that rtmp host or the /live/ path, so there is no
            // stream behind them.
            def(o, "play_stream_rtmp_url", status == 2 ? "rtmp://live.news-portal.example/live/" + id(o) : "");
            def(o, "play_stream_hls_url", status == 2 ? HOST + "/live/" + id(o) + ".m3u8" : "");
            def(o, "play_url", status > 2 ? HOST + "/video/live_" + id(o) + ".mp4" : "");
            lives.put(id(o), o);
        }
        for (JsonElement e : c.getAsJsonArray("dynamics")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= n(o, "images"); i++) imgs.add(HOST + "/static/dyn_" + id(o) + "_" + i + ".png");
            o.add("images", imgs);
            boolean video = n(o, "video") == 1;
            o.addProperty("video", video ? HOST + "/video/dyn_" + id(o) + ".mp4" : "");
            o.addProperty("video_image", video ? HOST + "/static/dyn_" + id(o) + "_cover.png" : "");
            def(o, "publish", 1);
            dynamics.put(id(o), o);
        }
        for (JsonElement e : c.getAsJsonArray("reviews")) reviews.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        for (JsonObject r : reviews.values()) def(r, "reply_to", s(reviews.get(s(r, "parent")), "member_id"));
        for (JsonElement e : c.getAsJsonArray("follows")) {
            JsonArray f = e.getAsJsonArray();
            follows.add(obj("id", next("follow", 70000), "from", f.get(0).getAsString(), "to", f.get(1).getAsString(),
                    "create_time", "2025-06-01 00:00"));
        }
    }

    synchronized String lastCode(String mobile) { return lastCodes.get(mobile); }

    synchronized byte[] file(String path) { return files.get(path); }

    /** Answers one API call with the JSON envelope {result, msg, err_option, data}. */
    synchronized String call(String path, Map<String, String> params, Upload file, String sessionId) {
        p = params;
        upload = file;
        msg = "";
        me = sessionId != null && sessions.containsKey(sessionId) ? members.get(sessionId) : null;
        JsonObject out = new JsonObject();
        try {
            if (path.startsWith("member/") && !path.equals("member/memberHomePage") && me == null) {
                throw new Fail(-1, "请先登录");
            }
            JsonElement data = route(path);
            out.addProperty("result", 1);
            out.addProperty("msg", msg);
            out.addProperty("err_option", 0);
            if (data != null) out.add("data", data);
        } catch (Fail f) {
            out.addProperty("result", f.result);
            out.addProperty("msg", f.getMessage());
            out.addProperty("err_option", 0);
        }
        return GSON.toJson(out);
    }

    private JsonElement route(String path) {
        switch (path) {
            case "countryCode/listData": return obj("countryLists", opt.get("countryLists"));
            case "position/provinceListData": return positions("provinces", "countryId");
            case "position/cityListData": return positions("positionCities", "provinceId");
            case "position/countyListData": return positions("counties", "cityId");
            case "menu/appNav": return appNav();
            case "selectOption/defaultCity": return defaultCity();
            case "selectOption/openCity": return openCity();
            case "selectOption/topSearch": return topSearch();
            case "login/getMobileCode": return mobileCode();
            case "login/doLoginByMobileCode": return login();
            case "login/authorizeCheck": return authorizeCheck();
            case "news/indexAggregationListData": return aggregation();
            case "news/pageListData": return newsPage();
            case "news/detailData": return newsDetail();
            case "dynamic/pageListData": return page(sorted(dynamics.values(), this::listed), 10, this::fresh);
            case "dynamic/detailData": return dynamicDetail();
            case "dynamic/nearbyListData": return nearby();
            case "course/courseList": return page(sorted(courses.values(), o -> true), 10, this::courseItem);
            case "course/courseDetail": return courseDetail();
            case "live/pageListData": return page(sorted(lives.values(), o -> true), 10, this::liveItem);
            case "live/detailData": return liveDetail();
            case "media/pageListData": return mediaPage();
            case "media/globalPageListData": return globalPage();
            case "media/searchListData": return searchMedia();
            case "review/reviewList": return reviewList();
            case "review/reviewDetail": return reviewDetail();
            case "review/doReview": return doReview();
            case "review/doLike": return doLike();
            case "messageBoard/saveMessage": return saveMessage();
            case "upload/uploadImg": return uploadImg();
            case "upload/uploadVideo": return uploadVideo();
            case "member/memberInfo": return memberInfo();
            case "member/addMemberSignInCredits": return signIn();
            case "member/memberCreditsPageListData": return creditsPage();
            case "member/memberReadAddCredits": return readCredits();
            case "member/memberVideoCredits": return buy();
            case "member/memberVideoViewRecord": return viewRecord();
            case "member/memberOrderPageListData": return page(sorted(orders, this::own), 10, o -> o);
            case "member/addMemberRewardCredits": return reward();
            case "member/addMemberCollection": return collect();
            case "member/delMemberCollection": return uncollect();
            case "member/memberCollectionPageListData": return page(sorted(collections.values(), this::own), 20, this::cltItem);
            case "member/addMemberAttention": return follow();
            case "member/memberAttentionPageListData": return followPage();
            case "member/addMemberLiveBook": return liveBook();
            case "member/memberHomePage": return homePage();
            case "member/saveMemberDynamic": return saveDynamic();
            case "member/updateMemberDynamicNewsPublish": return publish();
            case "member/delMemberDynamicNews": return deleteOwn();
            case "member/saveUploadWorks": return saveWorks();
            case "member/memberAuth": return authInfo();
            case "member/saveMemberAuth": return saveAuth();
            case "member/updateMemberInfo": return updateInfo();
            case "member/memberInviteForm": return inviteForm();
            case "member/saveMemberInvite": return saveInvite();
            case "member/memberMediaForm": return obj("mediaType", opt.get("mediaType"), "focusfieldList",
                    opt.get("focusfields"), "countryList", opt.get("mediaCountries"));
            case "member/saveMemberMedia": return saveMedia();
            case "member/memberMedia": return mediaView();
            case "member/editMemberMediaForm": return mediaForm();
            default: throw new Fail(0, "未知接口: " + path);
        }
    }

    // ---------------------------------------------------------------- options

    private JsonArray positions(String list, String parentKey) {
        String parent = req(parentKey, "缺少参数" + parentKey);
        JsonArray out = new JsonArray();
        for (JsonElement e : opt.getAsJsonArray(list)) if (parent.equals(s(e.getAsJsonObject(), "pId"))) out.add(e);
        return out;
    }

    private JsonElement appNav() {
        String nav = p("navPosition").isEmpty() ? "news" : p("navPosition");
        JsonElement list = opt.getAsJsonObject("appNav").get(nav);
        return list == null ? new JsonArray() : list;
    }

    private JsonObject city(JsonObject c) {
        return obj("name", s(c, "name"), "image", s(c, "image"), "cityarea", s(c, "cityarea"),
                "language_key", s(c, "language_key"), "type", p("type"));
    }

    // The first entry of an option list whose key has this value, or null
    private JsonObject option(String list, String key, String value) {
        for (JsonElement e : opt.getAsJsonArray(list)) if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject cityByArea(String area) {
        JsonObject c = option("cities", "cityarea", area);
        return c != null ? c : opt.getAsJsonArray("cities").get(0).getAsJsonObject();
    }

    private JsonObject defaultCity() {
        String type = p("type").isEmpty() ? "1" : p("type");
        return city(cityByArea(s(opt.getAsJsonObject("defaultCity"), type)));
    }

    private JsonArray openCity() {
        String kw = p("keywords").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : opt.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (kw.isEmpty() || s(c, "name").toLowerCase(Locale.ROOT).contains(kw)
                    || s(c, "language_key").contains(kw) || s(c, "cityarea").equalsIgnoreCase(kw)) all.add(c);
        }
        return page(all, 10, this::city);
    }

    private JsonArray topSearch() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : opt.getAsJsonArray("hotWords")) all.add(obj("name", e.getAsString(), "value", e.getAsString()));
        return page(all, 10, o -> o);
    }

    // ---------------------------------------------------------------- login

    private JsonElement mobileCode() {
        String mobile = mobile();
        StringBuilder code = new StringBuilder();
        for (int i = 4 + random.nextInt(3); i > 0; i--) code.append(random.nextInt(10));
        codes.put(mobile, code.toString());
        lastCodes.put(mobile, code.toString());
        // This stub sends no SMS. The code only goes to standard output and to lastCodes, which
        // BackendServer.lastCode reads, although the reply still says it was sent.
        System.out.println("SMS to " + mobile + ": " + code + " (" + (p("event").isEmpty() ? "memberLogin" : p("event")) + ")");
        msg = "验证码已发送";
        return null;
    }

    private String mobile() {
        String mobile = req("mobile", "请输入手机号");
        if (!mobile.matches("\\d{5,20}")) throw new Fail(0, "手机号格式不正确");
        return mobile;
    }

    private void checkCode(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) throw new Fail(0, "验证码错误或已失效");
        codes.remove(mobile);
    }

    private JsonObject login() {
        String mobile = mobile();
        String code = req("mobileCode", "请输入验证码");
        JsonObject auth = null;
        if (!p("authorizeId").isEmpty()) {
            for (JsonObject a : auths.values()) if (p("authorizeId").equals(s(a, "authorizeId"))) auth = a;
            if (auth == null || (!p("authorizeAccount").isEmpty() && !p("authorizeAccount").equals(s(auth, "account")))) {
                throw new Fail(0, "授权信息无效，请重新授权");
            }
        }
        checkCode(mobile, code);
        JsonObject m = null;
        for (JsonObject o : members.values()) if (mobile.equals(s(o, "mobile"))) m = o;
        if (m == null) {
            String id = next("member", 1100);
            m = obj("id", id, "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "mobile", mobile,
                    "country_code_id", p("country_code_id").isEmpty() ? "1" : p("country_code_id"), "signature", "",
                    "headImage", HOST + "/static/avatar_default.png", "credits", 0, "media_type", 0, "media_id", 0,
                    "create_time", now());
            if (auth != null && !s(auth, "nickname").isEmpty()) m.addProperty("nickname", s(auth, "nickname"));
            if (auth != null && !s(auth, "headImage").isEmpty()) m.addProperty("headImage", s(auth, "headImage"));
            members.put(id, m);
        }
        if (auth != null) auth.addProperty("member_id", id(m));
        msg = "登录成功";
        return session(m);
    }

    private JsonObject session(JsonObject m) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        sessions.put(id(m), token.toString());
        return obj("memberId", id(m), "token", token.toString());
    }

    private JsonObject authorizeCheck() {
        String platform = req("platform", "缺少登录平台"), account = req("account", "缺少授权账号");
        JsonObject a = auths.get(platform + "|" + account);
        if (a == null) {
            a = obj("authorizeId", "A" + next("auth", 500), "platform", platform, "account", account);
            auths.put(platform + "|" + account, a);
        }
        a.addProperty("nickname", p("nickname"));
        a.addProperty("headImage", p("headImage"));
        JsonObject m = members.get(s(a, "member_id"));
        if (m == null) return obj("memberCheck", "0", "authorizeId", s(a, "authorizeId"));
        msg = "登录成功";
        JsonObject out = session(m);
        out.addProperty("memberCheck", "1");
        out.addProperty("authorizeId", s(a, "authorizeId"));
        return out;
    }

    // ---------------------------------------------------------------- news

    private JsonObject newsItem(JsonObject n) {
        String id = id(n), mid = s(n, "member_id");
        int comments = reviewCount(id);
        JsonObject o = obj("_id", id, "id", id, "member_id", mid, "create_time", s(n, "create_time"), "name", s(n, "name"),
                "image", s(n, "image"), "source_type", 10, "video", s(n, "video"), "menu_id", s(n, "menu_id"),
                "style", n(n, "style"), "reviewCount", comments, "reviews_num", comments, "credits", n(n, "credits"),
                "author", nick(mid), "author_image", avatar(mid), "digs", n(n, "digs") + mark("sup", id).size(),
                "video_duration", s(n, "video_duration"), "news_origin", s(n, "news_origin"), "video_image", s(n, "image"),
                "live_status", 0, "publish", n(n, "publish"), "cityarea", s(n, "cityarea"),
                "shareInfo", share(s(n, "name"), s(n, "content"), "news/" + id, s(n, "image")));
        if (n.has("label")) o.add("labelData", n.get("label"));
        return o;
    }

    private List<JsonObject> newsWhere(Predicate<JsonObject> filter) {
        return sorted(news.values(), n -> n(n, "publish") == 1 && filter.test(n));
    }

    private JsonObject aggregation() {
        JsonArray roll = new JsonArray(), hot = new JsonArray(), recommend = new JsonArray(), cityNews = new JsonArray();
        for (JsonObject n : newsWhere(n -> true)) {
            if (n(n, "roll") == 1) roll.add(newsItem(n));
            if (n(n, "recommend") == 1) recommend.add(newsItem(n));
        }
        List<JsonObject> byDigs = newsWhere(n -> true);
        byDigs.sort((a, b) -> n(b, "digs") + mark("sup", id(b)).size() - n(a, "digs") - mark("sup", id(a)).size());
        for (JsonObject n : byDigs.subList(0, Math.min(4, byDigs.size()))) hot.add(newsItem(n));
        String area = s(cityByArea(s(opt.getAsJsonObject("defaultCity"), "1")), "cityarea");
        List<JsonObject> local = newsWhere(n -> "1300".equals(s(n, "menu_id")) && area.equals(s(n, "cityarea")));
        for (JsonObject n : local.subList(0, Math.min(3, local.size()))) cityNews.add(newsItem(n));
        JsonArray cities = new JsonArray();
        for (JsonElement e : opt.getAsJsonArray("cities")) if (cities.size() < 8) cities.add(city(e.getAsJsonObject()));
        JsonObject menu = opt.getAsJsonObject("cityRecordMenu");
        return obj("rollNewsList", roll, "hotNewsList", hot, "recommendNewsList", recommend, "cityRecord",
                obj("menu_id", s(menu, "menu_id"), "menu_name", s(menu, "menu_name"), "openCityList", cities,
                        "newsList", cityNews));
    }

    private JsonArray newsPage() {
        String menu = p("menu"), area = p("cityArea"), kw = p("keywords").toLowerCase(Locale.ROOT);
        return page(newsWhere(n -> (menu.isEmpty() || menu.equals(s(n, "menu_id")))
                && (area.isEmpty() || area.equals(s(n, "cityarea")))
                && (kw.isEmpty() || s(n, "name").toLowerCase(Locale.ROOT).contains(kw)
                    || plain(s(n, "content")).toLowerCase(Locale.ROOT).contains(kw))), 10, this::newsItem);
    }

    private JsonObject newsDetail() {
        JsonObject n = news.get(req("id", "缺少参数id"));
        if (n == null || !visible(n)) throw new Fail(0, "新闻不存在或已下线");
        String id = id(n), mid = s(n, "member_id");
        int credits = n(n, "credits");
        JsonObject o = newsItem(n), author = members.get(mid);
        put(o, "content", s(n, "content"));
        put(o, "news_author", s(n, "news_author"));
        put(o, "buyStatus", credits == 0 ? 0 : has("buy", id) ? 2 : 1);
        put(o, "buttion_type", collected(id) ? 1 : 0);
        put(o, "is_reward", has("reward", id) ? 1 : 0);
        put(o, "subscribe", follows(me, mid) ? 1 : 0);
        put(o, "media_type", n(author, "media_type"));
        put(o, "media_id", s(author, "media_id"));
        JsonArray rewards = new JsonArray();
        for (JsonElement e : opt.getAsJsonArray("rewards")) {
            rewards.add(obj("id", s(e.getAsJsonObject(), "id"), "text", s(e.getAsJsonObject(), "text")));
        }
        put(o, "reward_list", rewards);
        put(o, "like_result", obj("support", vote("sup", id, "1", "支持", n(n, "digs")),
                "oppose", vote("opp", id, "2", "反对", n(n, "oppose"))));
        return o;
    }

    private JsonObject vote(String kind, String id, String voteId, String name, int base) {
        return obj("id", voteId, "name", name, "num", base + mark(kind, id).size(), "memberVote", has(kind, id) ? 1 : 0);
    }

    // ---------------------------------------------------------------- posts, people, courses, lives, media

    private JsonArray images(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("images")) {
            out.add(obj("imageUrl", e.getAsString(), "imageUrl_show", e.getAsString()));
        }
        return out;
    }

    private int dynStyle(JsonObject d) {
        return !s(d, "video").isEmpty() ? 4 : d.getAsJsonArray("images").size() > 0 ? 5 : 1;
    }

    // A post as FreshThingBean (also read as NewsListBean on a member's page)
    private JsonObject fresh(JsonObject d) {
        String id = id(d), mid = s(d, "member_id"), text = s(d, "content");
        JsonObject m = members.get(mid);
        JsonArray imgs = d.getAsJsonArray("images");
        String image = imgs.size() > 0 ? imgs.get(0).getAsString() : s(d, "video_image");
        int comments = reviewCount(id);
        return obj("id", id, "_id", id, "member_id", mid, "create_time", s(d, "create_time"), "name", text,
                "description", text, "content", "<p>" + esc(text) + "</p>", "source_type", 20, "style", dynStyle(d),
                "member_nickname", nick(mid), "member_image", avatar(mid), "author", nick(mid), "author_image", avatar(mid),
                "reviewCount", comments, "reviews_num", comments, "publish", n(d, "publish"),
                "memberDigsEvent", has("like", id) ? 1 : 0, "digs", n(d, "digs") + mark("like", id).size(),
                "shares", n(d, "shares"), "media_id", s(m, "media_id"), "media_type", n(m, "media_type"), "is_exposure", 1,
                "city", s(m, "city"), "province", s(m, "province"), "isfollow", follows(me, mid) ? 1 : 0,
                "image", image, "multi_image", images(d), "video", s(d, "video"), "video_image", s(d, "video_image"),
                "buttion_type", collected(id) ? 1 : 0, "shareInfo", share(brief(text), text, "dynamic/" + id, image));
    }

    private JsonObject dynamicDetail() {
        JsonObject d = dynamics.get(req("id", "缺少参数id"));
        if (d == null || !visible(d)) throw new Fail(0, "动态不存在或已删除");
        JsonObject o = fresh(d);
        o.addProperty("subscribe", follows(me, s(d, "member_id")) ? 1 : 0);   // NewsDetailBean's follow flag
        return o;
    }

    // A member as NearManBean
    private JsonObject person(JsonObject m) {
        String id = id(m);
        return obj("_id", id, "id", id, "member_id", id, "name", s(m, "nickname"), "nickname", s(m, "nickname"),
                "image", s(m, "headImage"), "appellation", s(m, "appellation"), "signature", s(m, "signature"),
                "city", s(m, "city"), "province", s(m, "province"), "distance", s(m, "distance"),
                "media_id", n(m, "media_id"), "media_type", n(m, "media_type"), "isfollow", follows(me, id) ? 1 : 0);
    }

    private JsonArray nearby() {
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject m : members.values()) if (!s(m, "province").isEmpty() && m != me) people.add(m);
        return page(people, 10, this::person);
    }

    private JsonArray searchMedia() {
        String kw = p("keywords").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : mediaAccounts(false)) {
            String text = (s(m, "nickname") + " " + s(m, "signature") + " " + s(m, "description")).toLowerCase(Locale.ROOT);
            if (kw.isEmpty() || text.contains(kw)) found.add(m);
        }
        return page(found, 20, this::person);
    }

    private JsonObject courseItem(JsonObject c) {
        String id = id(c), mid = s(c, "member_id");
        return obj("id", id, "_id", id, "source_type", 30, "style", 2, "name", s(c, "name"), "image", s(c, "image"),
                "media_name", nick(mid), "member_id", mid, "create_time", s(c, "create_time"), "credits", n(c, "credits"),
                "learners_number", n(c, "learners_number"), "chapters_number", c.getAsJsonArray("itemList").size(),
                "reviewCount", reviewCount(id), "publish", 1);
    }

    private JsonObject courseDetail() {
        JsonObject c = courses.get(req("id", "缺少参数id"));
        if (c == null) throw new Fail(0, "课程不存在");
        String id = id(c);
        JsonObject o = courseItem(c);
        JsonArray items = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("itemList")) {
            JsonObject ch = e.getAsJsonObject();
            items.add(obj("id", id(ch), "name", s(ch, "name"), "chapter", s(ch, "chapter"), "video", s(ch, "video"),
                    "is_free_view", n(ch, "is_free_view"), "viewRecord", has("view", id(ch)) ? 1 : 0));
        }
        put(o, "content", s(c, "content"));
        put(o, "lecturer", s(c, "lecturer"));
        put(o, "lecturerDesc", s(c, "lecturerDesc"));
        put(o, "buyStatus", n(c, "credits") == 0 ? 0 : has("buy", id) ? 2 : 1);
        put(o, "buttion_type", collected(id) ? 1 : 0);
        put(o, "reviews_num", reviewCount(id));
        put(o, "shareInfo", share(s(c, "name"), s(c, "content"), "course/" + id, s(c, "image")));
        put(o, "itemList", items);
        return o;
    }

    private JsonObject liveItem(JsonObject l) {
        String id = id(l), mid = s(l, "member_id");
        return obj("id", id, "_id", id, "name", s(l, "name"), "live_status", n(l, "live_status"),
                "live_image", s(l, "live_image"), "image", s(l, "live_image"), "video_image", s(l, "live_image"),
                "member_id", mid, "member_image", avatar(mid), "member_nickname", nick(mid), "start_time", s(l, "start_time"),
                "create_time", s(l, "create_time"), "followNum", fans(mid), "source_type", 40, "style", 2, "publish", 1);
    }

    private JsonObject liveDetail() {
        JsonObject l = lives.get(req("dataId", "缺少参数dataId"));
        if (l == null) throw new Fail(0, "直播不存在");
        String id = id(l);
        JsonObject o = liveItem(l);
        put(o, "content", s(l, "content"));
        put(o, "play_url", s(l, "play_url"));
        put(o, "play_stream_rtmp_url", s(l, "play_stream_rtmp_url"));
        put(o, "play_stream_hls_url", s(l, "play_stream_hls_url"));
        put(o, "isfollow", follows(me, s(l, "member_id")) ? 1 : 0);
        put(o, "isCollection", collected(id) ? 1 : 0);
        put(o, "isLiveBook", has("book", id) ? 1 : 0);
        put(o, "reviews_num", reviewCount(id));
        put(o, "shareInfo", share(s(l, "name"), s(l, "content"), "live/" + id, s(l, "live_image")));
        return o;
    }

    private List<JsonObject> mediaAccounts(boolean followedOnly) {
        return members.values().stream().filter(m -> n(m, "media_type") == 1 && (!followedOnly || follows(me, id(m))))
                .collect(Collectors.toList());
    }

    private JsonObject mediaPage() {
        boolean mine = "1".equals(p("type"));
        if (mine && me == null) throw new Fail(-1, "请先登录");
        JsonArray heads = new JsonArray();
        for (JsonObject m : mediaAccounts(false)) {
            heads.add(obj("image", s(m, "headImage"), "name", s(m, "nickname"), "member_id", id(m),
                    "media_id", s(m, "media_id")));
        }
        return obj("mediaList", heads, "mediaNewsList", page(mediaAccounts(mine), 10, m -> {
            List<JsonObject> own = newsWhere(n -> id(m).equals(s(n, "member_id")));
            JsonArray items = new JsonArray();
            for (JsonObject n : own.subList(0, Math.min(3, own.size()))) items.add(newsItem(n));
            return obj("isfollow", follows(me, id(m)) ? 1 : 0, "member_id", id(m), "media_image", s(m, "headImage"),
                    "media_name", s(m, "nickname"), "media_id", s(m, "media_id"), "media_type", s(m, "media_type"),
                    "create_time", own.isEmpty() ? s(m, "create_time") : s(own.get(0), "create_time"), "news", items);
        }));
    }

    private JsonObject globalPage() {
        JsonArray heads = new JsonArray();
        for (JsonObject m : mediaAccounts(false)) {
            heads.add(obj("id", s(m, "media_id"), "_id", s(m, "media_id"), "member_id", id(m), "name", s(m, "nickname"),
                    "type", s(m, "media_type"), "appellation", s(m, "appellation"), "description", s(m, "description"),
                    "image", s(m, "headImage"), "create_time", s(m, "create_time")));
        }
        return obj("mediaList", heads, "mediaNewsList", page(newsWhere(n -> n(members.get(s(n, "member_id")), "media_type") == 1),
                10, n -> {
                    JsonObject m = members.get(s(n, "member_id"));
                    return obj("id", id(n), "_id", id(n), "name", s(n, "name"), "create_time", s(n, "create_time"),
                            "media_id", s(m, "media_id"), "member_id", id(m), "media_name", s(m, "nickname"),
                            "media_image", s(m, "headImage"), "media_appellation", s(m, "appellation"), "source_type", 10,
                            "style", n(n, "style"), "image", s(n, "image"), "video", s(n, "video"),
                            "multi_image", new JsonArray(), "reviewCount", reviewCount(id(n)));
                }));
    }

    // ---------------------------------------------------------------- comments and likes

    private int reviewCount(String target) {
        return (int) reviews.values().stream().filter(r -> target.equals(s(r, "target"))).count();
    }

    private JsonObject comment(JsonObject r, int maxChildren) {
        String id = id(r), mid = s(r, "member_id");
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject k : reviews.values()) if (id.equals(s(k, "parent"))) kids.add(k);
        kids.sort((a, b) -> s(a, "time").compareTo(s(b, "time")));
        JsonArray children = new JsonArray();
        for (JsonObject k : kids.subList(0, Math.min(maxChildren, kids.size()))) {
            String kid = id(k), kmid = s(k, "member_id"), to = s(k, "reply_to");
            children.add(obj("id", kid, "member_id", kmid, "reviewerId", kmid, "reviewer_name", nick(kmid),
                    "reviewer_image", avatar(kmid), "evaluatedId", to, "evaluatedname", nick(to), "content", s(k, "content"),
                    "reviewTime", s(k, "time"), "digs_num", likes(k), "memberDigsEvent", has("like", kid) ? 1 : 0));
        }
        return obj("id", id, "reviewer_id", mid, "reviewerId", mid, "reviewer_name", nick(mid), "reviewer_image", avatar(mid),
                "content", s(r, "content"), "reviewTime", s(r, "time"), "digs_num", likes(r), "digs", likes(r),
                "memberDigsEvent", has("like", id) ? 1 : 0, "children", children, "children_num", kids.size());
    }

    private int likes(JsonObject r) { return n(r, "digs") + mark("like", id(r)).size(); }

    private JsonArray reviewList() {
        String target = req("id", "缺少参数id");
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject r : reviews.values()) if (target.equals(s(r, "target")) && "0".equals(s(r, "parent"))) top.add(r);
        top.sort((a, b) -> s(b, "time").equals(s(a, "time")) ? id(b).compareTo(id(a)) : s(b, "time").compareTo(s(a, "time")));
        return page(top, 10, r -> comment(r, 2));
    }

    private JsonObject reviewDetail() {
        JsonObject r = reviews.get(req("reviewId", "缺少参数reviewId"));
        if (r == null) throw new Fail(0, "评论不存在");
        if (!"0".equals(s(r, "parent"))) r = reviews.get(s(r, "parent"));
        return comment(r, Integer.MAX_VALUE);
    }

    private JsonObject doReview() {
        if (me == null) throw new Fail(-1, "请先登录");
        String target = req("newsId", "缺少参数newsId"), text = req("evaluationContent", "评论内容不能为空");
        if (text.length() > 500) throw new Fail(0, "评论内容不能超过500字");
        String rid = p("reviewId"), parent = "0", replyTo = "";
        if (!rid.isEmpty() && !"0".equals(rid)) {
            JsonObject r = reviews.get(rid);
            if (r == null) throw new Fail(0, "回复的评论不存在");
            parent = "0".equals(s(r, "parent")) ? rid : s(r, "parent");
            replyTo = s(r, "member_id");
            target = s(r, "target");
        } else {
            // A new comment is on the item of the source type sent (10 news, 20 post, 30 course, 40 live)
            int type = num(req("type", "缺少参数type"), 0);
            JsonObject item = type >= 10 && type <= 40 && type % 10 == 0 ? kinds().get(type / 10 - 1).get(target) : null;
            if (item == null || !visible(item)) throw new Fail(0, "内容不存在或已删除");
        }
        String id = next("review", 50100);
        reviews.put(id, obj("id", id, "target", target, "parent", parent, "member_id", id(me), "reply_to", replyTo,
                "content", text, "time", now(), "digs", 0));
        msg = "评论成功";
        return obj("id", id);
    }

    private JsonElement doLike() {
        if (me == null) throw new Fail(-1, "请先登录");
        String rid = p("reviewId");
        if (!rid.isEmpty()) {
            if (!reviews.containsKey(rid)) throw new Fail(0, "评论不存在");
            msg = toggle("like", rid) ? "点赞成功!" : "取消点赞!";
            return null;
        }
        String id = req("data_id", "缺少参数data_id");
        need(id);
        String type = p("type");
        if ("0".equals(type) || "1".equals(type)) {
            boolean on = toggle("0".equals(type) ? "sup" : "opp", id);
            msg = on ? ("0".equals(type) ? "已支持" : "已反对") : "已取消投票";
            return null;
        }
        msg = toggle("like", id) ? "点赞成功!" : "取消点赞!";
        return null;
    }

    // ---------------------------------------------------------------- feedback and uploads

    private JsonElement saveMessage() {
        String text = req("content", "请输入反馈内容");
        feedback.add(obj("member_id", me == null ? "" : id(me), "content", text, "create_time", now()));
        msg = "感谢您的反馈，我们会尽快处理";
        return null;
    }

    private JsonObject uploadImg() {
        String[] f = storeImage(req("image", "请选择图片"));
        msg = "上传成功";
        return obj("savePath", f[0], "urlPath", f[1]);
    }

    private String[] storeImage(String base64) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new Fail(0, "图片数据无效");
        }
        String ext = data.length < 4 ? null
                : (data[0] & 0xff) == 0x89 && data[1] == 'P' ? ".png"
                : (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? ".jpg"
                : data[0] == 'G' && data[1] == 'I' ? ".gif"
                : data[0] == 'R' && data[1] == 'I' && data.length > 12 && data[8] == 'W' ? ".webp" : null;
        if (ext == null) throw new Fail(0, "图片格式不支持");
        return storeFile("img", ext, data);
    }

    private String[] storeFile(String dir, String suffix, byte[] data) {
        String path = "/upload/" + dir + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                + next("file", 0) + suffix;
        // Uploaded bytes live only in this in-memory map, so they are gone with the Store.
        // BackendServer hands them back at the path part of urlPath.
        files.put(path, data);
        return new String[]{path, HOST + path};
    }

    private JsonObject uploadVideo() {
        if (upload == null || upload.data.length == 0) throw new Fail(0, "请选择要上传的视频");
        String name = upload.filename == null || upload.filename.isEmpty() ? "video.mp4" : upload.filename;
        String[] f = storeFile("video", "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"), upload.data);
        msg = "上传成功";
        return obj("savePath", f[0], "urlPath", f[1]);
    }

    // ---------------------------------------------------------------- member: profile, credits

    private JsonObject memberInfo() {
        int streak = streak(me);
        JsonArray strip = new JsonArray();
        JsonArray amounts = opt.getAsJsonArray("signIn");
        for (int i = 0; i < amounts.size(); i++) {
            strip.add(obj("credit_label", "+" + amounts.get(i).getAsInt(), "credit_value", amounts.get(i).getAsString(),
                    "day_label", "第" + (i + 1) + "天", "day_value", String.valueOf(i + 1), "selected", i < streak ? 1 : 0));
        }
        int following = 0;
        for (JsonObject f : follows) if (id(me).equals(s(f, "from"))) following++;
        // memberLevel is the same fixed "1" for every member in this stub.
        return obj("memberId", id(me), "nickname", s(me, "nickname"), "appellation", s(me, "appellation"),
                "signature", s(me, "signature"), "mobile", s(me, "mobile"), "memberLevel", "1", "credits", n(me, "credits"),
                "headImage", s(me, "headImage"), "name", s(me, "real_name"), "idcard", s(me, "idcard"),
                "idcard_onimg", s(me, "idcard_onimg"), "idcard_onimg_show", url(s(me, "idcard_onimg")),
                "auditStatus", n(me, "auditStatus"), "isMedia", n(me, "media_type") == 1 ? 1 : 0,
                "todySignRecord", LocalDate.now().toString().equals(s(me, "sign_last")) ? 1 : 0,
                "myOrder", String.valueOf(sorted(orders, this::own).size()),
                "myFavorite", String.valueOf(sorted(collections.values(), this::own).size()),
                "myFollowed", String.valueOf(following), "myAttention", following, "invite_code", id(me),
                "signIn_list", strip);
    }

    // Days signed in a row, counting today once signed; a full strip of 6 starts over the next day
    private int streak(JsonObject m) {
        String last = s(m, "sign_last");
        int k = n(m, "sign_streak");
        if (last.equals(LocalDate.now().toString())) return k;
        return last.equals(LocalDate.now().minusDays(1).toString()) && k < 6 ? k : 0;
    }

    private JsonElement signIn() {
        if (LocalDate.now().toString().equals(s(me, "sign_last"))) throw new Fail(0, "今天已经签到过了");
        int k = streak(me), amount = opt.getAsJsonArray("signIn").get(k).getAsInt();
        me.addProperty("sign_streak", k + 1);
        me.addProperty("sign_last", LocalDate.now().toString());
        credit(me, amount, "每日签到");
        msg = "签到成功，获得" + amount + "积分";
        return null;
    }

    private void credit(JsonObject m, int delta, String name) {
        m.addProperty("credits", n(m, "credits") + delta);
        creditLog.add(obj("id", next("log", 80000), "member_id", id(m), "name", name,
                "credits", (delta > 0 ? "+" : "") + delta, "type", delta > 0 ? 1 : 2, "create_time", now()));
    }

    private JsonObject creditsPage() {
        return obj("totalCredits", n(me, "credits"), "credits_list", page(sorted(creditLog, this::own), 10, o -> o));
    }

    private JsonElement readCredits() {
        String id = req("newsId", "缺少参数newsId");
        need(id);
        if (has("read", id)) throw new Fail(0, "已获得过该内容的阅读积分");
        String day = "readday:" + id(me) + ":" + LocalDate.now();
        int done = counters.getOrDefault(day, 0), limit = opt.get("readDailyLimit").getAsInt();
        if (done >= limit) throw new Fail(0, "今日阅读积分已达上限");
        counters.put(day, done + 1);
        mark("read", id).add(id(me));
        int amount = opt.get("readCredits").getAsInt();
        credit(me, amount, "阅读奖励");
        msg = "阅读奖励" + amount + "积分";
        return null;
    }

    private JsonElement buy() {
        String id = req("dataId", "缺少参数dataId");
        JsonObject item = news.containsKey(id) ? news.get(id) : courses.get(id);
        if (item == null || !visible(item)) throw new Fail(0, "内容不存在");
        int price = n(item, "credits");
        if (price <= 0) {
            msg = "免费内容，可直接观看";
            return null;
        }
        if (has("buy", id)) {
            msg = "您已购买过该内容";
            return null;
        }
        int balance = n(me, "credits");
        if (balance < price) throw new Fail(0, "积分不足，需要" + price + "积分，当前" + balance + "积分");
        credit(me, -price, "购买：" + s(item, "name"));
        mark("buy", id).add(id(me));
        boolean course = courses.containsKey(id);
        if (course) item.addProperty("learners_number", n(item, "learners_number") + 1);
        orders.add(obj("id", next("order", 90000), "data_id", id, "member_id", id(me), "source_type", course ? 30 : 10,
                "name", s(item, "name"), "category_name", course ? "课程" : "视频", "credits", String.valueOf(price),
                "create_time", now(), "link_url", HOST + "/app/index.html#/" + (course ? "course/" : "news/") + id));
        msg = "购买成功，消耗" + price + "积分";
        return null;
    }

    private JsonElement viewRecord() {
        String id = req("dataId", "缺少参数dataId");
        if (!chapters.containsKey(id)) throw new Fail(0, "章节不存在");
        mark("view", id).add(id(me));
        return null;
    }

    private JsonElement reward() {
        String id = req("newsId", "缺少参数newsId");
        JsonObject item = need(id);
        JsonObject r = option("rewards", "id", p("reward"));
        if (r == null) throw new Fail(0, "请选择打赏金额");
        if (own(item)) throw new Fail(0, "不能打赏自己的内容");
        int amount = n(r, "amount"), balance = n(me, "credits");
        if (balance < amount) throw new Fail(0, "积分不足，需要" + amount + "积分，当前" + balance + "积分");
        credit(me, -amount, "打赏：" + title(item));
        JsonObject author = members.get(s(item, "member_id"));
        if (author != null) credit(author, amount, "收到打赏：" + title(item));
        mark("reward", id).add(id(me));
        msg = "打赏成功，感谢您的支持";
        return null;
    }

    // ---------------------------------------------------------------- member: collections, follows, bookings

    private boolean collected(String dataId) {
        return collections.values().stream().anyMatch(c -> own(c) && dataId.equals(s(c, "data_id")));
    }

    private JsonElement collect() {
        String id = req("dataId", "缺少参数dataId");
        need(id);
        if ("1".equals(p("type"))) {
            collections.values().removeIf(c -> own(c) && id.equals(s(c, "data_id")));
            msg = "已取消收藏";
        } else {
            if (!collected(id)) {
                String cid = next("collection", 60000);
                collections.put(cid, obj("id", cid, "member_id", id(me), "data_id", id, "source_type", sourceType(id),
                        "create_time", now()));
            }
            msg = "收藏成功";
        }
        return null;
    }

    private JsonElement uncollect() {
        JsonObject c = collections.get(req("id", "缺少参数id"));
        if (c == null || !own(c)) throw new Fail(0, "收藏不存在");
        collections.remove(id(c));
        msg = "已取消收藏";
        return null;
    }

    private JsonObject cltItem(JsonObject c) {
        String did = s(c, "data_id");
        JsonObject item = content(did);
        JsonObject data = item == null ? obj("id", did, "name", "内容已删除", "style", 1)
                : obj("id", did, "name", title(item), "style", style(item), "news_origin", s(item, "news_origin"),
                "create_time", s(item, "create_time"), "url_link", HOST + "/app/index.html#/detail/" + did);
        return obj("id", id(c), "member_id", s(c, "member_id"), "data_id", did, "source_type", n(c, "source_type"),
                "create_time", s(c, "create_time"), "newsData", data);
    }

    private boolean follows(JsonObject from, String to) {
        return from != null && follows.stream().anyMatch(f -> id(from).equals(s(f, "from")) && to.equals(s(f, "to")));
    }

    private int fans(String mid) { return (int) follows.stream().filter(f -> mid.equals(s(f, "to"))).count(); }

    private JsonElement follow() {
        String to = req("id", "缺少参数id");
        if (!members.containsKey(to)) throw new Fail(0, "用户不存在");
        if (to.equals(id(me))) throw new Fail(0, "不能关注自己");
        if ("1".equals(p("type"))) {
            follows.removeIf(f -> id(me).equals(s(f, "from")) && to.equals(s(f, "to")));
            msg = "已取消关注";
        } else {
            msg = follows(me, to) ? "已关注" : "关注成功";
            if (!follows(me, to)) follows.add(obj("id", next("follow", 70000), "from", id(me), "to", to, "create_time", now()));
        }
        return null;
    }

    private JsonArray followPage() {
        boolean fansList = "1".equals(p("type"));
        return page(sorted(follows, f -> id(me).equals(s(f, fansList ? "to" : "from"))), 10, f -> {
            String other = s(f, fansList ? "from" : "to");
            JsonObject m = members.get(other);
            return obj("id", id(f), "attention_id", s(f, "from"), "followed_id", s(f, "to"), "member_nickname", s(m, "nickname"),
                    "member_image", s(m, "headImage"), "member_signature", s(m, "signature"),
                    "isFocus", !fansList || follows(me, other));
        });
    }

    private JsonElement liveBook() {
        String id = req("dataId", "缺少参数dataId");
        JsonObject l = lives.get(id);
        if (l == null) throw new Fail(0, "直播不存在");
        if (n(l, "live_status") != 1) throw new Fail(0, "该直播不在预约时间内");
        msg = has("book", id) ? "您已预约过该直播" : "预约成功！";
        mark("book", id).add(id(me));
        return null;
    }

    // ---------------------------------------------------------------- member: home page and own posts

    private JsonObject homePage() {
        String mid = p("mid");
        if (mid.isEmpty()) {
            if (me == null) throw new Fail(-1, "请先登录");
            mid = id(me);
        }
        JsonObject m = members.get(mid);
        if (m == null) throw new Fail(0, "用户不存在");
        String owner = mid;
        List<JsonObject> items = new ArrayList<>();
        for (Map<String, JsonObject> kind : kinds()) {
            for (JsonObject o : kind.values()) if (owner.equals(s(o, "member_id")) && visible(o)) items.add(o);
        }
        boolean own = me != null && id(me).equals(mid);
        JsonObject head = obj("isfollow", follows(me, mid) ? 1 : 0, "media_id", s(m, "media_id"), "member_id", mid,
                "attentionNum", String.valueOf(fans(mid)), "nickname", s(m, "nickname"), "image", s(m, "headImage"),
                "description", s(m, "description").isEmpty() ? s(m, "signature") : s(m, "description"),
                "media_type", n(m, "media_type"));
        return obj("memberInfo", head, "dynamicNews", page(sorted(items, o -> true), 10, this::homeItem), "isEdit", own ? 1 : 0);
    }

    private List<Map<String, JsonObject>> kinds() { return Arrays.asList(news, dynamics, courses, lives); }

    private JsonObject homeItem(JsonObject o) {
        String id = id(o);
        return news.containsKey(id) ? newsItem(o) : dynamics.containsKey(id) ? fresh(o)
                : courses.containsKey(id) ? courseItem(o) : liveItem(o);
    }

    private JsonObject saveDynamic() {
        String text = p("content");
        JsonArray imgs = new JsonArray();
        for (String path : p("imgs").split(",")) if (!path.trim().isEmpty()) imgs.add(url(path.trim()));
        if (text.isEmpty() && imgs.size() == 0 && p("video").isEmpty()) throw new Fail(0, "请输入要发布的内容");
        if (imgs.size() > 9) throw new Fail(0, "最多上传9张图片");
        if (text.length() > 2000) throw new Fail(0, "内容不能超过2000字");
        String id = next("dynamic", 20100);
        dynamics.put(id, obj("id", id, "member_id", id(me), "content", text, "create_time", now(), "digs", 0, "shares", 0,
                "publish", 1, "images", imgs, "video", url(p("video")), "video_image", url(p("video_image"))));
        msg = "发布成功";
        return obj("id", id);
    }

    private JsonObject ownItem() {
        JsonObject o = content(req("dataId", "缺少参数dataId"));
        if (o == null) throw new Fail(0, "内容不存在");
        if (!own(o)) throw new Fail(0, "只能操作自己发布的内容");
        return o;
    }

    private JsonElement publish() {
        JsonObject o = ownItem();
        int to = "0".equals(p("type")) ? 0 : 1;
        o.addProperty("publish", to);
        msg = to == 1 ? "已发布" : "已隐藏";
        return null;
    }

    private JsonElement deleteOwn() {
        String id = id(ownItem());
        for (Map<String, JsonObject> kind : kinds()) kind.remove(id);
        reviews.values().removeIf(r -> id.equals(s(r, "target")));
        collections.values().removeIf(c -> id.equals(s(c, "data_id")));
        msg = "删除成功";
        return null;
    }

    private JsonObject saveWorks() {
        String name = req("name", "请输入标题"), area = req("cityarea", "请选择城市");
        String video = url(p("video")), id = next("news", 10900);
        news.put(id, obj("id", id, "menu_id", "1300", "cityarea", area, "style", video.isEmpty() ? 1 : 4, "name", name,
                "member_id", id(me), "create_time", now(), "digs", 0, "oppose", 0, "news_origin", s(me, "nickname"),
                "image", HOST + "/static/news_default.png", "video", video, "description", p("description"),
                "content", "<p>" + esc(p("content")) + "</p>", "publish", "0".equals(p("publish")) ? 0 : 1));
        msg = "提交成功";
        return obj("id", id);
    }

    // ---------------------------------------------------------------- member: identity, invite, media account

    private JsonObject authInfo() {
        return obj("name", s(me, "real_name"), "idcard", s(me, "idcard"), "idcard_onimg", s(me, "idcard_onimg"),
                "idcard_onimg_show", url(s(me, "idcard_onimg")), "auditStatus", n(me, "auditStatus"));
    }

    private JsonElement saveAuth() {
        String name = req("name", "请输入真实姓名");
        String idcard = req("idcard", "请输入身份证号码").toUpperCase(Locale.ROOT);
        String img = req("idcard_onimg", "请上传身份证照片");
        if (!idcard.matches("\\d{15}|\\d{17}[\\dX]")) throw new Fail(0, "身份证号码格式不正确");
        me.addProperty("real_name", name);
        me.addProperty("idcard", idcard);
        me.addProperty("idcard_onimg", img);
        // Nothing in this stub moves auditStatus on from 1, so it stays at 1 after submission.
        me.addProperty("auditStatus", 1);
        msg = "实名认证提交成功";
        return null;
    }

    private JsonObject updateInfo() {
        if (!p("image").isEmpty()) {
            String[] f = storeImage(p("image"));
            me.addProperty("headImage", f[1]);
            msg = "头像修改成功";
            return obj("savePath", f[0], "urlPath", f[1]);
        }
        if (p.containsKey("nickname")) {
            String nick = req("nickname", "昵称不能为空");
            if (nick.length() > 20) throw new Fail(0, "昵称不能超过20个字");
            me.addProperty("nickname", nick);
            msg = "昵称修改成功";
        } else if (p.containsKey("signature")) {
            if (p("signature").length() > 60) throw new Fail(0, "签名不能超过60个字");
            me.addProperty("signature", p("signature"));
            msg = "签名修改成功";
        } else {
            throw new Fail(0, "没有需要修改的资料");
        }
        return null;
    }

    private JsonObject inviteForm() {
        String by = s(me, "invited_by");
        return obj("buttion_type", by.isEmpty() ? 0 : 1, "invite_name", nick(by), "invite_code", id(me));
    }

    // The invite code of a member is its member id
    private JsonElement saveInvite() {
        String code = req("invite_code", "请输入邀请码");
        if (!s(me, "invited_by").isEmpty()) throw new Fail(0, "您已经填写过邀请码");
        if (code.equals(id(me))) throw new Fail(0, "不能填写自己的邀请码");
        JsonObject inviter = members.get(code);
        if (inviter == null) throw new Fail(0, "邀请码无效");
        me.addProperty("invited_by", code);
        JsonObject bonus = opt.getAsJsonObject("inviteCredits");
        credit(me, n(bonus, "invitee"), "填写邀请码");
        credit(inviter, n(bonus, "inviter"), "邀请好友：" + s(me, "nickname"));
        msg = "邀请码提交成功，获得" + n(bonus, "invitee") + "积分";
        return null;
    }

    private String optName(String list, String id) { return s(option(list, "id", id), "name"); }

    private JsonElement saveMedia() {
        req("type", "请选择媒体类型");
        String name = req("name", "请输入媒体名称");
        req("mobile", "请输入手机号");
        checkCode(mobile(), req("mobileCode", "请输入验证码"));
        JsonObject f = new JsonObject();
        for (String k : MEDIA_KEYS) f.addProperty(k, p(k));
        String code = "";
        for (JsonElement g : opt.getAsJsonArray("countryLists")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("list")) {
                if (p("country_code_id").equals(s(c.getAsJsonObject(), "country_code_id"))) code = s(c.getAsJsonObject(), "code");
            }
        }
        String type = p("type"), typeLabel = s(option("mediaType", "id", type), "text");
        String field = optName("focusfields", p("focusfield_id"));
        put(f, "id", id(me));
        put(f, "type", num(type, 1));
        put(f, "type_label", typeLabel);
        put(f, "media_name", name);
        put(f, "focusfield_name", field);
        put(f, "focusfield_label", field);
        put(f, "country_code", code);
        put(f, "countryName", optName("mediaCountries", p("countryId")));
        put(f, "provinceName", optName("provinces", p("provinceId")));
        put(f, "cityName", optName("positionCities", p("cityId")));
        put(f, "countyName", optName("counties", p("countyId")));
        put(f, "positionArea", s(f, "countryName") + s(f, "provinceName") + s(f, "cityName") + s(f, "countyName"));
        put(f, "image_show", url(p("image")));
        put(f, "idcard_onimg_show", url(p("idcard_onimg")));
        put(f, "personal_materialproof_show", url(p("personal_materialproof")));
        put(f, "auditStatus", 1);
        me.add("mediaForm", f);
        // The media account is opened at once here, with no review step, while the stored form
        // keeps auditStatus 1.
        if (n(me, "media_type") != 1) {
            me.addProperty("media_type", 1);
            me.addProperty("media_id", Integer.parseInt(next("media", 100)));
        }
        me.addProperty("description", p("description"));
        if (!p("image").isEmpty()) me.addProperty("headImage", url(p("image")));
        msg = "提交成功，您的媒体号已开通";
        return null;
    }

    private JsonElement mediaForm() {
        JsonElement f = me.get("mediaForm");
        if (f == null) throw new Fail(0, "您还没有申请媒体号");
        return f;
    }

    // The read-only view shows image as it comes, so it gets the full address
    private JsonElement mediaView() {
        JsonObject f = mediaForm().getAsJsonObject().deepCopy();
        f.addProperty("image", s(f, "image_show"));
        return f;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject content(String id) {
        return kinds().stream().filter(k -> k.containsKey(id)).map(k -> k.get(id)).findFirst().orElse(null);
    }

    private JsonObject need(String id) {
        JsonObject o = content(id);
        if (o == null || !visible(o)) throw new Fail(0, "内容不存在或已删除");
        return o;
    }

    private int sourceType(String id) {
        return news.containsKey(id) ? 10 : dynamics.containsKey(id) ? 20 : courses.containsKey(id) ? 30 : 40;
    }

    private String title(JsonObject o) { return o.has("name") ? s(o, "name") : brief(s(o, "content")); }

    private int style(JsonObject o) {
        String id = id(o);
        return news.containsKey(id) ? n(o, "style") : dynamics.containsKey(id) ? dynStyle(o) : 2;
    }

    private boolean own(JsonObject o) { return me != null && id(me).equals(s(o, "member_id")); }

    private boolean visible(JsonObject o) { return !o.has("publish") || n(o, "publish") == 1 || own(o); }

    private boolean listed(JsonObject o) { return n(o, "publish") == 1; }

    private Set<String> mark(String kind, String id) {
        return marks.computeIfAbsent(kind + ":" + id, k -> new LinkedHashSet<>());
    }

    private boolean has(String kind, String id) { return me != null && mark(kind, id).contains(id(me)); }

    // Adds or removes the member's mark; true when it is now set
    private boolean toggle(String kind, String id) { return mark(kind, id).remove(id(me)) ? false : mark(kind, id).add(id(me)); }

    private String nick(String mid) { return s(members.get(mid), "nickname"); }

    private String avatar(String mid) { return s(members.get(mid), "headImage"); }

    private JsonObject share(String title, String text, String path, String img) {
        return obj("shareTitle", title, "shareDesc", brief(text), "shareUrl", HOST + "/app/index.html#/" + path, "shareImg", img);
    }

    private String next(String kind, int base) { return String.valueOf(base + counters.merge("seq:" + kind, 1, Integer::sum)); }

    private String p(String key) { return p.get(key) == null ? "" : p.get(key).trim(); }

    private String req(String key, String error) {
        String v = p(key);
        if (v.isEmpty()) throw new Fail(0, error);
        return v;
    }

    /** One page of items (page is 1-based, pagesize "" means the screen's default size). */
    private JsonArray page(List<JsonObject> all, int defaultSize, Function<JsonObject, JsonObject> view) {
        int size = num(p("pagesize"), defaultSize);
        size = size <= 0 ? defaultSize : Math.min(size, 1000);
        int from = (Math.max(1, num(p("page"), 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(view.apply(all.get(i)));
        return out;
    }

    /** The matching items, newest first. */
    private static List<JsonObject> sorted(Collection<JsonObject> items, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (filter.test(o)) out.add(o);
        out.sort((a, b) -> {
            int t = s(b, "create_time").compareTo(s(a, "create_time"));
            return t != 0 ? t : id(b).length() != id(a).length() ? id(b).length() - id(a).length() : id(b).compareTo(id(a));
        });
        return out;
    }

    private static String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return HOST + (path.startsWith("/") ? "" : "/") + path;
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static String plain(String html) { return html.replaceAll("<[^>]+>", "").trim(); }

    private static String brief(String html) {
        String t = plain(html);
        return t.length() > 40 ? t.substring(0, 40) + "…" : t;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String id(JsonObject o) { return s(o, "id"); }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String key) { return num(s(o, key), 0); }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static void def(JsonObject o, String key, Object value) { if (!o.has(key)) put(o, key, value); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    private static JsonElement read(String name) {
        byte[] data = BackendServer.resource(name);
        if (data == null) throw new IllegalStateException("missing backend data file backend/" + name);
        return new JsonParser().parse(new String(data, StandardCharsets.UTF_8));
    }
}
