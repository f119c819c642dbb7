/*
 * Gives typed access to item_new_day_title_layout, which has no id-mapped child views, so the
 * binding exposes only its root through the parent class. Inflate overloads create the view tree.
 * Bind overloads attach a binding to a view inflated from this layout. Each short form passes
 * DataBindingUtil's default component to the deprecated form that takes one explicitly.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewDayTitleLayoutBinding extends ViewDataBinding {


    /**
     * No view parameters are taken, since this layout exposes no children.
     */
    protected ItemNewDayTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
     * params.
     */
    public static ItemNewDayTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDayTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewDayTitleLayoutBinding)inflateInternal(inflater, R.layout.item_new_day_title_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewDayTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDayTitleLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is built without a parent, so it is returned detached.
        return (ItemNewDayTitleLayoutBinding)inflateInternal(inflater, R.layout.item_new_day_title_layout, null, false, bindingComponent);
    }
    public static ItemNewDayTitleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDayTitleLayoutBinding bind(View view, Object bindingComponent) {
        // The library builds a binding for a view inflated from this layout id.
        return (ItemNewDayTitleLayoutBinding)bind(bindingComponent, view, R.layout.item_new_day_title_layout);
    }
}
