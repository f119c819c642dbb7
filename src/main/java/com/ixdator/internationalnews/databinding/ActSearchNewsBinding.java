/*
 * Exposes the four views of the act_search_news layout as typed final fields: a keywords EditText,
 * clear and cancel TextViews, and a GridView for results. Each inflate and bind variant resolves
 * to the library with R.layout.act_search_news and casts the result to this type. The concrete
 * ActSearchNewsBindingImpl fills the fields in its constructor, after which callers only read
 * them.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActSearchNewsBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView cancelBtn;
    public final android.widget.TextView clearBtn;
    public final android.widget.EditText keywordsEt;
    public final android.widget.GridView listView;


    /**
     * Takes views already resolved by the subclass; _localFieldCount is forwarded so the base
     * class can size its observer table.
     */
    protected ActSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelBtn
        , android.widget.TextView clearBtn
        , android.widget.EditText keywordsEt
        , android.widget.GridView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.clearBtn = clearBtn;
        this.keywordsEt = keywordsEt;
        this.listView = listView;
    }

    public static ActSearchNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. root lends layout parameters, and
        // attachToRoot controls whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Hands the component to the library untouched; the cast depends on act_search_news
        // resolving to this binding class.
        return (ActSearchNewsBinding)inflateInternal(inflater, R.layout.act_search_news, root, attachToRoot, bindingComponent);
    }
    public static ActSearchNewsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and must be placed by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActSearchNewsBinding)inflateInternal(inflater, R.layout.act_search_news, null, false, bindingComponent);
    }
    /**
     * Expects a view that is the root of an act_search_news hierarchy, because the lookup below is
     * keyed on that layout id.
     */
    public static ActSearchNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSearchNewsBinding bind(View view, Object bindingComponent) {
        return (ActSearchNewsBinding)bind(bindingComponent, view, R.layout.act_search_news);
    }
}
