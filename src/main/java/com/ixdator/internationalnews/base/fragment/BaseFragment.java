package com.ixdator.internationalnews.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;

import java.util.List;

/**
 * Base fragment template. Each time the view is created: getContentView, then findView, then
 * init. Fragments hosting child fragments keep them in fragments and show one at a time in the
 * container R.id.fragment of their own layout.
 */
public abstract class BaseFragment extends Fragment {
    protected LayoutInflater inflater;

    protected List<BaseFragment> fragments;
    protected FragmentManager fManager;
    protected int mCurrentFragmentPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = getContentView();
        findView();
        init();
        return view;
    }

    /**
     * The host activity; every screen extends BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Opens the login screen and returns false when nobody is logged in.
     */
    protected boolean checkLogin() {
        if (!PreferenceUtils.isLogin()) {
            startActivity(new Intent(getBaseActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Shows the first child fragment, replacing whatever the container held.
     */
    protected void SwitchFragment(Fragment fragment) {
        if (fragment == null)
            return;
        fManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Hides from and shows to, adding to on its first show, and makes to the current position.
     */
    protected void SwitchFragment(BaseFragment from, BaseFragment to) {
        if (from == null || to == null || from == to)
            return;
        if (!to.isAdded()) {
            fManager.beginTransaction().hide(from).add(R.id.fragment, to).show(to).commitAllowingStateLoss();
        } else {
            fManager.beginTransaction().hide(from).show(to).commitAllowingStateLoss();
        }
        mCurrentFragmentPosition = fragments.indexOf(to);
    }

    /**
     * 设置layout
     */
    protected abstract View getContentView();

    /**
     * 初始化view
     */
    protected abstract void findView();

    /**
     * 初始化数据
     */
    protected abstract void init();
}
