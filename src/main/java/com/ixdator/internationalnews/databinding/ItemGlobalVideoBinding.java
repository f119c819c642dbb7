/*
 * Typed holder for the item_global_video layout with no view fields and no bindable variable, so
 * it carries only what ViewDataBinding provides. Its static inflate and bind methods produce
 * instances. Overloads without a component pass DataBindingUtil.getDefaultComponent() to those
 * that take one, which call inflateInternal or bind with R.layout.item_global_video and cast the
 * result.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemGlobalVideoBinding extends ViewDataBinding {

    protected ItemGlobalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The count of observable local fields is passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemGlobalVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root is the parent used for layout params; attachToRoot true also adds the view to it.
        return (ItemGlobalVideoBinding)inflateInternal(inflater, R.layout.item_global_video, root, attachToRoot, bindingComponent);
    }
    public static ItemGlobalVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the caller must attach the view.
        return (ItemGlobalVideoBinding)inflateInternal(inflater, R.layout.item_global_video, null, false, bindingComponent);
    }
    public static ItemGlobalVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalVideoBinding bind(View view, Object bindingComponent) {
        // The view must come from item_global_video for the cast to hold.
        return (ItemGlobalVideoBinding)bind(bindingComponent, view, R.layout.item_global_video);
    }
}
