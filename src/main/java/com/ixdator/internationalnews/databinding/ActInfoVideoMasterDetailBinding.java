/*
 * Gives typed, final access to the seventeen views of the act_info_video_master_detail layout,
 * including the MyJzvdStd player, the intro, catalog and comment views with their text labels, a
 * FrameLayout named fragment, and the buy button with its label. The abstract class only keeps
 * what its protected constructor is given. Its static inflate and bind methods let ViewDataBinding
 * create the concrete binding for this layout, which finds the views and supplies them. Each
 * method without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActInfoVideoMasterDetailBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned only in the constructor, so they stay tied to the view
     * tree this binding was built from.
     */
    @NonNull
    public final ImageButton activityKechengDetailBackBtn;

    @NonNull
    public final FrameLayout activityKechengDetailFrame;

    @NonNull
    public final LinearLayout buyBtn;

    @NonNull
    public final TextView buyTv;

    @NonNull
    public final TextView catalogTv;

    @NonNull
    public final LinearLayout catalogView;

    @NonNull
    public final ImageView cltBtn;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final LinearLayout commentView;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final TextView introTv;

    @NonNull
    public final LinearLayout introView;

    @NonNull
    public final MyJzvdStd jzVideo;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final LinearLayout share4Coin;

    @NonNull
    public final ImageView thumbIv;

    /**
     * Copies each argument into its field without checks. The order is alphabetical by field name,
     * and many neighbours share a type (catalogTv and commentTv are both TextViews, catalogView
     * and commentView both LinearLayouts), so passing two of them the wrong way round would
     * compile and silently cross the references. The root LinearLayout has no field here; callers
     * reach it through getRoot().
     */
    protected ActInfoVideoMasterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton activityKechengDetailBackBtn, FrameLayout activityKechengDetailFrame,
        LinearLayout buyBtn, TextView buyTv, TextView catalogTv, LinearLayout catalogView,
        ImageView cltBtn, TextView commentTv, LinearLayout commentView, ImageView editBtn,
        FrameLayout fragment, TextView introTv, LinearLayout introView, MyJzvdStd jzVideo,
        RelativeLayout rela, LinearLayout share4Coin, ImageView thumbIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityKechengDetailBackBtn = activityKechengDetailBackBtn;
        this.activityKechengDetailFrame = activityKechengDetailFrame;
        this.buyBtn = buyBtn;
        this.buyTv = buyTv;
        this.catalogTv = catalogTv;
        this.catalogView = catalogView;
        this.cltBtn = cltBtn;
        this.commentTv = commentTv;
        this.commentView = commentView;
        this.editBtn = editBtn;
        this.fragment = fragment;
        this.introTv = introTv;
        this.introView = introView;
        this.jzVideo = jzVideo;
        this.rela = rela;
        this.share4Coin = share4Coin;
        this.thumbIv = thumbIv;
    }

    /**
     * Inflates act_info_video_master_detail with the default component; root provides layout
     * parameters and, if attachToRoot is true, receives the new tree as a child.
     */
    @NonNull
    public static ActInfoVideoMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActInfoVideoMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal returns the concrete binding type for this
        // layout id with no cast.
        return ViewDataBinding.<ActInfoVideoMasterDetailBinding>inflateInternal(inflater, R.layout.act_info_video_master_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ActInfoVideoMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActInfoVideoMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the root's layout attributes have no container to apply to
        // at inflation time.
        return ViewDataBinding.<ActInfoVideoMasterDetailBinding>inflateInternal(inflater, R.layout.act_info_video_master_detail, null, false, component);
    }

    /**
     * Binds a view tree that already exists, inflated earlier from act_info_video_master_detail.
     */
    public static ActInfoVideoMasterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #bind(View)}
     */
    @Deprecated
    public static ActInfoVideoMasterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding from the layout id and returns ViewDataBinding, so
        // the result is cast to this type.
        return (ActInfoVideoMasterDetailBinding)bind(component, view, R.layout.act_info_video_master_detail);
    }
}
