/*
 * Hosts five bottom-tab fragments in one container and switches between them by hiding and
 * showing, tracking the visible one in curPosition. init builds the fragment list in
 * BottomTabIndex order, shows the starting fragment and wires each RadioButton to onClick, which
 * picks a fragment and a status-bar style. EventBus events delivered on the main thread also
 * switch tabs: MainEvent by index, and the two city beans by clicking the news button. Intents and
 * activity results meant for the profile are handed to the last fragment in the list, which must
 * stay a ProfileFrag. INSTANCE exposes the live activity between setContentView and onDestroy.
 */
package com.ixdator.internationalnews.module.main.view;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.reporterror.ExitAppUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.exposure.view.ExposureFrag;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean;
import com.ixdator.internationalnews.module.home.view.HomeCityRecordFrag;
import com.ixdator.internationalnews.module.home.view.HomeCityStoryFrag;
import com.ixdator.internationalnews.module.home.view.HomeRecommandFrag;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.main.event.MainEvent;
import com.ixdator.internationalnews.module.profile.view.ProfileFrag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in setContentView and cleared in onDestroy, so it is null whenever no MainActivity is
     * alive.
     */
    public static MainActivity INSTANCE;

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private static final int CLICK_SPACE_TIME = 2000;//点击退出应用空隙
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time is
     * far past 2000 ms.
     */
    private long firstclickTime = 0;

    private RadioButton infoBtn;

    private RadioButton videoBtn;

    private RadioButton exposureBtn;

    private RadioButton mediaBtn;

    private RadioButton profileBtn;

    private FragmentManager fManager;
    private FragmentTransaction fTransaction;
    private List<BaseFragment> fragments;
    /**
     * Index into fragments; every two-argument SwitchFragment call sets it from the list.
     */
    private int curPosition;//当前fragment的位置

    /**
     * Runs on the main thread because the subscription asks for ThreadMode.MAIN, so the views can
     * be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(MainEvent event){

        if(Util.isEmpty(event)){
            return;
        }

        // The array order matches BottomTabIndex, so a tab index picks the matching button. For
        // example, TAB_HOME (0) clicks videoBtn, which shows fragment VIDEO (0). An index outside
        // 0..4 throws ArrayIndexOutOfBoundsException. performClick goes through onClick, so the
        // status bar style changes as well.
        new RadioButton[]{videoBtn, infoBtn, exposureBtn, mediaBtn, profileBtn}[event.getCurTab()].performClick();
    }

    @Override
    protected boolean isFitSystemWindows() {
        return false;
    }

    @Override
    protected boolean isStatusBlackColor() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the toast and stores 10000. A press at t=11500 differs
        // by 1500, which is under 2000, so all activities are destroyed. A press at t=12500
        // instead shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - firstclickTime) < CLICK_SPACE_TIME) {
            ExitAppUtils.getInstance().destroyAll();
        } else {
            SToast.showToast(getString(R.string.tap_back_again));
            firstclickTime = System.currentTimeMillis();
        }
    }

    //请求核验填写的资料信息
    public void requestCheckAuthInfo(String authid, String avatar, String nickname) {
        ((ProfileFrag) fragments.get(fragments.size() - 1)).requestCheckAuthInfo(authid, avatar, nickname);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarding happens only when key_auth_id is non-empty; the avatar and nickname extras
        // are passed on as found, possibly null.
        if (intent != null && !Util.isEmpty(intent.getStringExtra("key_auth_id"))) {
            ((ProfileFrag) fragments.get(fragments.size() - 1)).requestCheckAuthInfo(intent.getStringExtra("key_auth_id"),
                    intent.getStringExtra("key_avatar"),
                    intent.getStringExtra("key_nickname"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After default handling, every result is passed to the last fragment whatever its request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        ((ProfileFrag) fragments.get(fragments.size() - 1)).aealActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
        INSTANCE = this;
        // Registration here is paired with unregister in onDestroy, so events stop once the
        // activity is gone.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCity(HomeRecommandBean.OpenCityBean bean){
        // Unless the tab at index 3 (MEDIA) is showing, the news button is clicked. The CityBean
        // overload below reacts the same way to a different event type.
        if(curPosition!=3){
            infoBtn.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCity(CityBean bean){
        if(curPosition!=3){
            infoBtn.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        INSTANCE = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {
        infoBtn = (RadioButton) this.findViewById(R.id.info_btn);
        videoBtn = (RadioButton) this.findViewById(R.id.video_btn);
        exposureBtn = (RadioButton) this.findViewById(R.id.exposure_btn);
        mediaBtn = (RadioButton) this.findViewById(R.id.media_btn);
        profileBtn = (RadioButton) this.findViewById(R.id.profile_btn);
    }

    @Override
    protected void init() {
        // The add order must match the BottomTabIndex constants, because tabs are looked up by
        // index and curPosition is found with indexOf.
        fManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(new HomeRecommandFrag());
        fragments.add(new HomeCityRecordFrag());
        fragments.add(new ExposureFrag());
        fragments.add(new HomeCityStoryFrag());
        fragments.add(new ProfileFrag());

        curPosition = BottomTabIndex.CITY_RECORD;
        // The one-argument call replaces the container contents with CITY_RECORD. The next two
        // calls hide it and add MEDIA, then hide MEDIA and add VIDEO. That leaves VIDEO shown,
        // curPosition at 0, and three fragments added.
        SwitchFragment(fragments.get(curPosition));

        //点击新闻频道，进入媒体频道
        SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.MEDIA));

        //切换Fragment为首页界面
        SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.VIDEO));

        infoBtn.setOnClickListener(this);
        videoBtn.setOnClickListener(this);
        exposureBtn.setOnClickListener(this);
        mediaBtn.setOnClickListener(this);
        profileBtn.setOnClickListener(this);

        // The dark status-bar style matches the VIDEO tab that is shown at start.
        switch2Dark();
    }

    /**
     * 设置当前要导航显示的Fragment
     */
    public void SwitchFragment(BaseFragment lastFragment, BaseFragment currentFragment) {
        // If either fragment is null, nothing changes, including curPosition.
        if (lastFragment == null || currentFragment == null) {
            return;
        }

        // Re-selecting the current tab makes no transaction.
        if (lastFragment == currentFragment) {
            return;
        }

        fTransaction = fManager.beginTransaction();
        // The first visit adds the fragment; later visits only show it, so each fragment keeps its
        // view and state while hidden. commitAllowingStateLoss lets the switch run even after
        // state is saved, but then it may not survive a restore.
        if (!currentFragment.isAdded()) {
            fTransaction.hide(lastFragment).add(R.id.fragment, currentFragment)
                    .show(currentFragment)
                    .commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
        } else if (currentFragment.isAdded()) {
            fTransaction.hide(lastFragment);
            fTransaction.show(currentFragment);
            fTransaction.commitAllowingStateLoss();
        }
        // indexOf compares references; a fragment not taken from the list would give -1.
        curPosition = fragments.indexOf(currentFragment);
    }

    public void SwitchFragment(BaseFragment currentFragment) {
        if (currentFragment == null) {
            return;
        }
        fTransaction = fManager.beginTransaction();
        // Replaces whatever the container holds and does not update curPosition.
        fTransaction.replace(R.id.fragment, currentFragment).commitAllowingStateLoss();
    }


    private void switch2Light() {
        // Lays content out behind the status bar and clears the light-status-bar flag, so icons
        // draw light.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void switch2Dark() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that the flags are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onClick(View v) {

        // Each button maps to its BottomTabIndex fragment; the exposure tab sets no status-bar
        // style, so the previous one stays.
        switch (v.getId()) {
            //首页-新闻频道
            case R.id.info_btn:
                switch2Light();
                SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.CITY_RECORD));
                break;

            //首页-视频频道
            case R.id.video_btn:
                switch2Dark();
                SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.VIDEO));
                break;

            //首页-曝光频道
            case R.id.exposure_btn:
                SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.EXPOSURE));
                break;

            //首页-媒体频道
            case R.id.media_btn:
                switch2Light();
                SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.MEDIA));
                break;

            //首页-我的
            case R.id.profile_btn:
                switch2Dark();
                SwitchFragment(fragments.get(curPosition), fragments.get(BottomTabIndex.PROFILE));
                break;

            default:
                break;

        }
    }

    /**
     * Positions in the fragments list. They must match the add order in init and the button array
     * in changeTab.
     */
    class BottomTabIndex {
        static final int VIDEO = 0;
        static final int CITY_RECORD = 1;
        static final int EXPOSURE = 2;
        static final int MEDIA = 3;
        static final int PROFILE = 4;
    }
}
