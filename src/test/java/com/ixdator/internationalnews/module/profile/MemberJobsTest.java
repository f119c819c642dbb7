/*
 * Drives the profile screens under Robolectric against the local test backend. Other members act
 * through direct JSON posts to that server (signIn, friendJoins, follow, all through call). Then
 * the logged-in member opens a screen from the profile tab, or starts a hidden one directly, and
 * the test reads its list rows and the intents its taps fire. The list helpers count adapter rows
 * without header and footer views, build a row by position and pull up to load the next page, so
 * paging is checked as a row count before and after pullUp. The app-side session comes from
 * AppTest's login, after which PreferenceUtils supplies the user ID and token that the steps
 * compare against.
 */
package com.ixdator.internationalnews.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.md5.MD5;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.ixdator.internationalnews.module.profile.view.InviteAct;
import com.ixdator.internationalnews.module.profile.view.MyCltAct;
import com.ixdator.internationalnews.module.profile.view.MyFansAct;
import com.ixdator.internationalnews.module.profile.view.MyScoreAct;
import com.ixdator.internationalnews.module.profile.view.OrderListAct;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J28-J32: credits, favourites, follows and fans, orders and the invitation code, from the profile
 * tab's rows (or, for the hidden rows, from the screen started as their callers start it).
 */
public class MemberJobsTest extends AppTest {

    @Test
    public void creditsShowTotalAndPagedHistoryAndOpenTaskPages() throws Exception {
        login("13800002001");
        String me = PreferenceUtils.getUserID();
        // Eleven sign-ups at 20 credits each give the 220 total checked below, one more entry than
        // the 10-row first page, so exactly one pull loads the last entry.
        for (int i = 0; i < 11; i++) {
            friendJoins("138000030" + (10 + i), me);   // +20 each to the inviter
        }
        MyScoreAct score = (MyScoreAct) openFromProfile(R.id.item6);
        assertEquals("220", text(score, R.id.score_tv));
        PullToRefreshBase<ListView> list = score.findViewById(R.id.refresh_listview);
        assertEquals(10, rows(list));
        // texts wraps every text in bars, so "|+20|" matches only a text view that is exactly +20,
        // not a longer value that contains it.
        assertTrue(texts(item(list, 0)).contains("|+20|"));
        pullUp(list);
        assertEquals(11, rows(list));
        // Once the 11th entry is in, the list is expected to allow only pulling down, which shows
        // that no further page is offered.
        assertEquals(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH, list.getMode());

        click(score.findViewById(R.id.get_score_btn));
        Intent task = nextIntent();
        assertEquals(WebViewClientAct.class.getName(), task.getComponent().getClassName());
        Uri url = Uri.parse(task.getStringExtra("key_url"));
        assertEquals("https", url.getScheme());
        assertEquals(me, url.getQueryParameter("memberId"));
        // The sign is recomputed here from the URL's own time parameter and the stored token, so
        // the check holds whatever time the screen put in.
        assertEquals(MD5.getStringMD5(url.getQueryParameter("time") + PreferenceUtils.getUserToken()),
                url.getQueryParameter("sign"));
        assertEquals("/task/list", url.getFragment());
        // Starting the web screen from the very intent the button fired checks that it hands
        // key_url to its WebView unchanged.
        WebViewClientAct web = start(WebViewClientAct.class, task);
        assertEquals(task.getStringExtra("key_url"), shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());

        click(score.findViewById(R.id.right_tv_btn));
        Intent earn = nextIntent();
        assertEquals(WebViewClientAct.class.getName(), earn.getComponent().getClassName());
        // The earn-credits link is a fixed article URL with no member parameters, unlike the
        // signed task page above.
        assertEquals("http://www.portal.example/app/index.html#/article/1270", earn.getStringExtra("key_url"));
    }

    @Test
    public void favouritesPagedByTwentyOpenBySourceTypeAndDelete() throws Exception {
        login("13800002001");
        String me = PreferenceUtils.getUserID();
        // Twenty-one favourites fill one 20-row page and leave one row for the second page.
        String[] ids = {"10101", "10102", "10103", "10104", "10105", "10106", "10107", "10108", "10109", "10110",
                "10111", "10112", "10121", "10122", "10123", "10131", "10002", "10003", "20001", "30001", "40001"};
        for (String id : ids) {
            // The member ID goes in as the session, and the type is "0" for every id, yet the rows
            // below open different screens, so that choice is not made from this field.
            call("member/addMemberCollection", me, "{\"dataId\":\"" + id + "\",\"type\":\"0\"}");
        }
        MyCltAct clt = (MyCltAct) openFromProfile(R.id.item5);
        PullToRefreshBase<ListView> list = clt.findViewById(R.id.list_view);
        assertEquals(20, rows(list));
        pullUp(list);
        assertEquals(21, rows(list));

        // newest first: live, course, post, video, article
        assertOpens(item(list, 0), LiveAct.class, "40001");
        assertOpens(item(list, 1), InfoDetailMasterAct.class, "30001");
        assertOpens(item(list, 2), ExposureCommentAct.class, "20001");
        assertOpens(item(list, 3), InfoDetailVideoAct.class, "10003");
        assertOpens(item(list, 4), InfoDetailAct.class, "10002");

        // Deleting the top favourite drops it from the list at once (21 to 20 rows); the reload
        // that follows still gives 20, the whole remaining set, with the next one, 30001, now on
        // top.
        click(item(list, 0).findViewById(R.id.del_btn));
        assertEquals("已取消收藏", lastToast());
        assertEquals(20, rows(list));
        // setRefreshing(true) is used to reload the list as a pull-down would; the idle gives the
        // request time to finish.
        list.setRefreshing(true);
        Waits.idleFor(300);
        assertEquals(20, rows(list));
        assertOpens(item(list, 0), InfoDetailMasterAct.class, "30001");
    }

    @Test
    public void followsPagedUnfollowAndFansLeadToTheirPage() throws Exception {
        // Two new members follow 1007 before it logs in, which gives the fans screen its two rows;
        // signIn returns member IDs, and follow sends them as the session.
        String fan1 = signIn("13800003010"), fan2 = signIn("13800003011");
        follow(fan1, "1007");
        follow(fan2, "1007");
        login("13800001007");                                    // follows 1001, 1002 and 1009
        // Eight more follows on top of the existing three make 11, one past the 10-row first page.
        for (String id : new String[]{"1003", "1004", "1005", "1006", "1008", "1010", "1011", "1012"}) {
            follow("1007", id);
        }
        MyFansAct follows = (MyFansAct) openFromProfile(R.id.item8);
        assertEquals(app.getString(R.string.profile_focus), text(follows, R.id.title_tv));
        // followed keeps hold of the follows list while list is later pointed at the fans list, so
        // the follow-back at the end can refresh this screen's list again.
        PullToRefreshBase<ListView> followed = follows.findViewById(R.id.refresh_listview), list = followed;
        assertEquals(10, rows(list));
        pullUp(list);
        assertEquals(11, rows(list));
        View first = item(list, 0);
        assertTrue(texts(first).startsWith("|刘洋|"));
        // On a followed member the button reads cancel_focus, and tapping it unfollows at once:
        // the count falls from 11 to 10 before any reload.
        assertEquals(app.getString(R.string.cancel_focus), text(first, R.id.focus_btn));
        click(first.findViewById(R.id.focus_btn));
        assertEquals("已取消关注", lastToast());
        assertEquals(10, rows(list));
        // After a reload the list still has 10 rows, now the whole remaining set, which shows the
        // unfollow reached the server.
        list.setRefreshing(true);
        Waits.idleFor(300);
        assertEquals(10, rows(list));
        // The top row now leads to 1011, the second-to-last follow made above, which fits
        // newest-first order with the last one, 1012, removed.
        click(item(list, 0).findViewById(R.id.avatar_iv));
        Intent home = nextIntent();
        assertEquals(MediaHomeAct.class.getName(), home.getComponent().getClassName());
        assertEquals("1011", home.getStringExtra("key_member_id"));

        // The fans row is hidden; its screen as ProfileFrag would start it
        MyFansAct fans = start(MyFansAct.class, new Intent(app, MyFansAct.class)
                .putExtra("key_title", app.getString(R.string.profile_fans)).putExtra("key_type", 1));
        // The same activity lists fans when key_type is 1, as passed here; list now points at the
        // fans list.
        list = fans.findViewById(R.id.refresh_listview);
        // Both members from the start of the test follow 1007; fan2, who followed last and signed
        // up with a number ending 3011, is listed first.
        assertEquals(2, rows(list));
        View fan = item(list, 0);
        assertTrue(texts(fan).startsWith("|用户3011|"));
        // A fan's row has no follow button: it is INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, fan.findViewById(R.id.focus_btn).getVisibility());
        click(fan.findViewById(R.id.avatar_iv));
        // next() returns the started activity itself, unlike nextIntent, so the test can tap the
        // follow button on the fan's page.
        Activity fanHome = next();
        assertEquals(fan2, fanHome.getIntent().getStringExtra("key_member_id"));
        click(fanHome.findViewById(R.id.focus_btn));                 // follow back from the fan's page
        // Reloading the follows list kept from earlier puts the fan on top, which shows the
        // follow-back from the fan's page was saved.
        followed.setRefreshing(true);
        Waits.idleFor(300);
        assertTrue(texts(item(followed, 0)).startsWith("|用户3011|"));
    }

    @Test
    public void ordersListWhatWasBoughtAndOpenTheBoughtItem() throws Exception {
        login("13800002001");
        String me = PreferenceUtils.getUserID();
        // Four sign-ups at 20 credits give 80, exactly the 20 and 60 that the two purchases below
        // cost, as their toasts confirm.
        for (int i = 0; i < 4; i++) {
            friendJoins("138000030" + (10 + i), me);   // 80 credits
        }
        buyVideo("10004");
        assertEquals("购买成功，消耗20积分", lastToast());
        buyVideo("10009");
        assertEquals("购买成功，消耗60积分", lastToast());

        // The orders row is hidden; its screen as ProfileFrag would start it
        OrderListAct orders = start(OrderListAct.class);
        PullToRefreshBase<ListView> list = orders.findViewById(R.id.refresh_listview);
        // Rows are newest first: row 0 is the later purchase (10009) and row 1 the earlier one
        // (10004).
        assertEquals(2, rows(list));
        View last = item(list, 0);
        // The message argument prints the row's texts on failure; the pattern wants the title, the
        // type 视频 and a price of 60 joined to the app's credit unit, each as whole texts between
        // bars.
        assertTrue(texts(last), texts(last).matches("\\|大师课预告.*\\|视频\\|.*\\|60" + app.getString(R.string.score) + "\\|"));
        assertOpens(item(list, 1), InfoDetailVideoAct.class, "10004");
        // Tapping the order opens the bought video itself; after it loads, the pay-to-play layout
        // is GONE, which shows the purchase is recognised.
        click(last);
        Activity video = next();
        assertEquals("10009", video.getIntent().getStringExtra("key_id"));
        Waits.idleFor(500);
        assertEquals(View.GONE, video.findViewById(R.id.pay_play_layout).getVisibility());
    }

    @Test
    public void invitationCodeRefusesEmptyAndWrongCodesThenShowsTheInviter() throws Exception {
        login("13800002001");
        InviteAct invite = (InviteAct) openFromProfile(R.id.item3);
        TextView code = invite.findViewById(R.id.invite_code_et);
        assertEquals(View.VISIBLE, code.getVisibility());
        // Before any code is accepted, the input field shows and the inviter title is hidden; the
        // end of the test expects the reverse.
        assertEquals(View.GONE, invite.findViewById(R.id.inviter_title_tv).getVisibility());

        // An empty code is refused with a toast equal to the field's own hint text.
        click(invite.findViewById(R.id.ok_btn));
        assertEquals(code.getHint().toString(), lastToast());
        // Invite codes are member IDs (friendJoins passes one as invite_code), so entering one's
        // own ID is refused.
        code.setText(PreferenceUtils.getUserID());
        click(invite.findViewById(R.id.ok_btn));
        Waits.idleFor(300);
        assertEquals("不能填写自己的邀请码", lastToast());
        code.setText("9999");
        click(invite.findViewById(R.id.ok_btn));
        Waits.idleFor(300);
        assertEquals("邀请码无效", lastToast());
        assertEquals(View.VISIBLE, code.getVisibility());

        // 1008 is another member's ID; once it is accepted the field hides, the ok button shows
        // the inviter's name and loses its click listener, so a code can be entered only once.
        code.setText("1008");
        click(invite.findViewById(R.id.ok_btn));
        Waits.idleFor(500);
        assertEquals(View.GONE, code.getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.inviter_title_tv).getVisibility());
        assertEquals("Lisa Chen", text(invite, R.id.ok_btn));
        assertFalse(invite.findViewById(R.id.ok_btn).hasOnClickListeners());

        // Accepting a code credits the member who entered it: the balance, read afresh through the
        // profile row, is 10.
        MyScoreAct score = (MyScoreAct) openFromProfile(R.id.item6);
        assertEquals("10", text(score, R.id.score_tv));
    }

    // ---------------------------------------------------------------- helpers

    private Activity openFromProfile(int row) throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.profile_btn));
        // Row ids differ but the tappable part inside each row has the same id, so the row is
        // found first and the tap goes to its profile_item_layout.
        click(main.findViewById(row).findViewById(R.id.profile_item_layout));
        Activity screen = next();
        // The idle lets the new screen load its first page before the caller counts rows.
        Waits.idleFor(300);
        return screen;
    }

    /**
     * Starts the video screen with key_type 10 and the given id, then taps pay; the caller reads
     * the purchase toast afterwards.
     */
    private void buyVideo(String id) throws Exception {
        Activity video = start(InfoDetailVideoAct.class, new Intent(app, InfoDetailVideoAct.class)
                .putExtra("key_type", 10).putExtra("key_id", id));
        click(video.findViewById(R.id.pay_pay_tv));
        Waits.idleFor(300);
    }

    /**
     * Checks only the target class and key_id of the next started intent; the target screen itself
     * is never started.
     */
    private void assertOpens(View row, Class<?> screen, String id) throws Exception {
        click(row);
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("key_id"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts a row shows, in order: "|a|b|c|". */
    private static String texts(View v) {
        // Visibility is never checked, so hidden text views count too; a view that is neither text
        // nor group adds nothing.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        // Only the unparented top view opens with a bar and nested groups add none, so a row
        // holding text a and a group with text b gives "|a|b|".
        StringBuilder out = new StringBuilder(v instanceof ViewGroup && v.getParent() == null ? "|" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static int rows(PullToRefreshBase<ListView> view) {
        ListView list = view.getRefreshableView();
        // The adapter count includes the header and footer views the list adds, for example 12
        // with one header and one footer gives 10 data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View item(PullToRefreshBase<ListView> view, int i) throws Exception {
        ListView list = view.getRefreshableView();
        // getView builds a fresh view for the position, shifted past the headers, not the one on
        // screen; taps on it still reach the listeners the adapter set on it.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
        Waits.idleFor(50);   // bindings run on the next frame
        return row;
    }

    /** Scrolls to the end of the list and drags it up past the threshold, as a finger does. */
    private static void pullUp(PullToRefreshBase<ListView> view) throws Exception {
        ListView list = view.getRefreshableView();
        // Selecting the last adapter position, footers included, puts the list at its end so the
        // drag counts as pulling past it.
        list.setSelection(list.getAdapter().getCount() - 1);
        Waits.idleFor(100);
        // The drag runs 400 pixels upward, starting 10 pixels above the bottom edge.
        Waits.drag(view, view.getHeight() - 10, view.getHeight() - 410);
        Waits.idleFor(300);
    }

    // Other members act on their own phones: straight to the backend, as their app would call it

    private String signIn(String mobile) throws Exception {
        // Asks for a login code and then signs in with the code the test server recorded for that
        // number; there is no session yet, so it is empty.
        call("login/getMobileCode", "", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject login = call("login/doLoginByMobileCode", "", "{\"mobile\":\"" + mobile + "\",\"mobileCode\":\""
                + server.lastCode(mobile) + "\"}");
        // The member ID returned here is what the other helpers send as the session header.
        return login.getAsJsonObject("data").get("memberId").getAsString();
    }

    private void friendJoins(String mobile, String inviteCode) throws Exception {
        // The new member, signed in on the spot, submits the given code; every caller here passes
        // the logged-in member's ID, which earns that member 20 credits.
        call("member/saveMemberInvite", signIn(mobile), "{\"invite_code\":\"" + inviteCode + "\"}");
    }

    private void follow(String from, String to) throws Exception {
        // from is sent as the session, so it must be a member ID returned by signIn or one already
        // known to the server.
        call("member/addMemberAttention", from, "{\"id\":\"" + to + "\",\"type\":\"0\"}");
    }

    private JsonObject call(String path, String session, String json) throws Exception {
        // Proxy.NO_PROXY keeps any configured system proxy from intercepting the loopback call.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/appapi/" + path)
                .openConnection(Proxy.NO_PROXY);
        // With output enabled and a body written, HttpURLConnection sends the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("sessionId", session);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes Scanner return the whole body as one token; getInputStream
        // throws on an HTTP error status, which fails the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            JsonObject o = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            // Any reply whose result is not 1 fails, with the full reply as the message.
            assertEquals(o.toString(), 1, o.get("result").getAsInt());
            return o;
        }
    }
}
