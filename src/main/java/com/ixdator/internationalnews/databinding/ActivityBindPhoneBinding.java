/*
 * Exposes the seven views of the activity_bind_phone layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.activity_bind_phone and casts the result to this type. The fields are set once in the
 * constructor and then only read.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final ImageView closeBtn;
    public final TextView codeBtn;
    public final EditText codeEt;
    public final EditText mobileEt;
    public final RelativeLayout rootLayout;
    public final TextView startBtn;
    public final TextView zoneNumTv;

    /**
     * Receives views the subclass has already found in the inflated hierarchy and stores each one
     * in its field; _localFieldCount is how many observable fields the subclass watches, and
     * ActivityBindPhoneBindingImpl passes 0.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , TextView codeBtn
        , EditText codeEt
        , EditText mobileEt
        , RelativeLayout rootLayout
        , TextView startBtn
        , TextView zoneNumTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.codeBtn = codeBtn;
        this.codeEt = codeEt;
        this.mobileEt = mobileEt;
        this.rootLayout = rootLayout;
        this.startBtn = startBtn;
        this.zoneNumTv = zoneNumTv;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBindPhoneBinding)inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBindPhoneBinding)inflateInternal(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_bind_phone, such as an activity's content view,
     * rather than inflating a new one.
     */
    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding bind(View view, Object bindingComponent) {
        return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
    }
}
