/*
 * Base type for the small-image news item, exposing the avatar CircleImageView, the review
 * TextView, the thumbnail ImageView and the title TextView, plus the GlobalBean.MediaNewsBean
 * variable. Instances come from the static inflate or bind helpers, each targeting
 * item_global_small_img. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). setBean is left to the subclass, which renders the bean's
 * text fields; neither the thumbnail nor the avatar image is set by this binding.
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
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

public abstract class ItemGlobalSmallImgBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final TextView reviewTv;
    @NonNull
    public final ImageView thumbIv;
    @NonNull
    public final TextView titleTv;
    /**
     * Current bean, returned by getBean and read by the subclass on each rebind.
     */
    @Bindable
    protected GlobalBean.MediaNewsBean mBean;

    /**
     * The views arrive in the order avatar, review, thumbnail, title and are stored unchanged as
     * final fields.
     */
    protected ItemGlobalSmallImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarIv, TextView reviewTv, ImageView thumbIv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.reviewTv = reviewTv;
        this.thumbIv = thumbIv;
        this.titleTv = titleTv;
    }
    public abstract void setBean(@Nullable GlobalBean.MediaNewsBean bean);

    @Nullable
    public GlobalBean.MediaNewsBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGlobalSmallImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalSmallImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when false root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemGlobalSmallImgBinding>inflateInternal(inflater, R.layout.item_global_small_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlobalSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalSmallImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned view.
        return ViewDataBinding.<ItemGlobalSmallImgBinding>inflateInternal(inflater, R.layout.item_global_small_img, null, false, component);
    }

    @NonNull
    public static ItemGlobalSmallImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlobalSmallImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_global_small_img.
        return (ItemGlobalSmallImgBinding)bind(component, view, R.layout.item_global_small_img);
    }
}
