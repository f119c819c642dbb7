/*
 * Drives the app's profile flows in Robolectric by starting MainActivity, opening the profile tab
 * and moving from screen to screen with clicks. Each newly started screen is cast to its type, and
 * each step is checked through toasts, view visibility and PreferenceUtils. Logins use a
 * verification code read back from the test server, or a WeChat answer built by weChatAnswers and
 * handed to the waiting screen through callActivityOnNewIntent. Because requests finish
 * asynchronously, waitFor, waitLoggedIn and waitUntil poll until the server or the UI shows the
 * step. Picture flows write a real JPEG with photo and return its Uri as a gallery result.
 */
package com.ixdator.internationalnews.module.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.constant.WechatConstant;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.view.AuthRealNameAct;
import com.ixdator.internationalnews.module.profile.view.BindPhoneActivity;
import com.ixdator.internationalnews.module.profile.view.ChooseZoneNumAct;
import com.ixdator.internationalnews.module.profile.view.EditProfileAct;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;
import com.ixdator.internationalnews.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23-J27: logging in from the profile tab (mobile code, WeChat, QQ, Weibo, binding a phone), the
 * logged-in profile tab, editing the profile and the real-name verification. Native graphics, so
 * pictures are real JPEG files and uploads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginAndProfileTest extends AppTest {

    /**
     * Starts a new MainActivity on every call, so a test that calls it twice gets a second main
     * screen whose data is loaded again from the backend.
     */
    private MainActivity profileTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.profile_btn));
        return main;
    }

    /**
     * The code request is answered asynchronously, so a code has to be recorded for this mobile
     * before a test can type it in.
     */
    private void waitFor(String mobile) throws Exception {
        waitUntil(() -> server.lastCode(mobile) != null);
    }

    /**
     * A true isLogin is not enough on its own: the idle that follows lets the screens react to the
     * login before any assertion runs.
     */
    private void waitLoggedIn() throws Exception {
        waitUntil(PreferenceUtils::isLogin);
        Waits.idleFor(300);
    }

    /**
     * The system destroys a finished screen soon after; the app's list of open screens follows.
     */
    private static void destroyed(Activity finished) {
        // Asserting isFinishing first means a screen that stayed open fails the test instead of
        // being destroyed silently.
        assertTrue(finished.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(finished);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mobileCodeLoginFromTheProfileTab() throws Exception {
        // A fresh install is logged out, so the logout layout is the one on show.
        MainActivity main = profileTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout_layout).getVisibility());
        click(main.findViewById(R.id.login_btn));
        LoginActivity login = (LoginActivity) next();

        // the zone list, grouped under its letters
        click(login.findViewById(R.id.zone_num_tv));
        ChooseZoneNumAct zones = (ChooseZoneNumAct) next();
        ListView list = zones.findViewById(R.id.list_view);
        // The zone list loads asynchronously, and positions 6 and 11 used below depend on its 14
        // entries in this order.
        waitUntil(() -> list.getAdapter().getCount() == 14);
        View first = list.getAdapter().getView(0, null, list);
        // A letter header shows only on the first entry of a group, so position 0 shows "A" and a
        // second entry under the same letter hides it.
        assertEquals("A", ((TextView) first.findViewById(R.id.choose_brand_cell_letterTv)).getText().toString());
        View second = list.getAdapter().getView(6, null, list);   // 马来西亚, second under M
        assertEquals(View.GONE, second.findViewById(R.id.choose_brand_cell_letterTv).getVisibility());
        View sideBar = zones.findViewById(R.id.activity_choose_brand_sideBar);
        // The touch height is taken as a fraction of the bar's height, so the same letter is hit
        // whatever height the layout gives the bar.
        float y = sideBar.getHeight() * (7.5f / 27);   // "H": 韩国
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough for the side bar to scroll the list, and the list then
        // shows position 3 first.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        Waits.idleFor(300);
        assertEquals(3, list.getFirstVisiblePosition());
        int hongKong = 11;
        // The row view is built from the adapter because the list may have no laid-out child at
        // that position.
        list.performItemClick(list.getAdapter().getView(hongKong, null, list), hongKong, hongKong);
        Waits.idleFor(300);
        // Picking a zone finishes the chooser and writes its code into the login screen's zone
        // field.
        assertTrue(zones.isFinishing());
        assertEquals("+852", text(login, R.id.zone_num_tv));

        // empty mobile, then empty code
        click(login.findViewById(R.id.start_btn));
        // The mobile is checked before the code, so with both empty only the mobile toast appears.
        assertEquals(login.getString(R.string.mobile), lastToast());
        ((TextView) login.findViewById(R.id.mobile_et)).setText("85261234567");
        click(login.findViewById(R.id.start_btn));
        assertEquals(login.getString(R.string.verify_code), lastToast());

        click(login.findViewById(R.id.code_btn));
        waitFor("85261234567");
        ((TextView) login.findViewById(R.id.code_et)).setText(server.lastCode("85261234567"));
        click(login.findViewById(R.id.start_btn));
        waitLoggedIn();
        assertTrue(login.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_layout).getVisibility());
        // The nickname arrives after the login request and ends with the mobile's last four
        // digits.
        waitUntil(() -> text(main, R.id.nick_name_tv).equals("用户4567"));
        assertEquals("0", text(main, R.id.score_tv));
    }

    /**
     * WeChat grants the sign-in and hands its answer to the app, as the WeChat app does.
     */
    private Intent weChatAnswers(String openId) throws Exception {
        // Builds the SendAuth response that WeChat would send and routes it through the SDK, so
        // the app's entry screen receives it as it would on a device.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The uptime makes each code unique, so the two answers in one test carry different codes.
        resp.code = "code-" + SystemClock.uptimeMillis();
        resp.state = "wechat_sdk_demo";
        resp.openId = openId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content names the app's WeChat app id, which ties the answer to this app.
        args.content = "weixin://sendresp?appid=" + WechatConstant.WX_APP_ID;
        args.bundle = bundle;
        // With checkActivities on, Robolectric throws for an intent that resolves to no activity,
        // so the SDK's send must reach a declared screen.
        shadowOf(app).checkActivities(true);
        MMessageActV2.send(app, args);
        Intent entry = nextIntent();
        // The entry screen has to be exported, or another app could not start it.
        assertTrue(app.getPackageManager().getActivityInfo(entry.getComponent(), 0).exported);
        // WXEntryActivity finishes at once after passing the answer on.
        assertTrue(start(WXEntryActivity.class, entry).isFinishing());
        // The second intent goes back to the screen that began the sign-in: LoginActivity in one
        // case, MainActivity in the other, as the callers check.
        Intent back = nextIntent();
        assertEquals(openId, back.getStringExtra("key_auth_id"));
        return back;
    }

    private void bindPhone(String mobile) throws Exception {
        // After a first social login the next screen is BindPhoneActivity, and it uses the same
        // mobile, code and start flow as the code login.
        BindPhoneActivity bind = (BindPhoneActivity) next();
        ((TextView) bind.findViewById(R.id.mobile_et)).setText(mobile);
        click(bind.findViewById(R.id.code_btn));
        waitFor(mobile);
        ((TextView) bind.findViewById(R.id.code_et)).setText(server.lastCode(mobile));
        click(bind.findViewById(R.id.start_btn));
        waitLoggedIn();
        destroyed(bind);
    }

    @Test
    public void socialLoginsAndBindingAPhoneTheFirstTime() throws Exception {
        MainActivity main = profileTab();
        click(main.findViewById(R.id.login_btn));
        LoginActivity login = (LoginActivity) next();
        click(login.findViewById(R.id.qq_login_btn));
        // QQ and Weibo only show a toast and start nothing.
        assertEquals("QQ sign-in is not available here", lastToast());
        click(login.findViewById(R.id.weibo_login_btn));
        assertEquals("Weibo sign-in is not available here", lastToast());
        click(login.findViewById(R.id.wechat_login_btn));
        assertEquals(login.getString(R.string.install_wechat), lastToast());

        // first WeChat login: the backend knows no member for it, so a phone is bound
        Intent answer = weChatAnswers("wx-open-1");
        assertEquals(LoginActivity.class.getName(), answer.getComponent().getClassName());
        // The answer goes to the already open login screen as a new intent, the way the system
        // delivers it to a running screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(login, answer);
        bindPhone("13800001008");
        // Binding the phone finishes the login screen too.
        destroyed(login);
        waitUntil(() -> text(main, R.id.nick_name_tv).equals("Lisa Chen"));

        // logged out, the profile tab's own buttons: the bound WeChat account logs in at once
        click(main.findViewById(R.id.login_setting_btn));
        Activity settings = next();
        click(settings.findViewById(R.id.logout_btn));
        destroyed(settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout_layout).getVisibility());
        // The logged-out profile tab has its own social buttons, and they behave like the login
        // screen's.
        click(main.findViewById(R.id.qq_login_btn));
        assertEquals("QQ sign-in is not available here", lastToast());
        click(main.findViewById(R.id.weibo_login_btn));
        assertEquals("Weibo sign-in is not available here", lastToast());
        click(main.findViewById(R.id.wechat_login_btn));
        assertEquals(main.getString(R.string.install_wechat), lastToast());
        answer = weChatAnswers("wx-open-1");
        assertEquals(MainActivity.class.getName(), answer.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, answer);
        waitLoggedIn();
        // No bind screen is started this time, because the WeChat account now has a phone.
        assertTrue(startedScreens().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_layout).getVisibility());
        waitUntil(() -> text(main, R.id.nick_name_tv).equals("Lisa Chen"));
    }

    /**
     * Each call uses up one started intent, so the calls have to come in the same order as the
     * clicks.
     */
    private String opens(View view) throws Exception {
        click(view);
        return nextIntent().getComponent().getShortClassName();
    }

    private static View row(Activity screen, int item) {
        // The clickable layout sits inside each included item, so a click on the item itself would
        // not open anything.
        return screen.findViewById(item).findViewById(R.id.profile_item_layout);
    }

    @Test
    public void profileTabShowsTheMemberAndSignsInOnceADay() throws Exception {
        // Logging in before the tab opens makes the tab load the member straight away.
        login("13800001007");
        MainActivity main = profileTab();
        waitUntil(() -> text(main, R.id.nick_name_tv).equals("王磊"));
        assertEquals("0", text(main, R.id.score_tv));
        assertEquals("0", text(main, R.id.favorite_tv));
        assertEquals("3", text(main, R.id.my_attention_tv));
        // The six sign-in balls show credit amounts and are all blue before today's sign-in.
        int[] balls = {R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv, R.id.ball5_tv, R.id.ball6_tv};
        String[] labels = {"+5", "+5", "+10", "+10", "+15", "+20"};
        for (int i = 0; i < balls.length; i++) {
            assertEquals(labels[i], text(main, balls[i]));
            assertEquals(Color.parseColor("#0091da"), ((TextView) main.findViewById(balls[i])).getCurrentTextColor());
        }

        TextView sign = main.findViewById(R.id.sign_task_btn);
        click(sign);
        // The first sign-in earns 5 credits: the first ball turns white, the second stays blue and
        // the button is disabled.
        waitUntil(() -> "签到成功，获得5积分".equals(lastToast()));
        assertFalse(sign.isEnabled());
        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.ball1_tv)).getCurrentTextColor());
        assertEquals(Color.parseColor("#0091da"), ((TextView) main.findViewById(R.id.ball2_tv)).getCurrentTextColor());

        // back on the tab: the credits are there, today's sign-in is spent
        click(main.findViewById(R.id.video_btn));
        click(main.findViewById(R.id.profile_btn));
        waitUntil(() -> text(main, R.id.score_tv).equals("5"));
        assertFalse(sign.isEnabled());
        assertEquals(main.getString(R.string.qiandao_ed), sign.getText().toString());

        // each visible row and count opens its screen
        click(row(main, R.id.item1));
        Intent task = nextIntent();
        assertEquals(".module.main.view.WebViewClientAct", task.getComponent().getShortClassName());
        assertTrue(task.getStringExtra("key_url").startsWith("https://"));   // member id and signature
        assertEquals(".module.profile.view.InviteAct", opens(row(main, R.id.item3)));
        assertEquals(".module.profile.view.MyCltAct", opens(row(main, R.id.item5)));
        assertEquals(".module.profile.view.MyScoreAct", opens(row(main, R.id.item6)));
        assertEquals(".module.profile.view.MyFansAct", opens(row(main, R.id.item8)));
        assertEquals(".module.profile.view.EditProfileAct", opens(row(main, R.id.item10)));
        assertEquals(".module.main.view.WebViewClientAct", opens(row(main, R.id.item11)));
        assertEquals(".module.profile.view.MyCltAct", opens(main.findViewById(R.id.favorite_tv)));
        assertEquals(".module.profile.view.MyFansAct", opens(main.findViewById(R.id.my_attention_tv)));
        assertEquals(".module.profile.view.MyScoreAct", opens(main.findViewById(R.id.score_tv)));
        assertEquals(".module.profile.view.SettingAct", opens(main.findViewById(R.id.login_setting_btn)));
        // These items are hidden, so they cannot be clicked.
        for (int hidden : new int[]{R.id.item2, R.id.item4, R.id.item7, R.id.item9}) {
            assertEquals(View.GONE, main.findViewById(hidden).getVisibility());
        }
    }

    @Test
    public void loggedOutRowsAskForLoginExceptContactUs() throws Exception {
        MainActivity main = profileTab();
        // While logged out, each of these rows opens the login screen, but item11 still opens its
        // web page.
        for (int item : new int[]{R.id.item1, R.id.item3, R.id.item5, R.id.item6, R.id.item8, R.id.item10}) {
            assertEquals(".module.profile.view.LoginActivity", opens(row(main, item)));
        }
        assertEquals(".module.main.view.WebViewClientAct", opens(row(main, R.id.item11)));
        assertEquals(".module.profile.view.SettingAct", opens(main.findViewById(R.id.logout_setting_btn)));
    }

    /**
     * A real image file, as the camera or a gallery app leaves one.
     */
    private static File photo(File file, int color) throws Exception {
        // A small single-colour 40 by 30 bitmap saved as JPEG at quality 90 gives the screens a
        // real file to decode and upload.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The parent folder is created first so the output stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void dialogInput(String input) throws Exception {
        // Takes whichever dialog was shown last, types into its field and presses OK, then idles
        // so the toast or request can follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_setting)).setText(input);
        dialog.findViewById(R.id.btn_ok).performClick();
        Waits.idleFor(200);
    }

    @Test
    public void editProfileNicknameSignatureAndAvatar() throws Exception {
        login("13800001009");
        MainActivity main = profileTab();
        waitUntil(() -> text(main, R.id.nick_name_tv).equals("张晓雨"));
        click(row(main, R.id.item10));
        EditProfileAct edit = (EditProfileAct) next();
        assertEquals("张晓雨", text(edit, R.id.nick_name_et));
        assertEquals("喜欢拍照的设计师", text(edit, R.id.sign_et));
        assertEquals("13800001009", text(edit, R.id.mobile_tv));
        assertEquals(edit.getString(R.string.un_real_name_auth), text(edit, R.id.real_name_tv));

        click(edit.findViewById(R.id.nick_name_et));
        // Empty input is refused with a toast before any request is sent.
        dialogInput("");
        assertEquals(edit.getString(R.string.please_input_nickname), lastToast());
        dialogInput("晓雨");
        waitUntil(() -> "昵称修改成功".equals(lastToast()));
        // The new nickname shows on the main screen without reopening it.
        assertEquals("晓雨", text(main, R.id.nick_name_tv));

        click(edit.findViewById(R.id.sign_et));
        dialogInput("");
        assertEquals(edit.getString(R.string.please_input_sign), lastToast());
        dialogInput("拍城市的光");
        waitUntil(() -> "签名修改成功".equals(lastToast()));
        // The new signature is stored in the preferences.
        assertEquals("拍城市的光", PreferenceUtils.getSign());

        // avatar: a picked photo, handed on by the crop, is uploaded
        String before = PreferenceUtils.getAvatar();
        click(edit.findViewById(R.id.avatar_iv));
        // The bottom button of the two-item dialog is the gallery, which is started for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_double_item_bottom_btn).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        Uri picked = Uri.fromFile(photo(new File(app.getFilesDir(), "avatar.jpg"), Color.RED));
        // receiveResult passes the picked Uri back to the edit screen as the gallery's answer.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil(() -> "头像修改成功".equals(lastToast()));
        // The stored avatar becomes a URL under the backend's upload path, which differs from the
        // one before.
        assertTrue(PreferenceUtils.getAvatar().startsWith("http://www.news-portal.example/upload/img/"));
        assertFalse(PreferenceUtils.getAvatar().equals(before));

        // a new profile tab has it all from the backend
        String uploaded = PreferenceUtils.getAvatar();
        MainActivity next = profileTab();
        waitUntil(() -> text(next, R.id.nick_name_tv).equals("晓雨"));
        assertEquals(uploaded, PreferenceUtils.getAvatar());
        assertEquals("拍城市的光", PreferenceUtils.getSign());
    }

    /**
     * Presses commit and returns the toast, so each call shows which required field is checked
     * next: name, then ID number, then photo.
     */
    private String commitAuth(AuthRealNameAct auth) throws Exception {
        click(auth.findViewById(R.id.commit_btn));
        return lastToast();
    }

    @Test
    public void realNameVerificationWithAnIdPhoto() throws Exception {
        login("13800001010");
        MainActivity main = profileTab();
        click(row(main, R.id.item10));
        EditProfileAct edit = (EditProfileAct) next();
        click(edit.findViewById(R.id.real_name_tv));
        AuthRealNameAct auth = (AuthRealNameAct) next();
        assertEquals("", text(auth, R.id.real_name_et));

        assertEquals(auth.getString(R.string.real_name_hint_profile), commitAuth(auth));
        ((EditText) auth.findViewById(R.id.real_name_et)).setText("Tom Walker");
        assertEquals(auth.getString(R.string.id_card_hint_profile), commitAuth(auth));
        ((EditText) auth.findViewById(R.id.id_card_et)).setText("11010519491231002X");
        assertEquals(auth.getString(R.string.upload_id_card), commitAuth(auth));

        // the ID photo from the gallery: the picker hands the picked Uri back to this screen
        ImageView idCard = auth.findViewById(R.id.id_card_iv);
        // The placeholder is kept so its identity can be compared once a photo has been picked.
        Drawable placeholder = idCard.getDrawable();
        click(idCard);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_double_item_bottom_btn).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(auth).getNextStartedActivityForResult();
        Uri picked = Uri.fromFile(photo(new File(app.getFilesDir(), "id_card.jpg"), Color.BLUE));
        shadowOf(auth).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Waits.idleFor(200);
        // Picking a photo puts a new drawable on the ID card view.
        assertNotSame(placeholder, idCard.getDrawable());
        click(auth.findViewById(R.id.commit_btn));
        // Submitting starts EditProfileAct again instead of only finishing.
        Intent back = nextIntent();
        assertEquals("实名认证提交成功", lastToast());
        assertTrue(auth.isFinishing());

        // EditProfileAct is single-task: the open one is handed the intent and shows the name
        ActivityInfo info = app.getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Since EditProfileAct is single-task, the intent goes to the open instance, which then
        // shows the verified name.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(edit, back);
        waitUntil(() -> text(edit, R.id.real_name_tv).equals("Tom Walker"));

        // opened again: prefilled, and the stored photo stands without a new one
        click(edit.findViewById(R.id.real_name_tv));
        AuthRealNameAct again = (AuthRealNameAct) next();
        assertEquals("Tom Walker", text(again, R.id.real_name_et));
        assertEquals("11010519491231002X", text(again, R.id.id_card_et));
        // The photo stored earlier is enough, so commit goes straight back to EditProfileAct
        // without picking a new one.
        click(again.findViewById(R.id.commit_btn));
        assertEquals(EditProfileAct.class.getName(), nextIntent().getComponent().getClassName());
    }
}
