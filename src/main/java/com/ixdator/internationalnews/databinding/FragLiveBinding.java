/*
 * Declares the typed binding for the frag_live layout: the avatar image and the subscribe button
 * as public final fields, plus one LiveDetailBean variable. Every static inflate and bind factory
 * passes R.layout.frag_live to the library's inflateInternal or bind and casts the result, so
 * callers get whichever concrete subclass the library maps to that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.video.bean.LiveDetailBean;

public abstract class FragLiveBinding extends ViewDataBinding {

    public final com.ixdator.internationalnews.base.widget.CircleImageView avatarIv;
    public final android.widget.TextView subscribeBtn;

    /**
     * Holds the bean whose values fill the layout's texts; the subclass's setBean writes it, and
     * it may be null.
     */
    @Bindable
    protected LiveDetailBean mBean;

    protected FragLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.CircleImageView avatarIv
        , android.widget.TextView subscribeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.subscribeBtn = subscribeBtn;
    }

    public abstract void setBean(@Nullable LiveDetailBean bean);

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    public static FragLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragLiveBinding)inflateInternal(inflater, R.layout.frag_live, root, attachToRoot, bindingComponent);
    }
    public static FragLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragLiveBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragLiveBinding)inflateInternal(inflater, R.layout.frag_live, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from frag_live, since that layout id is fixed in the call.
     */
    public static FragLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragLiveBinding bind(View view, Object bindingComponent) {
        return (FragLiveBinding)bind(bindingComponent, view, R.layout.frag_live);
    }
}
