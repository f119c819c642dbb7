/*
 * Gives typed access to the act_my_clt layout, whose pull-to-refresh list view is held as a public
 * field. Static factories either inflate the layout or attach to a view already inflated from it,
 * and return the concrete binding that the framework creates.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView;

public abstract class ActMyCltBinding extends ViewDataBinding {
    public final PullToRefreshListView listView;

    protected ActMyCltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public static ActMyCltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyCltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActMyCltBinding)inflateInternal(inflater, R.layout.act_my_clt, root, attachToRoot, bindingComponent);
    }
    public static ActMyCltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyCltBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the inflated root is not attached and takes no layout parameters
        // from a container.
        return (ActMyCltBinding)inflateInternal(inflater, R.layout.act_my_clt, null, false, bindingComponent);
    }
    public static ActMyCltBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyCltBinding bind(View view, Object bindingComponent) {
        // The view must come from act_my_clt, because the layout id picks which binding class is
        // built.
        return (ActMyCltBinding)bind(bindingComponent, view, R.layout.act_my_clt);
    }
}
