package com.ixdator.internationalnews.base.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixdator.internationalnews.base.activity.MyApplication;
import com.ixdator.internationalnews.module.main.view.MainActivity;

import java.util.Locale;

/**
 * App language: 1 Simplified Chinese, 2 English, 3 Traditional Chinese.
 */
public class LanguageUtil {

    public static Locale getLanguage(int language) {
        switch (language) {
            case 2:
                return Locale.ENGLISH;
            case 3:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.SIMPLIFIED_CHINESE;
        }
    }

    /**
     * The chosen language, or when none is chosen the one the app's resources now use.
     */
    public static int getSystemLanguage() {
        if (PreferenceUtils.getLanguage() != -1)
            return PreferenceUtils.getLanguage();
        Locale locale = MyApplication.getInstance().getResources().getConfiguration().locale;
        if ("en".equals(locale.getLanguage()))
            return 2;
        if ("zh".equals(locale.getLanguage())
                && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry())))
            return 3;
        return 1;
    }

    /**
     * Stores the choice, applies it to the app's and the activity's resources, and restarts the
     * screens from MainActivity so every text shows in the new language.
     */
    public static void changeSystemLanguage(int language, Activity activity) {
        PreferenceUtils.setLanguage(language);
        Locale locale = getLanguage(language);
        Locale.setDefault(locale);
        updateLocale(MyApplication.getInstance().getResources(), locale);
        updateLocale(activity.getResources(), locale);

        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
