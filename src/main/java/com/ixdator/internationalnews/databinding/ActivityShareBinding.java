/*
 * Exposes three views of the activity_share layout as public final fields: a cancel TextView, a
 * LinearLayout and a plain View. Static factories either inflate the layout or wrap a view already
 * inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.activity_share.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActivityShareBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView cancelBtn;
    public final android.widget.LinearLayout shareLayout;
    public final android.view.View topBlankView;


    /**
     * Stores views already located by the subclass; the root LinearLayout is not among them and is
     * held by ActivityShareBindingImpl instead.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelBtn
        , android.widget.LinearLayout shareLayout
        , android.view.View topBlankView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.shareLayout = shareLayout;
        this.topBlankView = topBlankView;
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the inflated view is not attached and gets no container layout
     * parameters.
     */
    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_share without inflating a new one.
     */
    public static ActivityShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding bind(View view, Object bindingComponent) {
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
