/*
 * Abstract binding for the info detail layout. It exposes the collect and edit buttons, a
 * pull-to-refresh list and a share layout as public final fields, all set once in the constructor.
 * Static factories inflate act_info_detail or bind an existing view. The variants without a
 * component take DataBindingUtil's default and delegate to the deprecated overloads that do the
 * work.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActInfoDetailBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView cltBtn;
    public final android.widget.ImageView editBtn;
    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;
    public final android.widget.LinearLayout share4Coin;


    /**
     * Parameter order is collect button, edit button, list, share layout, and the subclass casts
     * each array slot to match.
     */
    protected ActInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cltBtn
        , android.widget.ImageView editBtn
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
        , android.widget.LinearLayout share4Coin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cltBtn = cltBtn;
        this.editBtn = editBtn;
        this.recyclerView = recyclerView;
        this.share4Coin = share4Coin;
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only to supply layout
     * parameters.
     */
    public static ActInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActInfoDetailBinding)inflateInternal(inflater, R.layout.act_info_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static ActInfoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActInfoDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActInfoDetailBinding)inflateInternal(inflater, R.layout.act_info_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from act_info_detail, using the default component.
     */
    public static ActInfoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActInfoDetailBinding bind(View view, Object bindingComponent) {
        return (ActInfoDetailBinding)bind(bindingComponent, view, R.layout.act_info_detail);
    }
}
