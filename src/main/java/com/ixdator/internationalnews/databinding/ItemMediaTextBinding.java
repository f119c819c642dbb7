/*
 * Gives typed access to the item_media_text row layout. Only two views with ids are exposed, an
 * edit text view and an unrelease image, together with the NewsListBean the row displays. All
 * inflate and bind factories resolve to the library's inflateInternal or bind with
 * R.layout.item_media_text. After that, setBean hands the data to the implementing subclass, which
 * renders it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public abstract class ItemMediaTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView editBtn;

    @NonNull
    public final ImageView unreleaseIv;

    @Bindable
    protected NewsListBean mBean;

    protected ItemMediaTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editBtn,
            ImageView unreleaseIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBtn = editBtn;
        this.unreleaseIv = unreleaseIv;
    }

    public abstract void setBean(@Nullable NewsListBean bean);

    @NonNull
    public static ItemMediaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil. root gives layout parameters, and
        // attachToRoot decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMediaTextBinding)inflateInternal(inflater, R.layout.item_media_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so layout parameters come from whichever container adds the row
        // later.
        return (ItemMediaTextBinding)inflateInternal(inflater, R.layout.item_media_text, null, false, component);
    }

    public static ItemMediaTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout without inflating. A view from any other layout
        // breaks the cast.
        return (ItemMediaTextBinding)bind(component, view, R.layout.item_media_text);
    }
}
