/*
 * Base type for the large-image list item binding. It declares no view fields and no variables, so
 * callers only get the root view. Its static inflate and bind helpers all resolve to layout
 * item_global_large_img. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemGlobalLargeImgBinding extends ViewDataBinding {

    protected ItemGlobalLargeImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGlobalLargeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalLargeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ItemGlobalLargeImgBinding>inflateInternal(inflater, R.layout.item_global_large_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlobalLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalLargeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the view for the caller to attach.
        return ViewDataBinding.<ItemGlobalLargeImgBinding>inflateInternal(inflater, R.layout.item_global_large_img, null, false, component);
    }

    @NonNull
    public static ItemGlobalLargeImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlobalLargeImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_global_large_img.
        return (ItemGlobalLargeImgBinding)bind(component, view, R.layout.item_global_large_img);
    }
}
