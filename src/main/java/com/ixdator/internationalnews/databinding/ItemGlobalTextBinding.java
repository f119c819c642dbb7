/*
 * Typed holder for the item_global_text layout, exposing the avatarIv CircleImageView and a
 * bindable GlobalBean.MediaNewsBean that the concrete subclass renders. Instances come from the
 * static inflate and bind methods. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one, which call inflateInternal or
 * bind with R.layout.item_global_text and cast the result.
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
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

public abstract class ItemGlobalTextBinding extends ViewDataBinding {

    public final com.ixdator.internationalnews.base.widget.CircleImageView avatarIv;

    /**
     * Holds the media news item most recently passed to setBean; it is null until then and is read
     * when bindings execute.
     */
    @Bindable
    protected GlobalBean.MediaNewsBean mBean;

    protected ItemGlobalTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.CircleImageView avatarIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
    }

    /**
     * Subclasses store the bean, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable GlobalBean.MediaNewsBean bean);

    public static ItemGlobalTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater, where true attaches the new view to
        // root.
        return (ItemGlobalTextBinding)inflateInternal(inflater, R.layout.item_global_text, root, attachToRoot, bindingComponent);
    }
    public static ItemGlobalTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the returned root view stands alone.
        return (ItemGlobalTextBinding)inflateInternal(inflater, R.layout.item_global_text, null, false, bindingComponent);
    }
    public static ItemGlobalTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGlobalTextBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding is created for the given view.
        return (ItemGlobalTextBinding)bind(bindingComponent, view, R.layout.item_global_text);
    }
}
