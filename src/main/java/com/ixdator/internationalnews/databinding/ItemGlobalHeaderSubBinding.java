/*
 * Base type for the header sub-item binding, exposing the avatar CircleImageView and the
 * GlobalBean.MediaBean variable. The static inflate and bind helpers all resolve to layout
 * item_global_header_sub. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setBean, which must store mBean and
 * schedule a rebind so that getBean and the views agree.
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

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

public abstract class ItemGlobalHeaderSubBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;
    @Bindable
    protected GlobalBean.MediaBean mBean;

    protected ItemGlobalHeaderSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
    }
    public abstract void setBean(@Nullable GlobalBean.MediaBean bean);

    @Nullable
    public GlobalBean.MediaBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGlobalHeaderSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalHeaderSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ItemGlobalHeaderSubBinding>inflateInternal(inflater, R.layout.item_global_header_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlobalHeaderSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalHeaderSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view stays detached until the caller adds it.
        return ViewDataBinding.<ItemGlobalHeaderSubBinding>inflateInternal(inflater, R.layout.item_global_header_sub, null, false, component);
    }

    @NonNull
    public static ItemGlobalHeaderSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlobalHeaderSubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // item_global_header_sub.
        return (ItemGlobalHeaderSubBinding)bind(component, view, R.layout.item_global_header_sub);
    }
}
