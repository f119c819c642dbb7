/*
 * Serves pages from a caller-supplied fragment list, with a parallel title list. A position picks
 * both the fragment and its tab title, and the page count comes from the fragment list alone.
 */
package com.ixdator.internationalnews.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixdator.internationalnews.base.fragment.BaseFragment;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	private ArrayList<BaseFragment> mFragmentArrays;
	private ArrayList<String> mTabTitles;
	public MyFragmentPagerAdapter(FragmentManager fg, ArrayList<BaseFragment> mFragmentArrays, ArrayList<String> mTabTitles) {
		super(fg);
		this.mFragmentArrays = mFragmentArrays;
		this.mTabTitles = mTabTitles;
	}

	@Override
	public android.support.v4.app.Fragment getItem(int position) {
		return mFragmentArrays.get(position);
	}
	
	@Override
	public int getCount() {
		return mFragmentArrays.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// Needs a title for every fragment index; a title list shorter than the fragment list
		// throws IndexOutOfBoundsException for the missing positions.
		return mTabTitles.get(position);
	}
}
