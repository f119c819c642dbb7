/*
 * Declares the typed view handle for the item_near_man layout. Three views with ids are exposed as
 * final fields, and a NearManBean variable is held for binding. Every static inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.item_near_man. The result is then
 * cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.exposure.bean.NearManBean;

public abstract class ItemNearManBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final TextView focusBtn;

    @NonNull
    public final TextView locationTv;

    @Bindable
    protected NearManBean mBean;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ItemNearManBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarIv,
            TextView focusBtn,
            TextView locationTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.focusBtn = focusBtn;
        this.locationTv = locationTv;
    }

    /**
     * Implemented by the subclass, which stores the bean, marks it dirty and schedules a rebind.
     * Null is accepted.
     */
    public abstract void setBean(@Nullable NearManBean bean);

    @NonNull
    public static ItemNearManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding built for it.
        return (ItemNearManBinding)inflateInternal(inflater, R.layout.item_near_man, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearManBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // no parent-derived layout params.
        return (ItemNearManBinding)inflateInternal(inflater, R.layout.item_near_man, null, false, component);
    }

    public static ItemNearManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearManBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating. The view is expected to be the root
        // of an item_near_man layout.
        return (ItemNearManBinding)bind(component, view, R.layout.item_near_man);
    }
}
