/*
 * Typed view handle for the item_new_city layout, exposing two ImageViews, leftIv and rightIv, as
 * public final fields. It has no data variables. Static inflate overloads build it from
 * R.layout.item_new_city, with or without a parent, and bind wraps an already inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewCityBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView leftIv;
    public final android.widget.ImageView rightIv;


    /**
     * The subclass passes the two views already found in the layout, left first, then right. Both
     * are ImageViews, so swapping them would still compile.
     */
    protected ItemNewCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIv
        , android.widget.ImageView rightIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIv = leftIv;
        this.rightIv = rightIv;
    }

    public static ItemNewCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates into root and attaches only when attachToRoot is true.
        return (ItemNewCityBinding)inflateInternal(inflater, R.layout.item_new_city, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the returned root stays detached until a caller adds it to
        // a container.
        return (ItemNewCityBinding)inflateInternal(inflater, R.layout.item_new_city, null, false, bindingComponent);
    }
    public static ItemNewCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from item_new_city instead of inflating anew.
        return (ItemNewCityBinding)bind(bindingComponent, view, R.layout.item_new_city);
    }
}
