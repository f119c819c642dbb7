/*
 * Typed holder for the item_global_header layout that exposes its headContainerLayout LinearLayout
 * and holds no bindable variable. Callers get an instance through the static inflate or bind
 * methods. The short forms supply DataBindingUtil.getDefaultComponent() and delegate to the
 * component forms, which call inflateInternal or bind with R.layout.item_global_header and cast
 * the result.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemGlobalHeaderBinding extends ViewDataBinding {

    /**
     * Final, and set once by the constructor from the views the subclass maps.
     */
    public final android.widget.LinearLayout headContainerLayout;

    protected ItemGlobalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headContainerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headContainerLayout = headContainerLayout;
    }

    public static ItemGlobalHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (ItemGlobalHeaderBinding)inflateInternal(inflater, R.layout.item_global_header, root, attachToRoot, bindingComponent);
    }
    public static ItemGlobalHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the view starts detached and the caller must add it.
        return (ItemGlobalHeaderBinding)inflateInternal(inflater, R.layout.item_global_header, null, false, bindingComponent);
    }
    public static ItemGlobalHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalHeaderBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an item_global_header layout for the cast to hold.
        return (ItemGlobalHeaderBinding)bind(bindingComponent, view, R.layout.item_global_header);
    }
}
