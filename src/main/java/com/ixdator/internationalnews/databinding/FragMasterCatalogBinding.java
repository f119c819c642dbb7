/*
 * Declares the typed binding for frag_master_catalog, exposing its ListView as a public final
 * field, with no bound variables. The static inflate and bind overloads pass
 * R.layout.frag_master_catalog to the library's inflateInternal or bind and cast the result. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class FragMasterCatalogBinding extends ViewDataBinding {

    public final android.widget.ListView listView;

    protected FragMasterCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static FragMasterCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragMasterCatalogBinding)inflateInternal(inflater, R.layout.frag_master_catalog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container.
     */
    public static FragMasterCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCatalogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragMasterCatalogBinding)inflateInternal(inflater, R.layout.frag_master_catalog, null, false, bindingComponent);
    }
    /**
     * The view must come from frag_master_catalog, since that layout id is passed along.
     */
    public static FragMasterCatalogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCatalogBinding bind(View view, Object bindingComponent) {
        return (FragMasterCatalogBinding)bind(bindingComponent, view, R.layout.frag_master_catalog);
    }
}
