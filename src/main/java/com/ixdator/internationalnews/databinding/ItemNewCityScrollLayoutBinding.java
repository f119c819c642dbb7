/*
 * Gives typed access to item_new_city_scroll_layout, exposing its LinearLayout container as a
 * final field. The static entry points either inflate the layout or bind a view that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes an explicit component. That overload casts whatever binding the
 * library builds for this layout id.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewCityScrollLayoutBinding extends ViewDataBinding {


    // views
    public final android.widget.LinearLayout citySvContainerLayout;


    /**
     * The constructor runs once per inflate or bind call and receives the container already looked
     * up, so no findViewById is needed later.
     */
    protected ItemNewCityScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout citySvContainerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.citySvContainerLayout = citySvContainerLayout;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
     * layout params.
     */
    public static ItemNewCityScrollLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityScrollLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewCityScrollLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_scroll_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCityScrollLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityScrollLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the view is neither attached nor given parent layout params.
        return (ItemNewCityScrollLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_scroll_layout, null, false, bindingComponent);
    }
    public static ItemNewCityScrollLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityScrollLayoutBinding bind(View view, Object bindingComponent) {
        // The layout id tells the library which binding class to build for a view inflated from
        // this layout.
        return (ItemNewCityScrollLayoutBinding)bind(bindingComponent, view, R.layout.item_new_city_scroll_layout);
    }
}
