/*
 * Gives typed access to the act_my_media_info layout. Nine views, eight text views and one avatar
 * image view, are held as public fields for callers to fill. The static factories inflate the
 * layout, optionally into a parent, or bind a view already inflated from it. Those without a
 * component argument use the default component and return the concrete binding that the framework
 * creates.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActMyMediaInfoBinding extends ViewDataBinding {
    public final TextView accountIntroTv;
    public final TextView accountNameTv;
    public final ImageView avatarIv;
    public final TextView connectEmailTv;
    public final TextView connectMobileTv;
    public final TextView focusFieldTv;
    public final TextView nameTv;
    public final TextView otherConnectTv;
    public final TextView typeLabelTv;

    /**
     * Parameters come in alphabetical order of field name, not in layout order. A subclass must
     * pass views in exactly this order, because with eight TextViews a mix-up would still cast and
     * would quietly swap fields.
     */
    protected ActMyMediaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountIntroTv
        , TextView accountNameTv
        , ImageView avatarIv
        , TextView connectEmailTv
        , TextView connectMobileTv
        , TextView focusFieldTv
        , TextView nameTv
        , TextView otherConnectTv
        , TextView typeLabelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIntroTv = accountIntroTv;
        this.accountNameTv = accountNameTv;
        this.avatarIv = avatarIv;
        this.connectEmailTv = connectEmailTv;
        this.connectMobileTv = connectMobileTv;
        this.focusFieldTv = focusFieldTv;
        this.nameTv = nameTv;
        this.otherConnectTv = otherConnectTv;
        this.typeLabelTv = typeLabelTv;
    }

    public static ActMyMediaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyMediaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return (ActMyMediaInfoBinding)inflateInternal(inflater, R.layout.act_my_media_info, root, attachToRoot, bindingComponent);
    }
    public static ActMyMediaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyMediaInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActMyMediaInfoBinding)inflateInternal(inflater, R.layout.act_my_media_info, null, false, bindingComponent);
    }
    public static ActMyMediaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyMediaInfoBinding bind(View view, Object bindingComponent) {
        // The layout id tells the framework which binding class to build for the view.
        return (ActMyMediaInfoBinding)bind(bindingComponent, view, R.layout.act_my_media_info);
    }
}
