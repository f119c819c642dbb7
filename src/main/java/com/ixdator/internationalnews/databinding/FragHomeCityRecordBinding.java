/*
 * Exposes two TextViews and a PullToRefreshRecyclerView from the frag_home_city_record layout as
 * public final fields, with static factories that inflate the layout or wrap a view already
 * inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.frag_home_city_record and cast the result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class FragHomeCityRecordBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView menuBtn;
    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;
    public final android.widget.TextView searchBtn;


    /**
     * Stores views already located by the subclass; the root LinearLayout is held privately by
     * FragHomeCityRecordBindingImpl instead.
     */
    protected FragHomeCityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuBtn
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
        , android.widget.TextView searchBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuBtn = menuBtn;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragHomeCityRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeCityRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragHomeCityRecordBinding)inflateInternal(inflater, R.layout.frag_home_city_record, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is passed, so the view stays unattached and gets no container layout parameters.
     */
    public static FragHomeCityRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeCityRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragHomeCityRecordBinding)inflateInternal(inflater, R.layout.frag_home_city_record, null, false, bindingComponent);
    }
    public static FragHomeCityRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeCityRecordBinding bind(View view, Object bindingComponent) {
        return (FragHomeCityRecordBinding)bind(bindingComponent, view, R.layout.frag_home_city_record);
    }
}
