/*
 * Gives typed entry points for the jz_layout_std layout: each inflate overload inflates that
 * layout, and each bind overload wraps a view that is already inflated, returning the result cast
 * to this abstract type. The overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil's default component, so all of the work ends in inflateInternal or
 * the base bind call.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class JzLayoutStdBinding extends ViewDataBinding {

    /**
     * Passes the component, the root view and the count of observed fields straight to
     * ViewDataBinding; this type holds no views of its own.
     */
    protected JzLayoutStdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static JzLayoutStdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JzLayoutStdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (JzLayoutStdBinding)inflateInternal(inflater, R.layout.jz_layout_std, root, attachToRoot, bindingComponent);
    }
    public static JzLayoutStdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JzLayoutStdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (JzLayoutStdBinding)inflateInternal(inflater, R.layout.jz_layout_std, null, false, bindingComponent);
    }
    public static JzLayoutStdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JzLayoutStdBinding bind(View view, Object bindingComponent) {
        return (JzLayoutStdBinding)bind(bindingComponent, view, R.layout.jz_layout_std);
    }
}
