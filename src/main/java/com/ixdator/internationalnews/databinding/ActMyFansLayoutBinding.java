/*
 * Gives typed access to the act_my_fans_layout layout, whose pull-to-refresh list view is kept as
 * a public field. The static factories inflate the layout, with or without a parent, or bind a
 * view already inflated from it. The versions without a component argument use the default
 * component.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView;

public abstract class ActMyFansLayoutBinding extends ViewDataBinding {
    public final PullToRefreshListView refreshListview;

    protected ActMyFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView refreshListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the mapped view tree. The field is final, so it cannot be reassigned
        // later.
        this.refreshListview = refreshListview;
    }

    public static ActMyFansLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyFansLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the framework chooses the binding class from the layout id.
        return (ActMyFansLayoutBinding)inflateInternal(inflater, R.layout.act_my_fans_layout, root, attachToRoot, bindingComponent);
    }
    public static ActMyFansLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyFansLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActMyFansLayoutBinding)inflateInternal(inflater, R.layout.act_my_fans_layout, null, false, bindingComponent);
    }
    public static ActMyFansLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyFansLayoutBinding bind(View view, Object bindingComponent) {
        // A view from another layout would not produce this type, so callers must pass a view
        // inflated from act_my_fans_layout.
        return (ActMyFansLayoutBinding)bind(bindingComponent, view, R.layout.act_my_fans_layout);
    }
}
