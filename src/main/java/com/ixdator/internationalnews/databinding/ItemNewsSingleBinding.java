/*
 * Supplies typed factories for the item_news_single layout: inflating a fresh view tree or binding
 * an existing view, then casting the generic binding to this type. Each no-component overload
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so inflateInternal
 * or the static bind always receives R.layout.item_news_single.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewsSingleBinding extends ViewDataBinding {


    /**
     * Adds no view fields; the root view and local field count come from the concrete subclass.
     */
    protected ItemNewsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewsSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewsSingleBinding)inflateInternal(inflater, R.layout.item_news_single, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsSingleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewsSingleBinding)inflateInternal(inflater, R.layout.item_news_single, null, false, bindingComponent);
    }
    public static ItemNewsSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsSingleBinding bind(View view, Object bindingComponent) {
        // The view passed in must be the root of an item_news_single layout, since the layout id
        // is fixed here.
        return (ItemNewsSingleBinding)bind(bindingComponent, view, R.layout.item_news_single);
    }
}
