/*
 * Declares the typed binding for item_city: the thumbnail ImageView as a public final field and
 * one NewsListBean variable set through the abstract setBean. Each static inflate and bind
 * overload passes R.layout.item_city to the library's inflateInternal or bind and casts the
 * result. Overloads with no component use DataBindingUtil.getDefaultComponent().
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
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public abstract class ItemCityBinding extends ViewDataBinding {

    public final android.widget.ImageView thumbIv;

    /**
     * Holds the bean whose values fill the row's texts; the subclass's setBean writes it, and it
     * may be null.
     */
    @Bindable
    protected NewsListBean mBean;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbIv = thumbIv;
    }

    public abstract void setBean(@Nullable NewsListBean bean);

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCityBinding)inflateInternal(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }
    public static ItemCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemCityBinding)inflateInternal(inflater, R.layout.item_city, null, false, bindingComponent);
    }
    /**
     * The view must come from item_city, since that layout id is passed along.
     */
    public static ItemCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCityBinding bind(View view, Object bindingComponent) {
        return (ItemCityBinding)bind(bindingComponent, view, R.layout.item_city);
    }
}
