/*
 * Declares the typed binding for frag_master_intro: the WebView as a public final field and one
 * InfoDetailMasterBean variable set through the abstract setBean. Each static inflate and bind
 * overload passes R.layout.frag_master_intro to the library's inflateInternal or bind and casts
 * the result to this type. Overloads with no component use DataBindingUtil.getDefaultComponent().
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
import com.ixdator.internationalnews.module.info.bean.InfoDetailMasterBean;

public abstract class FragMasterIntroBinding extends ViewDataBinding {

    public final android.webkit.WebView wv;

    /**
     * Holds the bean whose values fill the layout's texts; the subclass's setBean writes it, and
     * null is allowed.
     */
    @Bindable
    protected InfoDetailMasterBean mBean;

    protected FragMasterIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }

    public abstract void setBean(@Nullable InfoDetailMasterBean bean);

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static FragMasterIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragMasterIntroBinding)inflateInternal(inflater, R.layout.frag_master_intro, root, attachToRoot, bindingComponent);
    }
    public static FragMasterIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterIntroBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragMasterIntroBinding)inflateInternal(inflater, R.layout.frag_master_intro, null, false, bindingComponent);
    }
    /**
     * The view must come from frag_master_intro, since that layout id is passed along.
     */
    public static FragMasterIntroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMasterIntroBinding bind(View view, Object bindingComponent) {
        return (FragMasterIntroBinding)bind(bindingComponent, view, R.layout.frag_master_intro);
    }
}
