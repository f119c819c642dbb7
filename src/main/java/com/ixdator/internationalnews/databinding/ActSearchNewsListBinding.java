/*
 * Gives typed access to the act_search_news_list layout: a keywords EditText, clear and cancel
 * TextViews, and a PullToRefreshRecyclerView named recyclerView. The static factories all resolve
 * through the data binding library using R.layout.act_search_news_list and cast the returned
 * binding to this type. ActSearchNewsListBindingImpl supplies the views to the protected
 * constructor, and the fields never change afterwards.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActSearchNewsListBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView cancelBtn;
    public final android.widget.TextView clearBtn;
    public final android.widget.EditText keywordsEt;
    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;


    /**
     * Accepts the views located by the subclass and forwards _localFieldCount so the base class
     * can allocate its observable slots.
     */
    protected ActSearchNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelBtn
        , android.widget.TextView clearBtn
        , android.widget.EditText keywordsEt
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.clearBtn = clearBtn;
        this.keywordsEt = keywordsEt;
        this.recyclerView = recyclerView;
    }

    public static ActSearchNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root still provides layout
        // parameters but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The component passes through unchanged, and the cast assumes act_search_news_list maps
        // to this class.
        return (ActSearchNewsListBinding)inflateInternal(inflater, R.layout.act_search_news_list, root, attachToRoot, bindingComponent);
    }
    public static ActSearchNewsListBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, leaving the caller to add the
        // returned root somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActSearchNewsListBinding)inflateInternal(inflater, R.layout.act_search_news_list, null, false, bindingComponent);
    }
    /**
     * The view must be the root inflated from act_search_news_list, because the library looks up
     * the binding class by the layout id given below.
     */
    public static ActSearchNewsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsListBinding bind(View view, Object bindingComponent) {
        return (ActSearchNewsListBinding)bind(bindingComponent, view, R.layout.act_search_news_list);
    }
}
