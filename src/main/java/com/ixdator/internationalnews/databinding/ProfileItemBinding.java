/*
 * Gives typed access to the profile item layout: a bottom line view, an icon, a text and the
 * RelativeLayout that holds them, all as public final fields. The static inflate overloads build
 * profile_item, and the bind overloads wrap a view already inflated from it. The forms without a
 * component pass DataBindingUtil's default one to the deprecated forms, which cast the base-class
 * result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public final View profileItemBottomLine;
    public final ImageView profileItemIv;
    public final RelativeLayout profileItemLayout;
    public final TextView profileItemTv;

    /**
     * Subclasses supply the views already found in the layout, in the order line, icon, container,
     * text; each is assigned once and never changed.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View profileItemBottomLine
        , ImageView profileItemIv
        , RelativeLayout profileItemLayout
        , TextView profileItemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileItemBottomLine = profileItemBottomLine;
        this.profileItemIv = profileItemIv;
        this.profileItemLayout = profileItemLayout;
        this.profileItemTv = profileItemTv;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProfileItemBinding)inflateInternal(inflater, R.layout.profile_item, root, attachToRoot, bindingComponent);
    }
    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root and attachToRoot false, the new tree is returned unattached, so the
        // caller must add it to a parent.
        return (ProfileItemBinding)inflateInternal(inflater, R.layout.profile_item, null, false, bindingComponent);
    }
    public static ProfileItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileItemBinding bind(View view, Object bindingComponent) {
        return (ProfileItemBinding)bind(bindingComponent, view, R.layout.profile_item);
    }
}
