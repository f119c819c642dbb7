/*
 * Offers typed factories for the item_news_line layout. inflate builds the view tree and bind
 * attaches to a view that is already inflated, and each casts the library's ViewDataBinding result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, so every path ends in inflateInternal or the static bind
 * with this layout id.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewsLineBinding extends ViewDataBinding {


    /**
     * Holds no view fields of its own; the subclass supplies the root and a local field count.
     */
    protected ItemNewsLineBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewsLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewsLineBinding)inflateInternal(inflater, R.layout.item_news_line, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsLineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false inflates the row detached, so the caller must add
        // it to a parent.
        return (ItemNewsLineBinding)inflateInternal(inflater, R.layout.item_news_line, null, false, bindingComponent);
    }
    public static ItemNewsLineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsLineBinding bind(View view, Object bindingComponent) {
        return (ItemNewsLineBinding)bind(bindingComponent, view, R.layout.item_news_line);
    }
}
