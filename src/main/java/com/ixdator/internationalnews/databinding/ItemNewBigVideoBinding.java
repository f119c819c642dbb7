/*
 * Typed view handle for the item_new_big_video layout, with no data variables. It exposes eleven
 * views as public final fields: seven TextViews, two ImageViews, a FrameLayout and a plain View
 * named line. The constructor receives each view already resolved by a subclass and stores it
 * once. The static inflate overloads inflate R.layout.item_new_big_video through
 * ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads wrap an
 * existing view. Overloads that omit a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewBigVideoBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView dayAvatarIv;
    public final android.widget.TextView dayNameTv;
    public final android.widget.ImageView dayThumbIv;
    public final android.widget.FrameLayout dayThumbLayout;
    public final android.widget.TextView dayTimeTv;
    public final android.widget.TextView dayTitleTv;
    public final android.widget.TextView dayTopicTv;
    public final android.widget.TextView digNumTv;
    /**
     * Declared as android.view.View, so only general View methods are available on it without a
     * cast.
     */
    public final android.view.View line;
    public final android.widget.TextView tagTv;
    public final android.widget.TextView timeTv;


    /**
     * Parameters come in alphabetical field order. A subclass must pass each view to its matching
     * parameter: seven share the TextView type, so a swap would still compile.
     */
    protected ItemNewBigVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dayAvatarIv
        , android.widget.TextView dayNameTv
        , android.widget.ImageView dayThumbIv
        , android.widget.FrameLayout dayThumbLayout
        , android.widget.TextView dayTimeTv
        , android.widget.TextView dayTitleTv
        , android.widget.TextView dayTopicTv
        , android.widget.TextView digNumTv
        , android.view.View line
        , android.widget.TextView tagTv
        , android.widget.TextView timeTv
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayAvatarIv = dayAvatarIv;
        this.dayNameTv = dayNameTv;
        this.dayThumbIv = dayThumbIv;
        this.dayThumbLayout = dayThumbLayout;
        this.dayTimeTv = dayTimeTv;
        this.dayTitleTv = dayTitleTv;
        this.dayTopicTv = dayTopicTv;
        this.digNumTv = digNumTv;
        this.line = line;
        this.tagTv = tagTv;
        this.timeTv = timeTv;
    }

    public static ItemNewBigVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBigVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches to root only when attachToRoot is true. Otherwise a non-null root is still used
        // to build layout params.
        return (ItemNewBigVideoBinding)inflateInternal(inflater, R.layout.item_new_big_video, root, attachToRoot, bindingComponent);
    }
    public static ItemNewBigVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBigVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached.
        return (ItemNewBigVideoBinding)inflateInternal(inflater, R.layout.item_new_big_video, null, false, bindingComponent);
    }
    public static ItemNewBigVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBigVideoBinding bind(View view, Object bindingComponent) {
        // Uses an existing view instead of inflating. It is expected to be the root of an
        // item_new_big_video layout.
        return (ItemNewBigVideoBinding)bind(bindingComponent, view, R.layout.item_new_big_video);
    }
}
