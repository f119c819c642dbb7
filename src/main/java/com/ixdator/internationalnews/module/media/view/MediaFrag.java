/*
 * Builds a screen with a title bar, a search button and two tabs, each showing a SubscribeFragment
 * page inside a ViewPager. getContentView, findView and init must run in that order, because each
 * step uses views set by the one before. init fills the tab title list and the fragment list in
 * matching order, hands both to the pager adapter, links the TabLayout to the pager, and then
 * resizes the tab views through reflection. Tapping search opens SearchMediaAct.
 */
package com.ixdator.internationalnews.module.media.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.adapter.MyFragmentPagerAdapter;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 媒体号界面
 */

public class MediaFrag extends BaseFragment implements View.OnClickListener {
    /**
     * Set by getContentView and read by findView, so the view must be inflated before findView
     * runs.
     */
    private View rootView;
    private ViewPager pager;
    private TextView titleTv;
    private ImageView searchBtn;
    private TabLayout tabLayout;

    //tab
    private ArrayList<BaseFragment> mFragmentArrays;
    /**
     * Parallel to mFragmentArrays: index 0 holds the tab built with type 0 and index 1 the tab
     * built with type 1.
     */
    private ArrayList<String> mTabTitles;

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_media, null, false);
        return rootView;
    }

    @Override
    protected void findView() {
        tabLayout = (TabLayout)rootView.findViewById(R.id.tablayout);
        pager = (ViewPager)rootView.findViewById(R.id.viewpager);
        searchBtn = (ImageView)rootView.findViewById(R.id.search_btn);
        titleTv = (TextView)rootView.findViewById(R.id.title_bar_tv);
        // The title bar shows only its text title; the image title and city label are GONE, while
        // the more button is INVISIBLE, so it still takes up its space.
        titleTv.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.title_bar_iv).setVisibility(View.GONE);
        rootView.findViewById(R.id.city_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.more_btn).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void init() {
        searchBtn.setOnClickListener(this);
        titleTv.setText(Util.getString(R.string.city_media));
        mFragmentArrays = new ArrayList<>();
        mTabTitles = new ArrayList<>();

        mTabTitles.add(getResources().getString(R.string.subscribe_recommand));
        mTabTitles.add(getResources().getString(R.string.my_subscribe));

        mFragmentArrays.add(SubscribeFragment.newInstance(0));
        mFragmentArrays.add(SubscribeFragment.newInstance(1));

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        pager.setAdapter(myFragmentPagerAdapter);
        pager.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter, and initTabLayout must come after it because the tab views only exist from
        // this point.
        tabLayout.setupWithViewPager(pager);
        initTabLayout();
    }

    @Override
    public void onClick(View v) {
        // Only the search button registers this listener, so other ids fall through with no
        // action.
        switch(v.getId()) {
            case R.id.search_btn :
                startActivity(new Intent(getBaseActivity(), SearchMediaAct.class));
                break;
        }
    }


    // 设置 tab的提示长度
    private void initTabLayout(){
        // Posting defers the work until the TabLayout has been laid out, so the tab text views
        // usually already have a real width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads a private field by name; if the field is missing, the exception is
                    // caught below and the tabs keep their default size.
                    Field field = tabLayout.getClass().getDeclaredField("mTabStrip");
                    field.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) field.get(tabLayout);

                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        View child = linearLayout.getChildAt(i);
                        Field textViewField = child.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);

                        TextView textView = (TextView) textViewField.get(child);
                        // Padding is removed so that each tab ends up exactly as wide as its text.
                        child.setPadding(0, 0, 0, 0);

                        int width = textView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)child.getLayoutParams();
                        layoutParams.width = width;
                        // The margins are raw pixels, not dp: two neighbouring tabs end up 100 px
                        // apart.
                        layoutParams.leftMargin = 50;
                        layoutParams.rightMargin = 50;
                        child.setLayoutParams(layoutParams);
                        child.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
