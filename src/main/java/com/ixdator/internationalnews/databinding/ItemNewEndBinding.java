/*
 * Gives typed access to item_new_end, a layout whose binding exposes no named child views. Callers
 * inflate it fresh or bind an existing view. The overloads without a component use
 * DataBindingUtil's default, and the cast assumes the library returns a binding for this layout.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewEndBinding extends ViewDataBinding {


    /**
     * Nothing beyond the parent's arguments is needed, because the layout maps no child views.
     */
    protected ItemNewEndBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNewEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The attachToRoot flag decides whether the new view is added to root.
        return (ItemNewEndBinding)inflateInternal(inflater, R.layout.item_new_end, root, attachToRoot, bindingComponent);
    }
    public static ItemNewEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewEndBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and returned unattached.
        return (ItemNewEndBinding)inflateInternal(inflater, R.layout.item_new_end, null, false, bindingComponent);
    }
    public static ItemNewEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewEndBinding bind(View view, Object bindingComponent) {
        // This binds a view already inflated from item_new_end.
        return (ItemNewEndBinding)bind(bindingComponent, view, R.layout.item_new_end);
    }
}
