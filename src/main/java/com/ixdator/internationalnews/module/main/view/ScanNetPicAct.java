/*
 * Full-screen gallery that pages through a list of images passed in the intent, starting at a
 * given index and showing "n/total" in the title. init reads the extras and builds the two fade
 * animations. Only when the list is non-empty does it create a ScanNetAdapter and attach it to the
 * pager. Page changes update the counter. A tap on an image, forwarded by the adapter, closes the
 * screen with an exit transition and starts fading the top bar. The fade listener sets the bar's
 * final visibility when an animation ends.
 */
package com.ixdator.internationalnews.module.main.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.widget.HackyViewPager;
import com.ixdator.internationalnews.databinding.ScanPicMainBinding;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.main.adapter.ScanNetAdapter;

import java.util.ArrayList;

public class ScanNetPicAct extends BaseActivity implements ViewPager.OnPageChangeListener, IOnClickListener, Animation.AnimationListener {

    private ScanPicMainBinding binding;

    private AlphaAnimation showAnim = null;
    private AlphaAnimation hideAnim = null;
    private HackyViewPager vp;
    private ScanNetAdapter<GlobalBean.MultiImageBean> adapter = null;

    /**
     * Index of the page on screen, kept in step by onPageSelected.
     */
    protected int position;

    private ArrayList<GlobalBean.MultiImageBean> imgList;
    private RelativeLayout topLayout;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.scan_pic_main);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void findView() {
        vp = binding.scanPicMainVp;
        topLayout = binding.titleBarRootLayout.titleBarRootLayout;
    }

    @Override
    protected void init() {
        initTitle("");
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setTextColor(Color.parseColor("#ffffff"));

        binding.titleBarRootLayout.backBtn.setImageResource(R.mipmap.gray_right_arrow_icon);
        binding.titleBarRootLayout.bottomLine.setVisibility(View.INVISIBLE);

        // Unchecked cast: the extra must be an ArrayList of MultiImageBean, or absent, which gives
        // null.
        imgList = (ArrayList<GlobalBean.MultiImageBean>) getIntent().getSerializableExtra("key_bean");
        // Defaults to the first image when no position is passed.
        position = getIntent().getIntExtra("key_position", 0);

        showAnim = new AlphaAnimation(0.0f, 1.0f);
        hideAnim = new AlphaAnimation(1.0f, 0.0f);
        showAnim.setDuration(300);
        hideAnim.setDuration(300);
        showAnim.setInterpolator(new AccelerateInterpolator());
        hideAnim.setInterpolator(new AccelerateInterpolator());
        // fillAfter holds the final alpha after the animation; onAnimationEnd then sets the
        // matching visibility.
        showAnim.setFillAfter(true);
        hideAnim.setFillAfter(true);
        hideAnim.setAnimationListener(this);
        // One listener serves both animations; onAnimationEnd tells them apart by reference.
        showAnim.setAnimationListener(this);
        if (imgList != null && imgList.size() > 0) {
            // Pages count from 1 in the title, e.g. position 2 in a list of 5 shows "3/5".
            titleTv.setText((position + 1) + "/" + imgList.size());
            adapter = new ScanNetAdapter<>(imgList, true);
        }
        // With a null or empty list no adapter is set and the pager shows nothing.
        if (adapter != null) {
            adapter.setOnIClickListener(this);
            vp.setAdapter(adapter);
            vp.setCurrentItem(position);
        }

        initEvent();
    }

    private void initEvent() {
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // Same 1-based format as in init, e.g. index 0 with 4 pages shows "1/4".
        titleTv.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reference comparison picks which fade just finished, since both report here.
        if (animation == hideAnim) {
            topLayout.setVisibility(View.GONE);
        } else if (animation == showAnim) {
            topLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View v, String netpath, int index) {
        // overridePendingTransition must come right after finish to replace the default exit
        // animation; the bar then fades to the opposite of its current visibility.
        finish();
        overridePendingTransition(R.anim.activity_exit_in_anim, R.anim.activity_exit_out_anim);
        if (topLayout.getVisibility() == View.VISIBLE) {
            topLayout.startAnimation(hideAnim);
        } else {
            topLayout.startAnimation(showAnim);
        }
    }
}
