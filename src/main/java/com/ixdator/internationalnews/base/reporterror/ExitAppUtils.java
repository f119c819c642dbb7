package com.ixdator.internationalnews.base.reporterror;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities in start order; BaseActivity adds and removes itself.
 */
public class ExitAppUtils {

    private static final ExitAppUtils instance = new ExitAppUtils();

    private final List<Activity> activityStack = new ArrayList<>();

    private ExitAppUtils() {
    }

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void delActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently added activity still open, or null.
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty())
            return null;
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every open activity.
     */
    public void destroyAll() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
