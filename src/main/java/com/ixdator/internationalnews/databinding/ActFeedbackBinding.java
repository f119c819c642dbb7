/*
 * Abstract binding for the feedback layout, holding its text input and commit button as public
 * final fields set once in the constructor. Static factories inflate act_feedback or bind an
 * existing view. Those without a component argument take DataBindingUtil's default and delegate to
 * the deprecated overloads.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActFeedbackBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView commitBtn;
    public final android.widget.EditText et;


    /**
     * commitBtn comes before et in the parameters, so the subclass must pass its array slots in
     * this order.
     */
    protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commitBtn
        , android.widget.EditText et
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitBtn = commitBtn;
        this.et = et;
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only to supply layout
     * parameters.
     */
    public static ActFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActFeedbackBinding)inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout parameters and the caller must
     * attach it.
     */
    public static ActFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFeedbackBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActFeedbackBinding)inflateInternal(inflater, R.layout.act_feedback, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from act_feedback, using the default component.
     */
    public static ActFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFeedbackBinding bind(View view, Object bindingComponent) {
        return (ActFeedbackBinding)bind(bindingComponent, view, R.layout.act_feedback);
    }
}
