/*
 * First screen of the app. It applies the saved language, collects the runtime permissions not yet
 * granted, and asks for them on API 23 and up. It then moves to MainActivity after a one-second
 * delay on a worker thread. init always starts the delayed move, which proceeds only when
 * isPermissionOK is true or the device is below API 23. When a request was made,
 * onRequestPermissionsResult decides: if every result is granted it starts the move again,
 * otherwise it shows a toast and closes.
 */
package com.ixdator.internationalnews.module.main.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.CommonUtils;
import com.ixdator.internationalnews.base.util.LanguageUtil;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动屏页面
 */
public class SplashActivity extends Activity {

    /**
     * Used only as the list's initial capacity; the list still grows as needed.
     */
    private static final int PERMISSION_SIZE = 6;//权限列表
    private String[] needPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
    /**
     * Filled by checkPermission with the names still to be requested.
     */
    private List<String> permissions;
    /**
     * Stays false below API 23, where go2NextPage navigates without checking it.
     */
    private boolean isPermissionOK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored value of -1 leaves the system locale in place.
        if(PreferenceUtils.getLanguage()!=-1){
            Resources resources = getResources();//获得res资源对象
            Configuration config = resources.getConfiguration();//获得设置对象
            config.locale = LanguageUtil.getLanguage(PreferenceUtils.getLanguage());
            // Applied before setContentView so the layout loads its strings in the chosen
            // language.
            resources.updateConfiguration(config, resources.getDisplayMetrics());//应用用户选择语言
        }
        DataBindingUtil.setContentView(this,R.layout.activity_splash);
        findView();
        init();
    }

    protected void init() {
        // The list must exist before checkPermission adds to it.
        permissions = new ArrayList<>(PERMISSION_SIZE);
        checkPermission(needPermissions);
        if (Build.VERSION.SDK_INT >= 23) {
            if (!CommonUtils.isEmpty(permissions)) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 1);
            } else {
                // With nothing missing the flag is set at once, so the delayed move below goes
                // ahead.
                isPermissionOK = true;
            }
        }

        // If a request is pending, the flag is still false and this move does nothing on API 23
        // and up; the result callback starts another one.
        go2NextPage();
    }

    protected void findView() {
    }


    /**
     * 检查权限
     *
     * @param permissionName
     */
    protected void checkPermission(String... permissionName) {
        // Below API 23 nothing is added, so the list stays empty and no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String name : permissionName) {
                if (checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(name);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: results [GRANTED, DENIED] set the flag to false at the second entry. An empty
        // result array leaves it true.
        isPermissionOK = true;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                isPermissionOK = false;
                break;
            }
        }
        if (isPermissionOK) {
            go2NextPage();
        } else {
            SToast.showToast(R.string.after_give_permission_retry);
            finish();
        }
    }


    /**
     * An empty body keeps back presses from leaving the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void go2NextPage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    // The flag is read only after the one-second wait, on the worker thread.
                    if (isPermissionOK) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        SplashActivity.this.finish();
                    } else {
                        // Below API 23 navigation proceeds even though the flag was never set.
                        if (Build.VERSION.SDK_INT < 23) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            SplashActivity.this.finish();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
