/*
 * Typed view handle for the item_new_city_record_head_iv_layout layout, exposing a single
 * ImageView, headerIv, and no data variables. The static inflate overloads build it from
 * R.layout.item_new_city_record_head_iv_layout, with or without a parent, and bind wraps a view
 * already inflated from that layout. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewCityRecordHeadIvLayoutBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView headerIv;


    /**
     * The subclass passes headerIv already found in the layout. It is stored once and never
     * reassigned.
     */
    protected ItemNewCityRecordHeadIvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIv = headerIv;
    }

    public static ItemNewCityRecordHeadIvLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordHeadIvLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (ItemNewCityRecordHeadIvLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_record_head_iv_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCityRecordHeadIvLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordHeadIvLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the returned root is detached.
        return (ItemNewCityRecordHeadIvLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_record_head_iv_layout, null, false, bindingComponent);
    }
    public static ItemNewCityRecordHeadIvLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordHeadIvLayoutBinding bind(View view, Object bindingComponent) {
        // Uses an existing view instead of inflating. The cast assumes the binding found for the
        // view is of this type.
        return (ItemNewCityRecordHeadIvLayoutBinding)bind(bindingComponent, view, R.layout.item_new_city_record_head_iv_layout);
    }
}
