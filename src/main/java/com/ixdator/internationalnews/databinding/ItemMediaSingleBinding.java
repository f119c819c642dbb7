/*
 * Gives typed access to the item_media_single row layout. It holds the four views that have ids
 * (an edit text view, a state text view, a thumbnail image and an unrelease image) and the
 * NewsListBean the row shows. Every inflate and bind factory ends in the library's inflateInternal
 * or bind with R.layout.item_media_single. Callers then pass a bean to setBean, and the
 * implementing subclass turns it into row text.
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

public abstract class ItemMediaSingleBinding extends ViewDataBinding {
    @NonNull
    public final TextView editBtn;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final ImageView thumbIv;

    @NonNull
    public final ImageView unreleaseIv;

    @Bindable
    protected NewsListBean mBean;

    protected ItemMediaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editBtn,
            TextView stateTv,
            ImageView thumbIv,
            ImageView unreleaseIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBtn = editBtn;
        this.stateTv = stateTv;
        this.thumbIv = thumbIv;
        this.unreleaseIv = unreleaseIv;
    }

    public abstract void setBean(@Nullable NewsListBean bean);

    @NonNull
    public static ItemMediaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. root supplies layout parameters, and
        // if attachToRoot is true it also becomes the row's parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMediaSingleBinding)inflateInternal(inflater, R.layout.item_media_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the row has no layout parameters until a
        // container adds it.
        return (ItemMediaSingleBinding)inflateInternal(inflater, R.layout.item_media_single, null, false, component);
    }

    public static ItemMediaSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one. The cast holds only for a
        // view of this layout.
        return (ItemMediaSingleBinding)bind(component, view, R.layout.item_media_single);
    }
}
