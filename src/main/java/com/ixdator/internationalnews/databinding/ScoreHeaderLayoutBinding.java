/*
 * Exposes the two TextViews of the score header layout, score_tv and get_score_btn, as final
 * fields. The static factories either inflate R.layout.score_header_layout or wrap a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default
 * component, and the deprecated ones let the caller pass one.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ScoreHeaderLayoutBinding extends ViewDataBinding {
    public final TextView getScoreBtn;
    public final TextView scoreTv;

    protected ScoreHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView getScoreBtn
        , TextView scoreTv
    ) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ScoreHeaderLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.getScoreBtn = getScoreBtn;
        this.scoreTv = scoreTv;
    }

    public static ScoreHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply to the root, even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScoreHeaderLayoutBinding)inflateInternal(inflater, R.layout.score_header_layout, root, attachToRoot, bindingComponent);
    }
    public static ScoreHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreHeaderLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, and the caller must add the view itself.
        return (ScoreHeaderLayoutBinding)inflateInternal(inflater, R.layout.score_header_layout, null, false, bindingComponent);
    }
    public static ScoreHeaderLayoutBinding bind(View view) {
        // Wraps a view that was already inflated from score_header_layout, so no new views are
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreHeaderLayoutBinding bind(View view, Object bindingComponent) {
        return (ScoreHeaderLayoutBinding)bind(bindingComponent, view, R.layout.score_header_layout);
    }
}
