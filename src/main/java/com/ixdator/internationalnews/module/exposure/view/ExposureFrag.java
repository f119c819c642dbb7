/*
 * Hosts two tabbed lists, fresh things and nearby people, in a ViewPager linked to a TabLayout,
 * plus a button that opens the release screen for logged-in users. Titles and fragments go into
 * parallel lists in the same order, so index i of each describes the same tab. After setup each
 * tab is resized to the width of its text with fixed side margins.
 */
package com.ixdator.internationalnews.module.exposure.view;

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

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 趣闻曝光Fragment
 */
public class ExposureFrag extends BaseFragment {
    private View rootView;
    private TabLayout tabLayout;
    private ViewPager pager;
    private ArrayList<BaseFragment> mFragmentArrays;
    private  ImageView releaseBtn;
    private ArrayList<String> mTabTitles;

    @Override
    protected View getContentView() {
        rootView = inflater.inflate(R.layout.frag_exposure,null,false);
        return rootView;
    }

    @Override
    protected void findView() {
        tabLayout = rootView.findViewById(R.id.tablayout);
        pager = rootView.findViewById(R.id.viewpager);
        releaseBtn = rootView.findViewById(R.id.release_btn);
    }

    @Override
    protected void init() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mFragmentArrays = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        mTabTitles.add(getResources().getString(R.string.fresh_thing));
        mTabTitles.add(getResources().getString(R.string.near_man));
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkLogin returns false, the release screen is not opened.
                if (!checkLogin()) {
                    return;
                }
                startActivity(new Intent(getBaseActivity(), ReleaseExposureAct.class));
            }
        });

        // The order must match mTabTitles above, because the pager adapter pairs fragments and
        // titles by index.
        mFragmentArrays.add(new FreshThingFrag());
        mFragmentArrays.add(new NearManFrag());
        final MyFragmentPagerAdapter fmAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        pager.setAdapter(fmAdapter);
        pager.setCurrentItem(0);
        // Linked after the adapter is set so the TabLayout builds its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(pager);
        initTabLayout();
    }

    /**
     * Reads TabLayout's private tab strip and each tab's text view by reflection, so it depends on
     * those field names in the support library in use. If a field is missing or a cast fails, the
     * exception is printed and the tabs keep their default sizes. Posting defers the work until
     * the tabs have been laid out.
     */
    private void initTabLayout() {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is zeroed so the tab width set below is just the text width.
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measuring with 0,
                        // 0 (unspecified) gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab宽度与左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly its text width, with 50 px margins on each
                        // side.
                        params.width = width;
                        params.leftMargin = 50;
                        params.rightMargin = 50;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
