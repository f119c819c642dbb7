/*
 * Holds final references to the fourteen views of the act_info_video_detail layout, among them the
 * MyJzvdStd player jzVideo, the PullToRefreshRecyclerView and the outer rootLayout, so callers
 * reach them without findViewById. The class is abstract and only stores what its protected
 * constructor receives. The static inflate and bind methods have ViewDataBinding build the
 * concrete binding for this layout id, and that binding looks the views up and passes them in.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes it as Object.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public abstract class ActInfoVideoDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set only in the constructor, so a binding keeps pointing at
     * the same view objects for its whole life; a newly inflated copy of the layout needs a new
     * binding.
     */
    @NonNull
    public final ImageButton activityKechengDetailBackBtn;

    @NonNull
    public final FrameLayout activityKechengDetailFrame;

    @NonNull
    public final View alphaBlackView;

    @NonNull
    public final ImageView cltBtn;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final MyJzvdStd jzVideo;

    @NonNull
    public final TextView payPayTv;

    @NonNull
    public final LinearLayout payPlayLayout;

    @NonNull
    public final PullToRefreshRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView scoreDescTv;

    @NonNull
    public final LinearLayout share4Coin;

    @NonNull
    public final ImageView thumbIv;

    /**
     * Stores each argument as given, with no checks. The parameters follow the alphabetical order
     * of the field names, not the views' places in the layout, so a subclass must pass views in
     * exactly this order; alphaBlackView and cltBtn, for instance, both accept an
     * ImageView-compatible view and a swap would still compile. _localFieldCount tells the base
     * class how many observable fields to watch, and the subclass in this document passes 0.
     */
    protected ActInfoVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton activityKechengDetailBackBtn, FrameLayout activityKechengDetailFrame,
        View alphaBlackView, ImageView cltBtn, ImageView editBtn, MyJzvdStd jzVideo,
        TextView payPayTv, LinearLayout payPlayLayout, PullToRefreshRecyclerView recyclerView,
        RelativeLayout rela, LinearLayout rootLayout, TextView scoreDescTv, LinearLayout share4Coin,
        ImageView thumbIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityKechengDetailBackBtn = activityKechengDetailBackBtn;
        this.activityKechengDetailFrame = activityKechengDetailFrame;
        this.alphaBlackView = alphaBlackView;
        this.cltBtn = cltBtn;
        this.editBtn = editBtn;
        this.jzVideo = jzVideo;
        this.payPayTv = payPayTv;
        this.payPlayLayout = payPlayLayout;
        this.recyclerView = recyclerView;
        this.rela = rela;
        this.rootLayout = rootLayout;
        this.scoreDescTv = scoreDescTv;
        this.share4Coin = share4Coin;
        this.thumbIv = thumbIv;
    }

    /**
     * Inflates act_info_video_detail with the default component. root supplies layout parameters
     * for the new tree and, when attachToRoot is true, also becomes its parent.
     */
    @NonNull
    public static ActInfoVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup,
     * boolean)}
     */
    @NonNull
    @Deprecated
    public static ActInfoVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflation and binding for this layout id; the explicit type
        // argument gives the result its concrete type without a cast.
        return ViewDataBinding.<ActInfoVideoDetailBinding>inflateInternal(inflater, R.layout.act_info_video_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's own layout attributes get no container to apply to
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActInfoVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActInfoVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActInfoVideoDetailBinding>inflateInternal(inflater, R.layout.act_info_video_detail, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from act_info_video_detail, using the default
     * component.
     */
    public static ActInfoVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #bind(View)}
     */
    @Deprecated
    public static ActInfoVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id and returns the general ViewDataBinding
        // type, hence the cast.
        return (ActInfoVideoDetailBinding)bind(component, view, R.layout.act_info_video_detail);
    }
}
