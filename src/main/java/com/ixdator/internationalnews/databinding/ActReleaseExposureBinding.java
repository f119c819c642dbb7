/*
 * Gives typed access to the act_release_exposure layout: two image views, a frame layout, an edit
 * text and a grid view, kept as public fields. The static factories inflate the layout, optionally
 * into a parent, or bind a view already inflated from it. Those without a component argument use
 * the default component.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixdator.internationalnews.R;

public abstract class ActReleaseExposureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addPicDelIv;

    @NonNull
    public final ImageView addPicIv;

    @NonNull
    public final FrameLayout addPicLayout;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final GridView picGv;

    /**
     * Parameters are in alphabetical order of field name. A subclass has to match it, because
     * addPicDelIv and addPicIv are both ImageViews and would swap without any error.
     */
    protected ActReleaseExposureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addPicDelIv,
            ImageView addPicIv,
            FrameLayout addPicLayout,
            EditText contentEt,
            GridView picGv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPicDelIv = addPicDelIv;
        this.addPicIv = addPicIv;
        this.addPicLayout = addPicLayout;
        this.contentEt = contentEt;
        this.picGv = picGv;
    }

    @NonNull
    public static ActReleaseExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null parent is allowed, and attachToRoot decides whether the new view joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReleaseExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActReleaseExposureBinding)inflateInternal(inflater, R.layout.act_release_exposure, root, attachToRoot, component);
    }

    @NonNull
    public static ActReleaseExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReleaseExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated root is detached and gets no container layout
        // parameters.
        return (ActReleaseExposureBinding)inflateInternal(inflater, R.layout.act_release_exposure, null, false, component);
    }

    public static ActReleaseExposureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActReleaseExposureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from act_release_exposure, since its layout id selects the binding
        // class.
        return (ActReleaseExposureBinding)bind(component, view, R.layout.act_release_exposure);
    }
}
