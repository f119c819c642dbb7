/*
 * Robolectric tests that drive the app as a user would: from the launcher through the splash
 * permission prompt into the main screen, across the five bottom tabs, and into the shared share
 * sheet, picture viewer, web page and update dialog. Screens are started and followed with helpers
 * inherited from AppTest (start, next, nextIntent, click, waitUntil, lastToast, startedScreens).
 * Loads finish asynchronously, so every check on loaded content first polls with waitUntil. The
 * share test replaces a private field of the MyApplication singleton through reflection, so the
 * WeChat calls the app makes are recorded and the installed check can be switched. The private
 * helpers find the single visible tab fragment, unwrap the pull-to-refresh list, gather visible
 * texts depth-first, and call web-page bridge methods on a separate thread.
 */
package com.ixdator.internationalnews.module.main;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.activity.MyApplication;
import com.ixdator.internationalnews.base.activity.ShareActivity;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.view.ExposureFrag;
import com.ixdator.internationalnews.module.home.view.HomeCityRecordFrag;
import com.ixdator.internationalnews.module.home.view.HomeCityStoryFrag;
import com.ixdator.internationalnews.module.home.view.HomeRecommandFrag;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.main.view.ScanNetPicAct;
import com.ixdator.internationalnews.module.main.view.Splash2Activity;
import com.ixdator.internationalnews.module.main.view.SplashActivity;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;
import com.ixdator.internationalnews.module.profile.view.ProfileFrag;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, the five tabs and the screens every area shares (share sheet, picture viewer, web page,
 * update gate), reached as a user reaches them.
 */
public class StartAndShareTest extends AppTest {

    @Test
    public void launcherOpensMainWithTheFirstTabsFeed() throws Exception {
        // The launcher intent is resolved through the package manager, so the manifest itself must
        // route the launcher to SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        SplashActivity splash = start(SplashActivity.class, launch);
        // Reads the permissions of the splash screen's last permission request. The count of 4
        // fixes how many permissions are asked for together.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(4, asked.length);
        Waits.idleFor(1200); // the user reads the prompt, then grants
        shadowOf(app).grantPermissions(asked);
        // A new int array holds only zeros, and zero is PERMISSION_GRANTED, so this reports every
        // asked permission as granted.
        splash.onRequestPermissionsResult(1, asked, new int[asked.length]);

        // The screen started after the grant must be MainActivity; if it is anything else, the
        // cast fails the test.
        MainActivity main = (MainActivity) next();
        assertTrue(splash.isFinishing());
        assertNotNull(MyApplication.getInstance().mlocationClient); // onCreate ran to its last step
        assertEquals(HomeRecommandFrag.class, shown(main).getClass());
        final View feed = shown(main).getView();
        // texts() collects only visible TextViews, so the wait ends only once both headlines are
        // actually displayed in the feed.
        waitUntil(() -> texts(feed).containsAll(Arrays.asList("纪录片：长江源头的冰川", "国产大飞机完成高原试飞")));
        // Besides the two matched headlines, the list must hold more than ten items.
        assertTrue(list(feed).getAdapter().getItemCount() > 10);
    }

    @Test
    public void refusedPermissionEndsTheAppWithItsToast() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Index 1 is set to PERMISSION_DENIED (-1) and every other entry stays granted (0), so a
        // single refusal is enough to end the app.
        results[1] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(1, asked, results);
        assertEquals(app.getString(R.string.after_give_permission_retry), lastToast());
        assertTrue(splash.isFinishing());
        Waits.idleFor(1300);
        // An intent with no component names no screen of its own, so no explicit screen, main
        // included, may have been started after the refusal.
        for (Intent started : startedScreens()) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void bottomTabsShowTheirFragmentsAndBackTwiceEnds() throws Exception {
        MainActivity main = start(MainActivity.class);
        // The two arrays run in parallel: tapping buttons[i] must show an instance of tabs[i]. The
        // last pair brings the app back to the tab shown at launch.
        int[] buttons = {R.id.info_btn, R.id.exposure_btn, R.id.media_btn, R.id.profile_btn, R.id.video_btn};
        Class<?>[] tabs = {HomeCityRecordFrag.class, ExposureFrag.class, HomeCityStoryFrag.class, ProfileFrag.class,
                HomeRecommandFrag.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            // shown() also asserts that only one BaseFragment is visible, so each switch must hide
            // the tab that was showing before.
            assertEquals(tabs[i], shown(main).getClass());
        }

        main.onBackPressed();
        assertEquals(app.getString(R.string.tap_back_again), lastToast());
        assertFalse(main.isFinishing());
        // Thread.sleep moves wall-clock time and not the looper's clock. The 2100 ms gap therefore
        // shows the back-press window is measured in real time.
        Thread.sleep(2100); // too late for the second press: it only warns again
        // This late press only warns again, and the warning starts a new window. The press that
        // follows at once does close the screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareFromACityRowGoesToWeChatAndWeibo() throws Exception {
        // sent records, in order, every request handed to sendReq. installed is a one-element
        // array so the lambda can read a flag that the test flips later.
        final List<Object> sent = new ArrayList<>();
        final boolean[] installed = {false};
        // The WeChat handle is a private field of the MyApplication singleton. Overwriting it
        // sends the app's later calls through that field to the proxy built here.
        Field api = MyApplication.class.getDeclaredField("iWxApi");
        api.setAccessible(true);
        api.set(MyApplication.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isWXAppInstalled")) {
                        return installed[0];
                    }
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    // Any other method answers true when it returns boolean, 0 when it returns int
                    // and null otherwise, so setup calls on the handle report success.
                    return method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
                }));

        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.info_btn));
        final RecyclerView rows = list(shown(main).getView());
        // Waits until the adapter has more than two items and the second laid-out child has a
        // share button, because that row is the one tapped below.
        waitUntil(() -> rows.getAdapter().getItemCount() > 2 && rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.share_tv) != null);
        View row = rows.getChildAt(1);
        String title = ((TextView) row.findViewById(R.id.title_tv)).getText().toString();
        click(row.findViewById(R.id.share_tv));

        final ShareActivity sheet = (ShareActivity) next();
        // The sheet receives what it shares as a Serializable ShareInfoBean under
        // "key_share_info". Its title must match the title of the tapped row.
        ShareInfoBean info = (ShareInfoBean) sheet.getIntent().getSerializableExtra("key_share_info");
        assertEquals(title, info.getShareTitle());
        ViewGroup targets = sheet.findViewById(R.id.share_layout);
        // The targets must appear in this order: WeChat friend, WeChat moments, Weibo. The child
        // indexes 0 to 2 used below rely on that order.
        assertEquals(Arrays.asList(app.getString(R.string.wechat_friend), app.getString(R.string.wechat_circle),
                app.getString(R.string.weibo)), texts(targets));

        // without WeChat on the phone the sheet says so and sends nothing
        click(targets.getChildAt(0));
        waitUntil(() -> app.getString(R.string.install_wechat).equals(lastToast()));
        // With isWXAppInstalled answering false, no request may reach sendReq.
        assertTrue(sent.isEmpty());

        installed[0] = true;
        click(targets.getChildAt(0));
        click(targets.getChildAt(1));
        // Each tap sends one request, friend first and moments second, so both checks below depend
        // on that order.
        waitUntil(() -> sent.size() == 2);
        SendMessageToWX.Req friend = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        // The shared page travels as a WXWebpageObject, and its URL is the bean's share URL.
        assertEquals(info.getShareUrl(), ((WXWebpageObject) friend.message.mediaObject).webpageUrl);
        assertEquals(title, friend.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);

        // Weibo: the stand-in client answers back to the sheet
        click(targets.getChildAt(2));
        assertEquals(ShareActivity.class.getName(), nextIntent().getComponent().getClassName());

        // coming back from the share target closes the sheet
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(sheet);
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void imageGridOpensTheTappedPictureAndPagesThroughTheOthers() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        // The exposure tab holds child fragments, and the list of fresh posts is the first of
        // them.
        Fragment fresh = shown(main).getChildFragmentManager().getFragments().get(0);
        final RecyclerView rows = list(fresh.getView());
        final GridView[] grid = new GridView[1];
        waitUntil(() -> {
            // Rows without pictures do not show a visible grid. The scan keeps the first visible
            // grid that has at least two cells, so index 1 below exists.
            for (int i = 0; i < rows.getChildCount(); i++) {
                GridView gv = rows.getChildAt(i).findViewById(R.id.gv);
                if (gv.getVisibility() == View.VISIBLE && gv.getChildCount() >= 2) {
                    grid[0] = gv;
                    return true;
                }
            }
            return false;
        });
        // count is the total number of pictures in the grid's adapter, and the viewer must page
        // through all of them.
        int count = grid[0].getAdapter().getCount();
        // Tapping cell 1 must open the viewer at page 1, and the title counts from 1. With 3
        // pictures, the title reads "2/3", then "3/3" at page 2, then "1/3" at page 0.
        click(grid[0].getChildAt(1));

        ScanNetPicAct scan = (ScanNetPicAct) next();
        TextView title = scan.findViewById(R.id.title_tv);
        ViewPager pager = scan.findViewById(R.id.scan_pic_main_vp);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/" + count, title.getText().toString());
        assertEquals(count, pager.getAdapter().getCount());
        pager.setCurrentItem(count - 1);
        assertEquals(count + "/" + count, title.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/" + count, title.getText().toString());
    }

    @Test
    public void webPageLoadsAndItsBridgeSharesLogsInAndGoesHome() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.profile_btn));
        click(main.findViewById(R.id.item11).findViewById(R.id.profile_item_layout)); // contact us, no login needed
        WebViewClientAct page = (WebViewClientAct) next();
        assertEquals(app.getString(R.string.connect_us), ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        WebView web = page.findViewById(R.id.wv);
        // The last URL the WebView was asked to load must be the contact page.
        assertEquals("http://www.contact-page.example/", shadowOf(web).getLastLoadedUrl());
        // The bridge is the object the page registered under the JavaScript name "localService".
        // Its methods are called below just as a script would call them.
        Object bridge = shadowOf(web).getJavascriptInterface("localService");

        // toShare takes four strings: title, description, URL and an empty fourth value. It must
        // open the share sheet with the first three copied into the ShareInfoBean.
        js(bridge, "toShare", "任务", "完成任务赚积分", "http://www.news-portal.example/app/index.html#/task/list", "");
        ShareInfoBean info = (ShareInfoBean) nextIntent().getSerializableExtra("key_share_info");
        assertEquals("任务", info.getShareTitle());
        assertEquals("完成任务赚积分", info.getShareDesc());
        assertEquals("http://www.news-portal.example/app/index.html#/task/list", info.getShareUrl());

        js(bridge, "toLogin");
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        js(bridge, "toIndex");
        // js() runs the call on another thread, so work the bridge posts to the main thread runs
        // only once the looper is idled here.
        Waits.idleFor(200);
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        // toIndex must go back to the main screen, show the HomeRecommandFrag tab and move the
        // bottom selection from profile to video.
        assertEquals(HomeRecommandFrag.class, shown(main).getClass());
        assertTrue(((RadioButton) main.findViewById(R.id.video_btn)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.profile_btn)).isChecked());
    }

    @Test
    public void outdatedAppGetsTheUpdateDialogWhoseCancelEndsTheApp() throws Exception {
        // The test backend's minimum version is set one above the app's own version code, so the
        // installed build counts as outdated.
        server.setMinVersionCode(Util.getVersionCode() + 1);
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_update_title), shadowOf(dialog).getTitle().toString());
        assertEquals("发现新版本，请更新后使用", shadowOf(dialog).getMessage().toString());

        // The positive button opens the download page with an ACTION_VIEW intent. The dialog stays
        // up afterwards, so the user cannot get past it by going to download.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent browser = startedScreens().get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.news-portal.example/app/download.html", browser.getDataString());
        assertTrue(dialog.isShowing());

        // Cancel finishes the main screen, which ends the app.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void splash2StartedThroughTheManifestOpensMain() throws Exception {
        ComponentName name = new ComponentName(app, Splash2Activity.class);
        // getActivityInfo throws NameNotFoundException for an activity the manifest does not
        // declare, so this line fails unless Splash2Activity is declared.
        assertNotNull(app.getPackageManager().getActivityInfo(name, 0));
        Splash2Activity splash = start(Splash2Activity.class, new Intent().setComponent(name));
        // The root layout must have a background.
        assertNotNull(splash.findViewById(R.id.root_layout).getBackground());
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        waitUntil(splash::isFinishing);   // back from main leaves the app
    }

    /**
     * Returns the only BaseFragment that is added and not hidden, or null when none is. A second
     * visible one fails the test with the message "one tab at a time".
     */
    private static BaseFragment shown(MainActivity main) {
        BaseFragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f.isAdded() && !f.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = (BaseFragment) f;
            }
        }
        return shown;
    }

    private static RecyclerView list(View root) {
        // Every feed sits in a PullToRefreshRecyclerView with the id recycler_view.
        // getRefreshableView returns the RecyclerView inside it, which holds the rows.
        return ((PullToRefreshRecyclerView) root.findViewById(R.id.recycler_view)).getRefreshableView();
    }

    /**
     * Walks the view tree depth-first and collects the text of each visible TextView in layout
     * order. A TextView that is not visible adds nothing, and neither do other plain views.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void js(Object bridge, String name, String... args) throws Exception {
        // Bridge methods take only strings, so the signature is args.length String parameters.
        // getMethod finds public methods only.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(name, types);
        m.setAccessible(true);
        // the page's script calls in on the WebView's own bridge thread, not the main thread
        Throwable[] failed = new Throwable[1];
        // Runs the call on a thread named "JavaBridge" and waits for it with join. Whatever the
        // call throws is kept, including the InvocationTargetException that wraps an error from
        // the method itself.
        Thread bridgeThread = new Thread(() -> {
            try {
                m.invoke(bridge, (Object[]) args);
            } catch (Throwable t) {
                failed[0] = t;
            }
        }, "JavaBridge");
        bridgeThread.start();
        bridgeThread.join();
        // The stored failure is rethrown on the test thread as an AssertionError, so a failing
        // bridge call fails the test instead of being lost with the worker thread.
        if (failed[0] != null) throw new AssertionError(failed[0]);
    }
}
