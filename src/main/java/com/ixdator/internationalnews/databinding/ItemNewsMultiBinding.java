/*
 * Gives typed entry points for the item_news_multi layout: the inflate overloads create its views
 * and the bind overloads wrap an existing view, each casting the library result to this type.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that accept one explicitly.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewsMultiBinding extends ViewDataBinding {


    /**
     * Declares no view fields; the concrete subclass passes in the root view and a local field
     * count.
     */
    protected ItemNewsMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewsMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root; when it is false root only
        // supplies layout parameters.
        return (ItemNewsMultiBinding)inflateInternal(inflater, R.layout.item_news_multi, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsMultiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsMultiBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewsMultiBinding)inflateInternal(inflater, R.layout.item_news_multi, null, false, bindingComponent);
    }
    public static ItemNewsMultiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsMultiBinding bind(View view, Object bindingComponent) {
        return (ItemNewsMultiBinding)bind(bindingComponent, view, R.layout.item_news_multi);
    }
}
