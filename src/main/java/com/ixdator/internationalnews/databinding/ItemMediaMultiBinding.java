/*
 * Typed holder for the item_media_multi layout. It exposes editBtn, the nestGv grid and
 * unreleaseIv as non-null final fields and keeps a bindable NewsListBean whose rendering is left
 * to the subclass's setBean. Callers obtain it through the static inflate and bind methods. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component overloads, which call inflateInternal or bind with R.layout.item_media_multi and cast
 * the result.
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
import com.ixdator.internationalnews.base.widget.NestGridView;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public abstract class ItemMediaMultiBinding extends ViewDataBinding {
    @NonNull
    public final TextView editBtn;

    @NonNull
    public final NestGridView nestGv;

    @NonNull
    public final ImageView unreleaseIv;

    /**
     * The news item last given to setBean; it is null until set and is read when bindings execute.
     */
    @Bindable
    protected NewsListBean mBean;

    /**
     * View parameters must stay in the same order in which the subclass passes them.
     */
    protected ItemMediaMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editBtn,
            NestGridView nestGv,
            ImageView unreleaseIv) {
        // The local field count is forwarded so ViewDataBinding knows how many observable fields
        // to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.editBtn = editBtn;
        this.nestGv = nestGv;
        this.unreleaseIv = unreleaseIv;
    }

    /**
     * Implementations store the bean and schedule a rebind; null is allowed.
     */
    public abstract void setBean(@Nullable NewsListBean bean);

    @NonNull
    public static ItemMediaMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return (ItemMediaMultiBinding)inflateInternal(inflater, R.layout.item_media_multi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is returned detached.
        return (ItemMediaMultiBinding)inflateInternal(inflater, R.layout.item_media_multi, null, false, component);
    }

    public static ItemMediaMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.item_media_multi, so the view must come from that layout
        // for the cast to hold.
        return (ItemMediaMultiBinding)bind(component, view, R.layout.item_media_multi);
    }
}
