/*
 * Declares the typed binding for frag_master_comment, exposing its PullToRefreshRecyclerView as a
 * public final field, with no bound variables. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.frag_master_comment and casts the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class FragMasterCommentBinding extends ViewDataBinding {

    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;

    protected FragMasterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    public static FragMasterCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragMasterCommentBinding)inflateInternal(inflater, R.layout.frag_master_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as passing a null parent with attachToRoot false, so no container supplies layout
     * params.
     */
    public static FragMasterCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCommentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragMasterCommentBinding)inflateInternal(inflater, R.layout.frag_master_comment, null, false, bindingComponent);
    }
    /**
     * The view must come from frag_master_comment, since that layout id is passed along.
     */
    public static FragMasterCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterCommentBinding bind(View view, Object bindingComponent) {
        return (FragMasterCommentBinding)bind(bindingComponent, view, R.layout.frag_master_comment);
    }
}
