/*
 * Settings screen that shows the cache size, the current language and the login state. It offers
 * cache clearing, language choice, an about page, feedback, hotline dialing and logout. Disk work
 * runs on plain background threads that report back through handler with message 0 (size computed)
 * or 1 (cache cleared). isStop is false from setContentView until onDestroy, and it gates both
 * sending and handling those messages so a destroyed screen's views are not touched. The screen
 * registers with EventBus on creation, unregisters on destroy, and updates the logout button
 * whenever a LoginEvenet arrives.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.FileUtils;
import com.ixdator.internationalnews.base.util.LanguageUtil;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActSettingBinding;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.profile.event.LoginEvenet;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingAct extends BaseActivity {
    private ActSettingBinding binding;
    /**
     * Starts true, so no handler message is acted on before setContentView runs. It is written on
     * the main thread and read from background threads.
     */
    private boolean isStop = true;
    /**
     * Total cache size, treated by the display code as megabytes. A background thread sums it over
     * three directories, and handler reads it on message 0.
     */
    private double cacheSize;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                if (!isStop){
                    if (cacheSize > 0) {
                        // Example: 3.5 shows as 3.50MB, and 0.25 is scaled by 1024 and shows as
                        // 256.00KB. The "#.00" pattern drops a leading zero, so a KB value under 1
                        // prints like .51KB.
                        if (cacheSize >= 1){
                            binding.cacheDescTv.setText(new DecimalFormat("#.00").format(cacheSize) + "MB");
                        } else {
                            binding.cacheDescTv.setText(new DecimalFormat("#.00").format(cacheSize * 1024) + "KB");
                        }
                    } else {
                        // A zero total, including the case where none of the directories was
                        // found, shows the fixed text 10KB.
                        binding.cacheDescTv.setText("10KB");
                    }
                }
            } else if (msg.what == 1){
                if (!isStop) {
                    ViewUtils.dismissLoadingDialog(SettingAct.this);
                    // After clearing, the size label is blanked instead of being measured again.
                    binding.cacheDescTv.setText("");
                }
            }
        }
    };
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_setting);
        isStop = false;
        // This registration pairs with the unregister in onDestroy; onLoginEvent only receives
        // posts while the screen is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStop = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvenet evenet) {
        // The event's contents are not read beyond this empty check; a non-empty event only
        // triggers a fresh check of the stored login state.
        if (Util.isEmpty(evenet))
            return;

        if (PreferenceUtils.isLogin()) {
            binding.logoutBtn.setVisibility(View.VISIBLE);
        } else {
            binding.logoutBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void init() {
        initTitle(R.string.setting);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each directory is measured only if FileUtils.getDir returns a non-empty path.
                // The first assignment replaces any earlier total, and the next two add to it.
                if (!Util.isEmpty(FileUtils.getDir("tempdata"))) {
                    cacheSize = FileUtils.getSize(new File(FileUtils.getDir("tempdata")));
                }
                if (!Util.isEmpty(FileUtils.getDir("cache_data"))) {
                    cacheSize += FileUtils.getSize(new File(FileUtils.getDir("cache_data")));
                }
                if (!Util.isEmpty(FileUtils.getDir("conf"))) {
                    cacheSize += FileUtils.getSize(new File(FileUtils.getDir("conf")));
                }
                if (!isStop)
                    handler.sendEmptyMessage(0);
            }
        }).start();

        // Codes 3 and 2 match what SettingLanguageAct passes for traditional Chinese and English.
        // Any other code, including 1, shows simplified Chinese.
        if (LanguageUtil.getSystemLanguage() == 3){
            binding.languageDescTv.setText("繁體中文");
        } else if (LanguageUtil.getSystemLanguage() == 2){
            binding.languageDescTv.setText("English");
        } else {
            binding.languageDescTv.setText("简体中文");
        }
        if (PreferenceUtils.isLogin()) {
            binding.logoutBtn.setVisibility(View.VISIBLE);
        } else {
            binding.logoutBtn.setVisibility(View.INVISIBLE);
        }

        binding.pwdRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the user is logged in, tapping this row does nothing; otherwise it opens
                // the login screen.
                if (!PreferenceUtils.isLogin()){
                    startActivity(new Intent(SettingAct.this, LoginActivity.class));
                }
            }
        });
        binding.languageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingAct.this, SettingLanguageAct.class));
            }
        });

        binding.cacheRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown with false here and is closed by message 1 once the three
                // directories have been deleted.
                ViewUtils.showLoadingDialog(SettingAct.this, false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!Util.isEmpty(FileUtils.getDir("tempdata"))) {
                            FileUtils.deleteAll(new File(FileUtils.getDir("tempdata")));
                        }
                        if (!Util.isEmpty(FileUtils.getDir("cache_data"))) {
                            FileUtils.deleteAll(new File(FileUtils.getDir("cache_data")));
                        }
                        if (!Util.isEmpty(FileUtils.getDir("conf"))) {
                            FileUtils.deleteAll(new File(FileUtils.getDir("conf")));
                        }
                        if (!isStop)
                            handler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
        binding.aboutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingAct.this, WebViewClientAct.class).putExtra("key_title", Util.getString(R.string.about_us)).putExtra("key_url", "http://www.portal.example/app/index.html#/article/1276"));
            }
        });

        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingAct.this, FeedbackAct.class));
            }
        });
        binding.hotlineRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.diallPhone(getResources().getString(R.string.hotline_num));
            }
        });
        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User info is cleared before the logout event is posted, so subscribers that
                // check the login state see the user as logged out.
                PreferenceUtils.cleanUserInfo();
                EventBus.getDefault().post(new LoginEvenet(false));
                finish();
            }
        });
    }

    @Override
    protected void findView() {

    }
}
