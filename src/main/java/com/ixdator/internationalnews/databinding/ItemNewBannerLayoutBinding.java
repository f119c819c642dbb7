/*
 * Typed view handle for the item_new_banner_layout layout. It exposes a ViewPager, a title
 * TextView and a LinearLayout as final fields and has no data variables. Callers obtain it through
 * the static inflate overloads, which inflate R.layout.item_new_banner_layout, or through bind on
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewBannerLayoutBinding extends ViewDataBinding {


    // views
    public final android.widget.LinearLayout pointLayout;
    public final android.widget.TextView titleTv;
    public final android.support.v4.view.ViewPager vp;


    /**
     * Receives the views already resolved by the subclass, in the order pointLayout, titleTv, vp.
     */
    protected ItemNewBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout pointLayout
        , android.widget.TextView titleTv
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointLayout = pointLayout;
        this.titleTv = titleTv;
        this.vp = vp;
    }

    public static ItemNewBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout into root, attaching only if attachToRoot is true, and returns the
        // binding created for it.
        return (ItemNewBannerLayoutBinding)inflateInternal(inflater, R.layout.item_new_banner_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewBannerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBannerLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the root view is returned detached.
        return (ItemNewBannerLayoutBinding)inflateInternal(inflater, R.layout.item_new_banner_layout, null, false, bindingComponent);
    }
    public static ItemNewBannerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBannerLayoutBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ItemNewBannerLayoutBinding)bind(bindingComponent, view, R.layout.item_new_banner_layout);
    }
}
