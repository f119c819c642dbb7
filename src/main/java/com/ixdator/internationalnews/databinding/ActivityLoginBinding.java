/*
 * Exposes the eleven views of the activity_login layout as public final fields, among them two
 * EditText inputs and four ImageViews, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload calls the
 * ViewDataBinding helper with R.layout.activity_login and casts the result. The fields are
 * assigned once in the constructor.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final ImageView closeBtn;
    public final TextView codeBtn;
    public final EditText codeEt;
    public final EditText mobileEt;
    public final TextView protocalTv;
    public final ImageView qqLoginBtn;
    public final RelativeLayout rootLayout;
    public final TextView startBtn;
    public final ImageView wechatLoginBtn;
    public final ImageView weiboLoginBtn;
    public final TextView zoneNumTv;

    /**
     * The views arrive in field order, already located by the subclass; _localFieldCount counts
     * the observable fields it watches, which is 0 for ActivityLoginBindingImpl.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , TextView codeBtn
        , EditText codeEt
        , EditText mobileEt
        , TextView protocalTv
        , ImageView qqLoginBtn
        , RelativeLayout rootLayout
        , TextView startBtn
        , ImageView wechatLoginBtn
        , ImageView weiboLoginBtn
        , TextView zoneNumTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.codeBtn = codeBtn;
        this.codeEt = codeEt;
        this.mobileEt = mobileEt;
        this.protocalTv = protocalTv;
        this.qqLoginBtn = qqLoginBtn;
        this.rootLayout = rootLayout;
        this.startBtn = startBtn;
        this.wechatLoginBtn = wechatLoginBtn;
        this.weiboLoginBtn = weiboLoginBtn;
        this.zoneNumTv = zoneNumTv;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit binding component; with attachToRoot false, root only
     * supplies layout parameters.
     */
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root has no container layout parameters until it is added to
     * one.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_login instead of inflating it again.
     */
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(View view, Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
