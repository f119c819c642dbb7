/*
 * Gives typed access to item_new_scroll_sub and exposes its ImageView, iv, as a final field.
 * Static inflate methods create the view tree from the layout. Static bind methods wrap a view
 * already inflated from it. The forms without a component pass DataBindingUtil's default component
 * to the deprecated forms that take one.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewScrollSubBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView iv;


    /**
     * The constructor receives the ImageView already located, so callers reach it directly through
     * iv.
     */
    protected ItemNewScrollSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the caller attaches the
     * view.
     */
    public static ItemNewScrollSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewScrollSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewScrollSubBinding)inflateInternal(inflater, R.layout.item_new_scroll_sub, root, attachToRoot, bindingComponent);
    }
    public static ItemNewScrollSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewScrollSubBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the returned view is detached.
        return (ItemNewScrollSubBinding)inflateInternal(inflater, R.layout.item_new_scroll_sub, null, false, bindingComponent);
    }
    public static ItemNewScrollSubBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewScrollSubBinding bind(View view, Object bindingComponent) {
        // The cast assumes that the view came from item_new_scroll_sub.
        return (ItemNewScrollSubBinding)bind(bindingComponent, view, R.layout.item_new_scroll_sub);
    }
}
