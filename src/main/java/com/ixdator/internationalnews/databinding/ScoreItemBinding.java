/*
 * Binding contract for one credit history row (R.layout.score_item). It keeps the
 * MyScoreListBean.ScoreBean being shown in mBean and declares setBean, which the subclass
 * implements to store the bean and schedule a rebind. The static factories inflate the row or
 * attach to a row that is already inflated, using DataBindingUtil's default component unless one
 * is passed.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.profile.bean.MyScoreListBean;

public abstract class ScoreItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings. It may be null, in which case the row shows no text.
     */
    protected MyScoreListBean.ScoreBean mBean;

    protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable MyScoreListBean.ScoreBean bean);

    public static ScoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing the parent, as a list adapter would, lets the row take its layout params from
        // that parent.
        return (ScoreItemBinding)inflateInternal(inflater, R.layout.score_item, root, attachToRoot, bindingComponent);
    }
    public static ScoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the row's layout params stay unresolved until the view is
        // added to a container.
        return (ScoreItemBinding)inflateInternal(inflater, R.layout.score_item, null, false, bindingComponent);
    }
    public static ScoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemBinding bind(View view, Object bindingComponent) {
        return (ScoreItemBinding)bind(bindingComponent, view, R.layout.score_item);
    }
}
