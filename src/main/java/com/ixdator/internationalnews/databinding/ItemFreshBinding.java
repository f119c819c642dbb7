/*
 * Declares the typed view holder for the item_fresh layout: thirteen non-null view fields and one
 * bindable FreshThingBean, with setBean left to the concrete subclass. The static inflate and bind
 * methods are the entry points. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_fresh and cast the result. The
 * fields are final and assigned once in the constructor, so a holder always refers to the views of
 * the layout it was created for.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.base.widget.NestGridView;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;

public abstract class ItemFreshBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final TextView bottomTitleTv;

    @NonNull
    public final TextView commentBtn;

    @NonNull
    public final NestGridView gv;

    @NonNull
    public final TextView itemFreshLocationTv;

    @NonNull
    public final FrameLayout itemFreshVideoLayout;

    @NonNull
    public final ImageView itemFreshVideoPicIv;

    @NonNull
    public final ImageView itemFreshVideoPlayIv;

    @NonNull
    public final MyJzvdStd jzVideo;

    @NonNull
    public final TextView praiseBtn;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final TextView shareBtn;

    @NonNull
    public final TextView subscribeBtn;

    /**
     * Current bean, written by the subclass's setBean and read when bindings run; it is null until
     * one is set.
     */
    @Bindable
    protected FreshThingBean mBean;

    /**
     * The views arrive already found and cast by the subclass, so the parameter order must match
     * the order in which the subclass passes them.
     */
    protected ItemFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarIv,
            TextView bottomTitleTv,
            TextView commentBtn,
            NestGridView gv,
            TextView itemFreshLocationTv,
            FrameLayout itemFreshVideoLayout,
            ImageView itemFreshVideoPicIv,
            ImageView itemFreshVideoPlayIv,
            MyJzvdStd jzVideo,
            TextView praiseBtn,
            RelativeLayout rela,
            TextView shareBtn,
            TextView subscribeBtn) {
        // The local field count tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.bottomTitleTv = bottomTitleTv;
        this.commentBtn = commentBtn;
        this.gv = gv;
        this.itemFreshLocationTv = itemFreshLocationTv;
        this.itemFreshVideoLayout = itemFreshVideoLayout;
        this.itemFreshVideoPicIv = itemFreshVideoPicIv;
        this.itemFreshVideoPlayIv = itemFreshVideoPlayIv;
        this.jzVideo = jzVideo;
        this.praiseBtn = praiseBtn;
        this.rela = rela;
        this.shareBtn = shareBtn;
        this.subscribeBtn = subscribeBtn;
    }

    /**
     * Implementations store the bean and schedule a rebind; null is allowed.
     */
    public abstract void setBean(@Nullable FreshThingBean bean);

    @NonNull
    public static ItemFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for R.layout.item_fresh;
        // attachToRoot true adds the inflated view to root.
        return (ItemFreshBinding)inflateInternal(inflater, R.layout.item_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view detached, so no parent layout params are
        // applied.
        return (ItemFreshBinding)inflateInternal(inflater, R.layout.item_fresh, null, false, component);
    }

    public static ItemFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from R.layout.item_fresh because the
        // lookup is keyed by that layout id.
        return (ItemFreshBinding)bind(component, view, R.layout.item_fresh);
    }
}
