/*
 * Gives typed access to item_new_city_title_layout and exposes two TextViews, cityTitleTv and
 * moreCityTv. Callers obtain an instance through inflate, for a new view tree, or through bind,
 * for an existing one. Both routes end in the library building the binding for this layout id. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewCityTitleLayoutBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView cityTitleTv;
    /**
     * This field is set once in the constructor, like cityTitleTv, and both stay valid for as long
     * as the binding does.
     */
    public final android.widget.TextView moreCityTv;


    /**
     * The views must arrive in this order, title first and then more, because the subclass casts
     * its array slots in the same sequence.
     */
    protected ItemNewCityTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityTitleTv
        , android.widget.TextView moreCityTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityTitleTv = cityTitleTv;
        this.moreCityTv = moreCityTv;
    }

    public static ItemNewCityTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, the returned binding's root view still has to be added by
        // the caller.
        return (ItemNewCityTitleLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_title_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCityTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityTitleLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the root gets no parent layout params.
        return (ItemNewCityTitleLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_title_layout, null, false, bindingComponent);
    }
    public static ItemNewCityTitleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityTitleLayoutBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout.
        return (ItemNewCityTitleLayoutBinding)bind(bindingComponent, view, R.layout.item_new_city_title_layout);
    }
}
