/*
 * Shows banner news items as pages of a ViewPager, one ImageView each, and opens the matching
 * detail screen on a tap. Each page view is created once per position and cached in mViews. Its
 * NewsListBean is stored as a view tag so the shared onClick can find it. As the pager's page
 * change listener, it records the selected page. When scrolling settles on the first or last page,
 * it jumps to an inner page without animation.
 */
package com.ixdator.internationalnews.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;

import java.util.ArrayList;

public class HomeIndexTopBannerPageAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private final int originalSize;
    /**
     * One cached view per position, sized from the copied list. destroyItem only detaches a view,
     * so instantiateItem reattaches the same one.
     */
    private ImageView[] mViews;
    private final ArrayList<NewsListBean> topBannerList;

    public HomeIndexTopBannerPageAdapter(ViewPager viewPager, ArrayList<NewsListBean> topBannerList) {
        mViewPager = viewPager;
        originalSize = topBannerList.size();
        // The list is copied, so later changes to the caller's list do not change the page count
        // or content.
        this.topBannerList = new ArrayList<>(topBannerList);
        mViews = new ImageView[this.topBannerList.size()];
    }

    @Override
    public int getCount() {
        return topBannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = mViews[position];
        if (view == null) {
            // Inflated without a parent; container.addView below attaches it.
            view = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.aeal_iv, null, false);
            mViews[position] = view;
        }
        NewsListBean newsListBean = topBannerList.get(position);
        GlideUtil.loadImg(newsListBean.image, view);
        view.setTag(R.id.iv_tag, newsListBean);
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews[position]);
    }

    @Override
    public void onClick(View v) {
        NewsListBean bean = (NewsListBean) v.getTag(R.id.iv_tag);
        Context context = v.getContext();
        // Style 4 banners open the video detail screen with the video URL. Every other style opens
        // the article screen with its title.
        if (bean.style == 4) {
            Intent intent = new Intent(context, InfoDetailVideoAct.class);
            intent.putExtra("key_type", 10);
            intent.putExtra("key_id", bean.id);
            intent.putExtra("key_url", bean.video);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, InfoDetailAct.class);
            intent.putExtra("key_type", 10);
            intent.putExtra("key_id", bean.id);
            intent.putExtra("key_title", bean.name);
            context.startActivity(intent);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    private int currentPosition;

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // For 5 pages, settling on page 0 moves to page 3 and settling on page 4 moves to
                // page 1, with no animation.
                if (currentPosition == 0) {
                    mViewPager.setCurrentItem(mViews.length - 2, false);
                } else if (currentPosition == mViews.length-1) {
                    mViewPager.setCurrentItem(1, false);
                }
                break;
        }
    }

    /**
     * Maps a pager position to an index in a list of originalSize items. For originalSize 3,
     * position 0 gives 2, positions 1 to 3 give 0 to 2, and anything beyond gives 0.
     */
    private int getOriginalPosition(int position) {
        if (position == 0) {
            return originalSize - 1;
        } else if (position <= originalSize) {
            return position - 1;
        } else {
            return 0;
        }
    }


}
