/*
 * Declares the profile-editing screen's binding as an abstract type. It holds six public final
 * view fields, each filled once by the subclass constructor. Static factories either inflate
 * act_edit_profile or attach to a view already inflated from it. Each factory without a component
 * argument resolves DataBindingUtil's default component and delegates to its deprecated twin,
 * which does the work through inflateInternal or bind.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActEditProfileBinding extends ViewDataBinding {


    // views
    public final com.ixdator.internationalnews.base.widget.CircleImageView avatarIv;
    public final android.widget.TextView ethWalletTv;
    public final android.widget.TextView mobileTv;
    public final android.widget.TextView nickNameEt;
    public final android.widget.TextView realNameTv;
    public final android.widget.TextView signEt;


    /**
     * Views arrive already resolved from the layout. _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected ActEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.CircleImageView avatarIv
        , android.widget.TextView ethWalletTv
        , android.widget.TextView mobileTv
        , android.widget.TextView nickNameEt
        , android.widget.TextView realNameTv
        , android.widget.TextView signEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.ethWalletTv = ethWalletTv;
        this.mobileTv = mobileTv;
        this.nickNameEt = nickNameEt;
        this.realNameTv = realNameTv;
        this.signEt = signEt;
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only to supply layout
     * parameters.
     */
    public static ActEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActEditProfileBinding)inflateInternal(inflater, R.layout.act_edit_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ActEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActEditProfileBinding)inflateInternal(inflater, R.layout.act_edit_profile, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from act_edit_profile. The layout id passed on
     * selects which binding class is built for it.
     */
    public static ActEditProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditProfileBinding bind(View view, Object bindingComponent) {
        return (ActEditProfileBinding)bind(bindingComponent, view, R.layout.act_edit_profile);
    }
}
