/*
 * Checks settings and feedback under Robolectric. settings() opens the settings screen from the
 * profile tab through whichever button the login state shows, and each test then taps rows and
 * checks the screen's texts, the intents it fires and the files it deletes. The language test
 * starts MainActivity itself from the intent each choice fires and reopens settings from it, so
 * its loop must go pick, restart, reopen in that order.
 */
package com.ixdator.internationalnews.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.FileUtils;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.view.FeedbackAct;
import com.ixdator.internationalnews.module.profile.view.SettingAct;
import com.ixdator.internationalnews.module.profile.view.SettingLanguageAct;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J34 settings (cache, language, about, hotline, logout) and J35 feedback, from the profile tab.
 */
public class SettingsTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Writes 2048 zero bytes; two such files make 4096 bytes, which the screen reports as 4.00KB
     * (4096 / 1024).
     */
    private static void cacheFile(String dir, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(FileUtils.getDir(dir), name))) {
            out.write(new byte[2048]);
        }
    }

    private SettingAct settings(MainActivity main) throws Exception {
        click(main.findViewById(R.id.profile_btn));
        // The profile tab shows a different settings button when logged in and when logged out, so
        // the id follows PreferenceUtils.isLogin().
        click(main.findViewById(PreferenceUtils.isLogin() ? R.id.login_setting_btn : R.id.logout_setting_btn));
        return (SettingAct) next();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void settingsCacheLanguageAboutHotlineAndLogout() throws Exception {
        // The zh-rCN qualifier starts the app in simplified Chinese; one 2 KB file goes into each
        // cache folder before the screen sizes them.
        cacheFile("tempdata", "a.json");
        cacheFile("cache_data", "b.json");
        login("13800001011");
        MainActivity main = start(MainActivity.class);
        SettingAct settings = settings(main);
        // waitUntil polls because the size appears only after the screen has computed it; clearing
        // then empties both folders and the size text.
        waitUntil(() -> text(settings, R.id.cache_desc_tv).equals("4.00KB"));
        click(settings.findViewById(R.id.cache_row));
        waitUntil(() -> text(settings, R.id.cache_desc_tv).isEmpty());
        assertEquals(0, new File(FileUtils.getDir("tempdata")).list().length);
        assertEquals(0, new File(FileUtils.getDir("cache_data")).list().length);

        // each language the list offers is applied to the screens started again at once
        assertEquals("简体中文", text(settings, R.id.language_desc_tv));
        int[] rows = {R.id.english_row, R.id.tw_chinese_row, R.id.simple_chinese_row};
        String[] home = {"Home", "首頁", "首页"};
        String[] names = {"English", "繁體中文", "简体中文"};
        Activity screen = settings;
        // The last pick is simplified Chinese again, so the test ends in the language it started
        // with.
        for (int i = 0; i < rows.length; i++) {
            click(screen.findViewById(R.id.language_row));
            SettingLanguageAct languages = (SettingLanguageAct) next();
            click(languages.findViewById(rows[i]));
            // Each pick fires an intent that clears the task; the test starts MainActivity from it
            // and checks the video tab's label in the new language.
            Intent restart = nextIntent();
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            MainActivity restarted = (MainActivity) start(MainActivity.class, restart);
            assertEquals(home[i], text(restarted, R.id.video_btn));
            // Settings is reopened from the restarted screen, and the next round taps the language
            // row there.
            screen = settings(restarted);
            assertEquals(names[i], text(screen, R.id.language_desc_tv));
        }

        click(screen.findViewById(R.id.about_row));
        Intent about = nextIntent();
        assertEquals("http://www.portal.example/app/index.html#/article/1276", about.getStringExtra("key_url"));
        click(screen.findViewById(R.id.hotline_row));
        // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
        Intent dial = startedScreens().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());

        // A fresh MainActivity is kept so its profile layouts can be checked after logout.
        MainActivity last = (MainActivity) start(MainActivity.class);
        SettingAct loggedIn = settings(last);
        assertEquals(View.VISIBLE, loggedIn.findViewById(R.id.logout_btn).getVisibility());
        // Logging out clears the login, finishes settings and switches the main screen's profile
        // to the logged-out layout.
        click(loggedIn.findViewById(R.id.logout_btn));
        assertFalse(PreferenceUtils.isLogin());
        assertTrue(loggedIn.isFinishing());
        assertEquals(View.VISIBLE, last.findViewById(R.id.logout_layout).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.login_layout).getVisibility());

        // logged out: no logout button, the account row leads to login
        SettingAct loggedOut = settings(last);
        // INVISIBLE rather than GONE, so the button keeps its space.
        assertEquals(View.INVISIBLE, loggedOut.findViewById(R.id.logout_btn).getVisibility());
        click(loggedOut.findViewById(R.id.pwd_row));
        // The short class name is relative to the app's package, so the login screen is checked
        // without importing it.
        assertEquals(".module.profile.view.LoginActivity", nextIntent().getComponent().getShortClassName());
    }

    @Test
    public void feedbackIsSentAndEmptyRefused() throws Exception {
        // Nobody is logged in here, so settings opens through the logged-out button.
        MainActivity main = start(MainActivity.class);
        click(settings(main).findViewById(R.id.feedback));
        FeedbackAct feedback = (FeedbackAct) next();
        click(feedback.findViewById(R.id.commit_btn));
        // An empty message is refused with its hint as the toast, and the screen stays open.
        assertEquals(feedback.getString(R.string.feedback_hint_profile), lastToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.commit_btn));
        // The thanks toast arrives only after the send completes, hence the wait; the screen then
        // finishes.
        waitUntil(() -> "感谢您的反馈，我们会尽快处理".equals(lastToast()));
        assertTrue(feedback.isFinishing());
    }
}
