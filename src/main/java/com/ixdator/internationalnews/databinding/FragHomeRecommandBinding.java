/*
 * Exposes a PullToRefreshRecyclerView and the searchTv TextView from the frag_home_recommand
 * layout as public final fields, with static factories that inflate the layout or wrap a view
 * already inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.frag_home_recommand and cast the result.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class FragHomeRecommandBinding extends ViewDataBinding {


    // views
    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;
    public final android.widget.TextView searchTv;


    /**
     * Stores the two views already located by the subclass; _localFieldCount is 0 from
     * FragHomeRecommandBindingImpl because it watches no observable fields.
     */
    protected FragHomeRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
        , android.widget.TextView searchTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchTv = searchTv;
    }

    public static FragHomeRecommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeRecommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragHomeRecommandBinding)inflateInternal(inflater, R.layout.frag_home_recommand, root, attachToRoot, bindingComponent);
    }
    public static FragHomeRecommandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component; no parent is passed, so the view stays
     * unattached.
     */
    @Deprecated
    public static FragHomeRecommandBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragHomeRecommandBinding)inflateInternal(inflater, R.layout.frag_home_recommand, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from frag_home_recommand.
     */
    public static FragHomeRecommandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeRecommandBinding bind(View view, Object bindingComponent) {
        return (FragHomeRecommandBinding)bind(bindingComponent, view, R.layout.frag_home_recommand);
    }
}
