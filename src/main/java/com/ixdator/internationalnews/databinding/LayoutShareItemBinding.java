/*
 * Exposes the share item layout as a typed binding with public handles to its icon, its text and
 * the LinearLayout that holds them. The static inflate overloads build the view tree from
 * layout_share_item, and the bind overloads wrap a view that is already inflated. The short
 * overloads pass DataBindingUtil's default component to their deprecated counterparts, which cast
 * the base-class result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class LayoutShareItemBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView shareIv;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.TextView shareTv;


    /**
     * Subclasses must pass the views already looked up from the layout; they are stored once in
     * final fields, so callers can read them right after inflation.
     */
    protected LayoutShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView shareIv
        , android.widget.LinearLayout shareLayout
        , android.widget.TextView shareTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIv = shareIv;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
    }

    public static LayoutShareItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShareItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutShareItemBinding)inflateInternal(inflater, R.layout.layout_share_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutShareItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShareItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutShareItemBinding)inflateInternal(inflater, R.layout.layout_share_item, null, false, bindingComponent);
    }
    public static LayoutShareItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShareItemBinding bind(View view, Object bindingComponent) {
        return (LayoutShareItemBinding)bind(bindingComponent, view, R.layout.layout_share_item);
    }
}
