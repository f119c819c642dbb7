/*
 * Wraps the milian_item_header layout in a typed binding whose only public view is fatherLayout, a
 * LinearLayout. The inflate overloads create the tree from that layout, and the bind overloads
 * attach to a view already inflated from it. The short forms supply DataBindingUtil's default
 * component and forward to the deprecated forms, whose base-class result is cast to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;

public abstract class MilianItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fatherLayout;

    /**
     * The LinearLayout passed in is kept in a final field so callers can reach it once the binding
     * exists.
     */
    protected MilianItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout fatherLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fatherLayout = fatherLayout;
    }

    @NonNull
    public static MilianItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MilianItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false inflates the tree unattached, just as the
        // two-argument overload does.
        return (MilianItemHeaderBinding)inflateInternal(inflater, R.layout.milian_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static MilianItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MilianItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MilianItemHeaderBinding)inflateInternal(inflater, R.layout.milian_item_header, null, false, component);
    }

    public static MilianItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MilianItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MilianItemHeaderBinding)bind(component, view, R.layout.milian_item_header);
    }
}
