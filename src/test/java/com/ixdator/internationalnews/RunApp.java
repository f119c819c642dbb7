/*
 * Starts the app the way a device would and records what it shows. It resolves the launcher
 * activity from the package's launch intent, builds it, grants every permission it asked for, and
 * follows it to the next screen. It then builds MainActivity from that intent, prints the visible
 * view tree and saves a screenshot. Native graphics mode lets the canvas draw real pixels, and the
 * backend is stopped in the finally block even if a step fails.
 */
package com.ixdator.internationalnews;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.module.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (surefire runs *Test classes): starts the app under Robolectric as its launcher does.
 * mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class name comes from the manifest, so the run follows whichever activity is
            // declared as the launcher.
            String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
            System.out.println("launcher: " + launcher);
            Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
            // the user reads the permission prompt for a moment before granting it
            Waits.idleFor(1200);
            String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
            // Grants exactly the permissions the splash asked for, before the result is delivered
            // to it.
            shadowOf(app).grantPermissions(asked);
            // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so
            // every permission is reported as granted.
            int[] granted = new int[asked.length];
            splash.onRequestPermissionsResult(1, asked, granted);
            // Fails after 10 s if the splash starts no screen with a component.
            Intent next = Waits.nextStartedActivity(app);
            System.out.println("splash opened: " + next.getComponent().getClassName());
            // Built as MainActivity whatever class the splash opened; the name printed above shows
            // which class it was.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // 3 s of looper time for the home screen's requests and layout to settle.
            Waits.idleFor(3000);
            View root = main.getWindow().getDecorView();
            dump(root, "");
            // The bitmap takes its size from the laid-out root view.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and try-with-resources closes the
            // stream even if compress fails.
            try (OutputStream out = new FileOutputStream("target/app.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/app.png");
        } finally {
            server.stop();
        }
    }

    static void dump(View v, String indent) {
        // Hidden views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as Button print their text too. For example, a visible TextView
        // showing Home one level down prints two spaces, then TextView "Home", then its width x
        // height.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
