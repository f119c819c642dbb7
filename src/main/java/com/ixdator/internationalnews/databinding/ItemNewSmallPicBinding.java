/*
 * Gives typed access to item_new_small_pic and exposes eight child views as final fields: six
 * TextViews, one ImageView and a plain View named line. Inflate builds the tree from the layout
 * and bind wraps an existing one. Both end in the library creating the binding for this layout id.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ItemNewSmallPicBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView daySmallNameTv;
    public final android.widget.ImageView daySmallThumbIv;
    public final android.widget.TextView daySmallTitleTv;
    public final android.widget.TextView dayTimeTv;
    public final android.widget.TextView digNumTv;
    /**
     * This field is a plain View, not a TextView, so only View methods are available on it.
     */
    public final android.view.View line;
    public final android.widget.TextView tagTv;
    public final android.widget.TextView timeTv;


    /**
     * The parameters come in name order, which differs from the id numbering in the subclass. For
     * example, daySmallNameTv comes first here but fills slot 3 there, so a reordering must change
     * both files.
     */
    protected ItemNewSmallPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView daySmallNameTv
        , android.widget.ImageView daySmallThumbIv
        , android.widget.TextView daySmallTitleTv
        , android.widget.TextView dayTimeTv
        , android.widget.TextView digNumTv
        , android.view.View line
        , android.widget.TextView tagTv
        , android.widget.TextView timeTv
    ) {
        // The base constructor runs before the fields are set, so none of them can be read until
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.daySmallNameTv = daySmallNameTv;
        this.daySmallThumbIv = daySmallThumbIv;
        this.daySmallTitleTv = daySmallTitleTv;
        this.dayTimeTv = dayTimeTv;
        this.digNumTv = digNumTv;
        this.line = line;
        this.tagTv = tagTv;
        this.timeTv = timeTv;
    }

    /**
     * When attachToRoot is true the view is added to root. Otherwise root only supplies layout
     * params.
     */
    public static ItemNewSmallPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewSmallPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewSmallPicBinding)inflateInternal(inflater, R.layout.item_new_small_pic, root, attachToRoot, bindingComponent);
    }
    public static ItemNewSmallPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewSmallPicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated detached, with no parent layout params.
        return (ItemNewSmallPicBinding)inflateInternal(inflater, R.layout.item_new_small_pic, null, false, bindingComponent);
    }
    public static ItemNewSmallPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewSmallPicBinding bind(View view, Object bindingComponent) {
        // This binds a view already inflated from item_new_small_pic.
        return (ItemNewSmallPicBinding)bind(bindingComponent, view, R.layout.item_new_small_pic);
    }
}
