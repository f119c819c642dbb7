/*
 * Base for the app's activities: onCreate locks portrait, drops the title bar, records the
 * activity with ExitAppUtils, then calls the subclass hooks setContentView, findView and init in
 * that order. Between the content and the last two hooks it configures the status bar from the
 * overridable isStatusBlackColor and isFitSystemWindows flags and takes rootView from
 * getContentView. The title helpers look up their views inside rootView, and subclasses may attach
 * one countdown receiver.
 */
package com.ixdator.internationalnews.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.listener.IOnCoundownListener;
import com.ixdator.internationalnews.base.receiver.ExecuteTimeCountDownReceiver;
import com.ixdator.internationalnews.base.reporterror.ExitAppUtils;
import com.ixdator.internationalnews.base.util.statusbar.StatusBarUtil;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {
    protected View rootView;
    protected TextView titleTv, rightTvBtn;
    protected static final int FLAG_PULL_DOWN = 152;//下拉刷新
    protected static final int FLAG_PULL_UP = 153;//上拉刷新
    private ExecuteTimeCountDownReceiver timeCountDownReceiver;

    /**
     * Only the first call creates and registers a receiver; later calls, even with a different
     * listener, do nothing while the field is set.
     */
    protected void registTimeCountDownReiver(IOnCoundownListener iOnCoundownListener) {
        if (null == timeCountDownReceiver) {
            timeCountDownReceiver = new ExecuteTimeCountDownReceiver();
            timeCountDownReceiver.registReceiver();
            timeCountDownReceiver.setIOnCoundownListener(iOnCoundownListener);
        }
    }

    /**
     * The field is not cleared, so a later registTimeCountDownReiver call does not register a new
     * receiver.
     */
    protected void unregistTimeCountDownReiver() {
        if (null != timeCountDownReceiver) {
            timeCountDownReceiver.unregistReceiver();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only API 26 takes the reflection path; every other level requests portrait through
        // setRequestedOrientation.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must come before setContentView below, because window features cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //添加到activity队列
        ExitAppUtils.getInstance().addActivity(this);

        setContentView();

        //status bar config
        boolean isColor = isStatusBlackColor();//true->黑色字体
        // With the default hooks the root view fits system windows and the status bar is not
        // translucent; a subclass returning false gets the translucent status bar instead.
        StatusBarUtil.setRootViewFitsSystemWindows(this, isFitSystemWindows());
        StatusBarUtil.setTranslucentStatus(this, !isFitSystemWindows());

        //设置深色字体失败时，改为设置状态栏背景色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isColor)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE, !isFitSystemWindows());
        }

        // After the color step the fit setting is applied again, and when fitting the navigation
        // bar is also made translucent.
        boolean fitsSystemWindows = isFitSystemWindows();
        StatusBarUtil.setRootViewFitsSystemWindows(this, fitsSystemWindows);
        if (fitsSystemWindows) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Assigned before findView and init so subclasses can use it there; with the default
        // getContentView it is null.
        rootView = getContentView();

        findView();
        init();
    }


    /**
     * 通过反射把Activity中mActivityInfo的屏幕方向设置为竖屏
     */
    private boolean fixOrientation() {
        // On any reflection failure the trace is printed and false returned, so the screen
        // orientation is left unchanged.
        try {
            //通过反射先获取整个类Activity的结构，
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            //指定类的指定属性，设置其访问权限setAccessible(true)为去除它的私有权限，同时不能为static final类型的字段设置值
            field.setAccessible(true);
            //这里的get返回的就是Activity类中指定的属性值，因为指定了访问权限所以可以直接获取私有属性的值；
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            //这里相当于把Activity中private属性的变量mActivityInfo的screenOrientation属性赋值为ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,为竖屏
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            //把这个字段设置为不可访问
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出activity前remove
        ExitAppUtils.getInstance().delActivity(this);
    }

    /**
     * Needs rootView to contain title_tv, right_tv_btn and back_btn; with the default null
     * rootView this throws NullPointerException.
     */
    protected void initTitle(String title) {
        titleTv = rootView.findViewById(R.id.title_tv);
        titleTv.setText(title);
        initOtherView();
    }

    /**
     * Also reads from rootView, so the subclass must return its layout from getContentView and
     * that layout must contain bottom_line.
     */
    protected void hideBottomLine() {
        rootView.findViewById(R.id.bottom_line).setVisibility(View.GONE);
    }

    private void initOtherView() {
        rightTvBtn = rootView.findViewById(R.id.right_tv_btn);

        // The back button goes through onBackPressed, so any subclass override of it applies here
        // too.
        rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void initTitle(int titleId) {
        titleTv = rootView.findViewById(R.id.title_tv);
        titleTv.setText(getResources().getString(titleId));
        initOtherView();
    }

    /**
     * 设置layout层级内容
     */
    protected abstract void setContentView();

    /**
     * 初始化数据
     */
    protected abstract void init();

    /**
     * 初始化view
     */
    protected abstract void findView();

    protected boolean isStatusBlackColor() {
        return true;
    }

    protected boolean isFitSystemWindows() {
        return true;
    }

    /**
     * Default null; subclasses that use initTitle or hideBottomLine must return the view
     * containing those ids.
     */
    protected View getContentView() {
        return null;
    }
}
