/*
 * Base class for app tests run under Robolectric. Each test gets a freshly started BackendServer
 * and the application. Screens are opened through start, which records their controllers so that
 * closeScreens can tear them down before the server stops. The helpers drive the UI as a user
 * would (type, click, wait) and use Waits to run the main looper while network replies arrive on
 * other threads. login chains these steps into a complete sign-in.
 */
package com.ixdator.internationalnews;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against a fresh backend stand-in; screens are started as the app starts them and
 * destroyed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Tests may replace it with a restarted server during a test; closeScreens stops whichever one
     * is current.
     */
    protected BackendServer server;
    protected Application app;
    /**
     * Filled by start in launch order, read backwards on teardown, and searched by recreate.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeScreens() {
        // Closes the newest screen first, the reverse of launch order.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        server.stop();
    }

    protected <T extends Activity> T start(Class<T> screen) throws Exception {
        return start(screen, new Intent(app, screen));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // setup takes the screen through create, start and resume, so it is visible before the
        // wait starts.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        // 300 ms of looper time lets posted work and quick backend replies finish before the
        // caller inspects the screen.
        Waits.idleFor(300);
        return controller.get();
    }

    /**
     * Opens the screen that the app asked to start last, as the system would.
     */
    protected Activity next() throws Exception {
        Intent intent = Waits.nextStartedActivity(app);
        // The class comes from the intent's component. Waits.nextStartedActivity has already
        // skipped intents without one, and asSubclass rejects a class that is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Rebuilds the screen as a rotation does, from its saved state, and gives the new one.
     */
    protected Activity recreate(Activity screen) throws Exception {
        for (ActivityController<?> controller : controllers) {
            // Matches by identity, so only an instance returned by start or by an earlier recreate
            // is found.
            if (controller.get() == screen) {
                controller.recreate();
                Waits.idleFor(300);
                return controller.get();
            }
        }
        throw new AssertionError("not started here: " + screen);
    }

    protected Intent nextIntent() throws Exception {
        // Consumes the intent, so the next call sees the one started after it. It waits at most 10
        // s.
        return Waits.nextStartedActivity(app);
    }

    /**
     * Logs in as a user does: mobile, the code the backend "texted", then start.
     */
    protected void login(final String mobile) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.mobile_et)).setText(mobile);
        // Asks the backend for a code, then polls until the server has recorded one for this
        // mobile.
        click(login.findViewById(R.id.code_btn));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastCode(mobile) != null;
            }
        });
        ((TextView) login.findViewById(R.id.code_et)).setText(server.lastCode(mobile));
        click(login.findViewById(R.id.start_btn));
        // Finishes only when the app has stored the login; waitUntil fails after 10 s otherwise.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PreferenceUtils.isLogin();
            }
        });
    }

    protected void click(View view) throws Exception {
        view.performClick();
        Waits.idleFor(200);
    }

    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        Waits.until(condition);
    }

    protected String lastToast() {
        // Null when no toast has been shown during the test.
        return ShadowToast.getTextOfLatestToast();
    }

    protected List<Intent> startedScreens() {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        // Drains the whole queue, including intents without a component that nextStartedActivity
        // would skip. Returns an empty list when nothing was started.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            intents.add(intent);
        }
        return intents;
    }
}
