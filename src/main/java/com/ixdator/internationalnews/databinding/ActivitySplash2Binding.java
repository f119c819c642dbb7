/*
 * Exposes the root RelativeLayout of the activity_splash2 layout as rootLayout, with static
 * factories that inflate the layout or wrap a view already inflated from it. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call the ViewDataBinding helpers with R.layout.activity_splash2.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActivitySplash2Binding extends ViewDataBinding {


    // views
    public final android.widget.RelativeLayout rootLayout;


    /**
     * Holds only the root view; ActivitySplash2BindingImpl passes 0 for _localFieldCount because
     * it watches no observable fields.
     */
    protected ActivitySplash2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller adds the
     * view.
     */
    public static ActivitySplash2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplash2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySplash2Binding)inflateInternal(inflater, R.layout.activity_splash2, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplash2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplash2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySplash2Binding)inflateInternal(inflater, R.layout.activity_splash2, null, false, bindingComponent);
    }
    public static ActivitySplash2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component.
     */
    @Deprecated
    public static ActivitySplash2Binding bind(View view, Object bindingComponent) {
        return (ActivitySplash2Binding)bind(bindingComponent, view, R.layout.activity_splash2);
    }
}
