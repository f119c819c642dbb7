/*
 * Splash screen that shows one of four background images picked at random. After about three
 * seconds a worker thread opens MainActivity and finishes this screen. Back presses are ignored so
 * the wait cannot be cut short.
 */
package com.ixdator.internationalnews.module.main.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.databinding.ActivitySplash2Binding;

/**
 * 启动屏页面2,加载背景图
 */
public class Splash2Activity extends BaseActivity {

    private ActivitySplash2Binding binding;

    private int[] pics = new int[]{R.mipmap.splash2_bg_1, R.mipmap.splash2_bg_2, R.mipmap.splash2_bg_3, R.mipmap.splash2_bg_4};

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash2);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void init() {
        // Math.random() lies in [0,1), so the index is 0..3; e.g. 0.8 × 4 = 3.2 truncates to 3.
        int index = (int) (Math.random() * pics.length);
        binding.rootLayout.setBackgroundResource(pics[index]);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt only ends the wait early; navigation to MainActivity still
                    // follows.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(Splash2Activity.this, MainActivity.class));
                Splash2Activity.this.finish();
            }
        }).start();
    }

    /**
     * An empty body swallows back presses.
     */
    @Override
    public void onBackPressed() {
    }
}
