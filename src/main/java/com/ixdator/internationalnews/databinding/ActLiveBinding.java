/*
 * Holds final references to the sixteen views of the act_live layout, among them the MyJzvdStd
 * player, a SurfaceView, the live and interaction views with their labels, bottomLayout and the
 * share and back buttons. Being abstract, it only stores what its protected constructor receives.
 * The static inflate and bind methods have ViewDataBinding build the concrete binding for
 * R.layout.act_live, which finds the views and passes them in. Overloads that omit the component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept it as
 * Object.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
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

public abstract class ActLiveBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor, so they keep referring to the
     * tree this binding was created for.
     */
    @NonNull
    public final ImageButton activityKechengDetailBackBtn;

    @NonNull
    public final FrameLayout activityKechengDetailFrame;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView cltBtn;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final TextView interactionTv;

    @NonNull
    public final LinearLayout interactionView;

    @NonNull
    public final MyJzvdStd jzVideo;

    @NonNull
    public final TextView liveBookTv;

    @NonNull
    public final TextView liveTv;

    @NonNull
    public final LinearLayout liveView;

    @NonNull
    public final RelativeLayout rela;

    @NonNull
    public final ImageView shareBtn;

    @NonNull
    public final SurfaceView surfaceview1;

    @NonNull
    public final ImageView thumbIv;

    /**
     * Copies each argument into its field without checks. The parameters are in alphabetical field
     * order, and several neighbours share a type (liveBookTv and liveTv are both TextViews, cltBtn
     * and shareBtn both ImageViews), so a subclass that passes two in the wrong order still
     * compiles but crosses the references.
     */
    protected ActLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton activityKechengDetailBackBtn, FrameLayout activityKechengDetailFrame,
        LinearLayout bottomLayout, ImageView cltBtn, TextView commentTv, FrameLayout fragment,
        TextView interactionTv, LinearLayout interactionView, MyJzvdStd jzVideo,
        TextView liveBookTv, TextView liveTv, LinearLayout liveView, RelativeLayout rela,
        ImageView shareBtn, SurfaceView surfaceview1, ImageView thumbIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityKechengDetailBackBtn = activityKechengDetailBackBtn;
        this.activityKechengDetailFrame = activityKechengDetailFrame;
        this.bottomLayout = bottomLayout;
        this.cltBtn = cltBtn;
        this.commentTv = commentTv;
        this.fragment = fragment;
        this.interactionTv = interactionTv;
        this.interactionView = interactionView;
        this.jzVideo = jzVideo;
        this.liveBookTv = liveBookTv;
        this.liveTv = liveTv;
        this.liveView = liveView;
        this.rela = rela;
        this.shareBtn = shareBtn;
        this.surfaceview1 = surfaceview1;
        this.thumbIv = thumbIv;
    }

    /**
     * Inflates act_live with the default component; root supplies layout parameters and, if
     * attachToRoot is true, becomes the parent of the new tree.
     */
    @NonNull
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds this layout id; the explicit type argument returns
        // ActLiveBinding without a cast.
        return ViewDataBinding.<ActLiveBinding>inflateInternal(inflater, R.layout.act_live, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the root view goes.
     */
    @NonNull
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the root's layout attributes have no container to apply to
        // during inflation.
        return ViewDataBinding.<ActLiveBinding>inflateInternal(inflater, R.layout.act_live, null, false, component);
    }

    /**
     * Binds a tree that was already inflated from act_live.
     */
    public static ActLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #bind(View)}
     */
    @Deprecated
    public static ActLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding by layout id and returns ViewDataBinding, so the result
        // is cast here.
        return (ActLiveBinding)bind(component, view, R.layout.act_live);
    }
}
