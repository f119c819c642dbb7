/*
 * Declares the typed binding for the media home header: six public view handles plus a bindable
 * MediaHeaderBean that subclasses push into the header's text views. Callers get an instance
 * through the static inflate overloads, which build media_home_header, or through the bind
 * overloads, which wrap an existing view. The short forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms. After that, setBean supplies the data, and the
 * binding refreshes its views on its next rebind.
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
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;

public abstract class MediaHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView focusBtn;

    @NonNull
    public final TextView releaseBtn;

    @NonNull
    public final ImageView shareBtn;

    @NonNull
    public final ImageView sourceIv;

    /**
     * Kept here so subclasses can read it during a rebind; MediaHomeHeaderBindingImpl writes it in
     * setBean, and it may be null.
     */
    @Bindable
    protected MediaHomeBean.MediaHeaderBean mBean;

    protected MediaHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarIv,
            ImageView backBtn,
            TextView focusBtn,
            TextView releaseBtn,
            ImageView shareBtn,
            ImageView sourceIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.backBtn = backBtn;
        this.focusBtn = focusBtn;
        this.releaseBtn = releaseBtn;
        this.shareBtn = shareBtn;
        this.sourceIv = sourceIv;
    }

    /**
     * MediaHomeHeaderBindingImpl stores the bean, sets a dirty bit and requests a rebind so the
     * header texts are read again; null is accepted.
     */
    public abstract void setBean(@Nullable MediaHomeBean.MediaHeaderBean bean);

    @NonNull
    public static MediaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MediaHomeHeaderBinding)inflateInternal(inflater, R.layout.media_home_header, root, attachToRoot, component);
    }

    @NonNull
    public static MediaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MediaHomeHeaderBinding)inflateInternal(inflater, R.layout.media_home_header, null, false, component);
    }

    /**
     * Looks up the binding for a view inflated from media_home_header; the view must come from
     * that layout for the cast to hold.
     */
    public static MediaHomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MediaHomeHeaderBinding)bind(component, view, R.layout.media_home_header);
    }
}
