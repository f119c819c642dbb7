/*
 * Provides typed factories for the item_news_text layout. inflate creates the views and bind wraps
 * a view that already exists, and both cast the library's ViewDataBinding to this type. The plain
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a
 * component, which call inflateInternal or the static bind with this layout id.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewsTextBinding extends ViewDataBinding {


    /**
     * Holds no views itself; the subclass hands over the root and a local field count.
     */
    protected ItemNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewsTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewsTextBinding)inflateInternal(inflater, R.layout.item_news_text, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container.
        return (ItemNewsTextBinding)inflateInternal(inflater, R.layout.item_news_text, null, false, bindingComponent);
    }
    public static ItemNewsTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsTextBinding bind(View view, Object bindingComponent) {
        return (ItemNewsTextBinding)bind(bindingComponent, view, R.layout.item_news_text);
    }
}
