/*
 * Typed view handle for the item_new_city_record_big_video_layout layout. It exposes twelve views
 * as public final fields: six TextViews, three ImageViews, a FrameLayout and two plain Views. It
 * declares no data variables, so it only saves callers the view lookups. The static inflate
 * overloads create it from R.layout.item_new_city_record_big_video_layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewCityRecordBigVideoLayoutBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView authorTv;
    public final android.widget.ImageView avatarIv;
    /**
     * cuLine and xiLine are plain Views, so only general View methods apply to them without a
     * cast.
     */
    public final android.view.View cuLine;
    public final android.widget.TextView durationTv;
    public final android.widget.ImageView playIv;
    public final android.widget.TextView shareTv;
    public final android.widget.ImageView thumbIv;
    public final android.widget.FrameLayout thumbLayout;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    public final android.view.View xiLine;
    public final android.widget.TextView zanTv;


    /**
     * Parameters are in alphabetical field order. Six TextViews and three ImageViews share types
     * here, so passing views out of place would compile but wire the wrong view.
     */
    protected ItemNewCityRecordBigVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authorTv
        , android.widget.ImageView avatarIv
        , android.view.View cuLine
        , android.widget.TextView durationTv
        , android.widget.ImageView playIv
        , android.widget.TextView shareTv
        , android.widget.ImageView thumbIv
        , android.widget.FrameLayout thumbLayout
        , android.widget.TextView timeTv
        , android.widget.TextView titleTv
        , android.view.View xiLine
        , android.widget.TextView zanTv
    ) {
        // _localFieldCount is forwarded for the superclass's observer bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.avatarIv = avatarIv;
        this.cuLine = cuLine;
        this.durationTv = durationTv;
        this.playIv = playIv;
        this.shareTv = shareTv;
        this.thumbIv = thumbIv;
        this.thumbLayout = thumbLayout;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.xiLine = xiLine;
        this.zanTv = zanTv;
    }

    public static ItemNewCityRecordBigVideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordBigVideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches to root only when attachToRoot is true. When not attaching, a non-null root
        // still supplies layout params.
        return (ItemNewCityRecordBigVideoLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_record_big_video_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCityRecordBigVideoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordBigVideoLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the root view comes back detached.
        return (ItemNewCityRecordBigVideoLayoutBinding)inflateInternal(inflater, R.layout.item_new_city_record_big_video_layout, null, false, bindingComponent);
    }
    public static ItemNewCityRecordBigVideoLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewCityRecordBigVideoLayoutBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view, expected to be the root of this layout, instead of inflating.
        return (ItemNewCityRecordBigVideoLayoutBinding)bind(bindingComponent, view, R.layout.item_new_city_record_big_video_layout);
    }
}
