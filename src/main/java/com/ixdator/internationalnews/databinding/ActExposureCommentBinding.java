/*
 * Abstract binding for the exposure comment layout. It exposes the bottom bar, comment input,
 * pull-to-refresh list, send button and the included title bar's binding as public final fields.
 * Static factories inflate act_exposure_comment or bind an existing view. Because topLayout is a
 * nested binding rather than a view, the constructor registers it as contained right after
 * assigning it. Factories without a component argument take DataBindingUtil's default and forward
 * to the deprecated overloads.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActExposureCommentBinding extends ViewDataBinding {


    // views
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.EditText commentEt;
    public final com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView;
    public final android.widget.TextView sendBtn;
    /**
     * A nested binding for the included title bar, not a plain view; callers reach the title bar's
     * views through it.
     */
    public final com.ixdator.internationalnews.databinding.TitleBarBinding topLayout;


    protected ActExposureCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.EditText commentEt
        , com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView recyclerView
        , android.widget.TextView sendBtn
        , com.ixdator.internationalnews.databinding.TitleBarBinding topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.commentEt = commentEt;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
        this.topLayout = topLayout;
        // Linking the child here, in the parent constructor, means it is already attached when the
        // subclass constructor later calls invalidateAll.
        setContainedBinding(this.topLayout);
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only to supply layout
     * parameters.
     */
    public static ActExposureCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActExposureCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActExposureCommentBinding)inflateInternal(inflater, R.layout.act_exposure_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view must be attached by the caller.
     */
    public static ActExposureCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActExposureCommentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActExposureCommentBinding)inflateInternal(inflater, R.layout.act_exposure_comment, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from act_exposure_comment, using the default component.
     */
    public static ActExposureCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActExposureCommentBinding bind(View view, Object bindingComponent) {
        return (ActExposureCommentBinding)bind(bindingComponent, view, R.layout.act_exposure_comment);
    }
}
