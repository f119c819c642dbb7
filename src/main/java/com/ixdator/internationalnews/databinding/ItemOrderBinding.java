/*
 * Typed entry point for the item_order layout, which also declares an OrderBean variable. mBean
 * holds the value, and setBean is left to the concrete subclass, which stores it and schedules a
 * rebind. The static factories inflate the layout or bind an existing view, and the no-component
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.profile.bean.OrderBean;

public abstract class ItemOrderBinding extends ViewDataBinding {

    /**
     * Last bean given to setBean. It may be null, which leaves all four texts null on the next
     * rebind.
     */
    protected OrderBean mBean;

    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Also reached through setVariable when the id is the bean id.
     */
    public abstract void setBean(@Nullable OrderBean bean);

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding bind(View view, Object bindingComponent) {
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
