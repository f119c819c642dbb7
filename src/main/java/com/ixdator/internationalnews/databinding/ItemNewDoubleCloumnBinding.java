/*
 * Gives typed access to item_new_double_cloumn, whose binding exposes no child views beyond the
 * root held by the parent class. Inflate builds a new tree from the layout. Bind wraps a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewDoubleCloumnBinding extends ViewDataBinding {


    /**
     * The constructor takes only the parent's arguments, because the layout maps no child views.
     */
    protected ItemNewDoubleCloumnBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This returns the binding and not the view, and the caller gets the view through getRoot.
     */
    public static ItemNewDoubleCloumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDoubleCloumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewDoubleCloumnBinding)inflateInternal(inflater, R.layout.item_new_double_cloumn, root, attachToRoot, bindingComponent);
    }
    public static ItemNewDoubleCloumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDoubleCloumnBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The root is inflated detached and without parent layout params.
        return (ItemNewDoubleCloumnBinding)inflateInternal(inflater, R.layout.item_new_double_cloumn, null, false, bindingComponent);
    }
    public static ItemNewDoubleCloumnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDoubleCloumnBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding the library builds for the view.
        return (ItemNewDoubleCloumnBinding)bind(bindingComponent, view, R.layout.item_new_double_cloumn);
    }
}
