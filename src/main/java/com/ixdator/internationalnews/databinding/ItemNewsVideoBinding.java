/*
 * Exposes typed factories for the item_news_video layout. Each inflates the layout or binds an
 * existing view and casts the library result to this type. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads taking an
 * explicit component, so every path reaches inflateInternal or bind with R.layout.item_news_video.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewsVideoBinding extends ViewDataBinding {


    /**
     * Carries no view fields; the concrete subclass passes the root and a local field count.
     */
    protected ItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewsVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewsVideoBinding)inflateInternal(inflater, R.layout.item_news_video, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewsVideoBinding)inflateInternal(inflater, R.layout.item_news_video, null, false, bindingComponent);
    }
    public static ItemNewsVideoBinding bind(View view) {
        // Uses the default component, so a caller needs only the inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsVideoBinding bind(View view, Object bindingComponent) {
        return (ItemNewsVideoBinding)bind(bindingComponent, view, R.layout.item_news_video);
    }
}
