/*
 * Typed entry point for the item_select_pic layout that exposes its two ImageViews, iv and delIv,
 * as public final fields set once by the constructor. The factories inflate the layout or bind an
 * existing view and cast the library result to this type. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdator.internationalnews.R;

public abstract class ItemSelectPicBinding extends ViewDataBinding {
    /**
     * Non-null view with id del_iv, fixed for the life of the binding.
     */
    @NonNull
    public final ImageView delIv;

    /**
     * Non-null view with id iv, fixed for the life of the binding.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Parameter order is delIv then iv; the subclass must pass the views in that order or the two
     * fields swap.
     */
    protected ItemSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView delIv,
            ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delIv = delIv;
        this.iv = iv;
    }

    @NonNull
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component falls through to the library with no custom binding adapters.
        return (ItemSelectPicBinding)inflateInternal(inflater, R.layout.item_select_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectPicBinding)inflateInternal(inflater, R.layout.item_select_pic, null, false, component);
    }

    public static ItemSelectPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectPicBinding)bind(component, view, R.layout.item_select_pic);
    }
}
