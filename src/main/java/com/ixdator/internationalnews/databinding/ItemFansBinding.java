/*
 * Declares the typed binding for item_fans: a CircleImageView avatar and a TextView focus button
 * as public final fields, and a FansBean held for subclasses that implement setBean. Each static
 * inflate and bind overload passes R.layout.item_fans to the library's inflateInternal or bind and
 * casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.profile.bean.FansBean;

public abstract class ItemFansBinding extends ViewDataBinding {
    public final CircleImageView avatarIv;
    public final TextView focusBtn;

    /**
     * Protected so a subclass's setBean can store the bean; setBean's annotation allows null.
     */
    protected FansBean mBean;

    protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarIv
        , TextView focusBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.focusBtn = focusBtn;
    }

    public abstract void setBean(@Nullable FansBean bean);

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemFansBinding)inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, bindingComponent);
    }
    public static ItemFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFansBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemFansBinding)inflateInternal(inflater, R.layout.item_fans, null, false, bindingComponent);
    }
    /**
     * The view must come from item_fans, since that layout id is passed along.
     */
    public static ItemFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFansBinding bind(View view, Object bindingComponent) {
        return (ItemFansBinding)bind(bindingComponent, view, R.layout.item_fans);
    }
}
