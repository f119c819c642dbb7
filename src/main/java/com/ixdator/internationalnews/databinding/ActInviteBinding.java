package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

/**
 * View holder for R.layout.act_invite: the code input, the inviter title and the confirm button.
 */
public abstract class ActInviteBinding extends ViewDataBinding {

    @NonNull
    public final EditText inviteCodeEt;

    @NonNull
    public final TextView inviterTitleTv;

    @NonNull
    public final TextView okBtn;

    /**
     * Parameter order is inviteCodeEt, inviterTitleTv, okBtn. The two TextViews must not be
     * swapped, since a swap still compiles.
     */
    protected ActInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inviteCodeEt, TextView inviterTitleTv, TextView okBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeEt = inviteCodeEt;
        this.inviterTitleTv = inviterTitleTv;
        this.okBtn = okBtn;
    }

    /**
     * attachToRoot decides whether the tree is added to root; if it is not, root only supplies
     * layout params.
     */
    @NonNull
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActInviteBinding>inflateInternal(inflater, R.layout.act_invite, root, attachToRoot, component);
    }

    /**
     * The result is detached, and the caller adds it to a parent.
     */
    @NonNull
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActInviteBinding>inflateInternal(inflater, R.layout.act_invite, null, false, component);
    }

    /**
     * Expects the root view of an act_invite layout.
     */
    public static ActInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * This method is deprecated and you should use {@link #bind(View)}
     */
    @Deprecated
    public static ActInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActInviteBinding)bind(component, view, R.layout.act_invite);
    }
}
