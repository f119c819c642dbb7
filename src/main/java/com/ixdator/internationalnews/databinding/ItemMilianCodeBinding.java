/*
 * Gives typed access to the item_milian_code row layout. It exposes a circular avatar image, a
 * RecyclerView named lv and a subscribe text view, plus the MilianCodeBean the row shows. All
 * inflate and bind factories pass R.layout.item_milian_code to the library's inflateInternal or
 * bind. The implementing subclass turns the bean from setBean into text. The bean does not fill
 * lv; that list needs its own adapter.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.media.bean.MilianCodeBean;

public abstract class ItemMilianCodeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final RecyclerView lv;

    @NonNull
    public final TextView subscribeBtn;

    @Bindable
    protected MilianCodeBean mBean;

    protected ItemMilianCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarIv,
            RecyclerView lv,
            TextView subscribeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.lv = lv;
        this.subscribeBtn = subscribeBtn;
    }

    public abstract void setBean(@Nullable MilianCodeBean bean);

    @NonNull
    public static ItemMilianCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component. root supplies layout parameters, and
        // attachToRoot chooses whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMilianCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMilianCodeBinding)inflateInternal(inflater, R.layout.item_milian_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMilianCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMilianCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row gets layout parameters only when a container adds
        // it.
        return (ItemMilianCodeBinding)inflateInternal(inflater, R.layout.item_milian_code, null, false, component);
    }

    public static ItemMilianCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilianCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating, and casts the result to this layout's type.
        return (ItemMilianCodeBinding)bind(component, view, R.layout.item_milian_code);
    }
}
