/*
 * Holds the six RelativeLayout rows of the act_media_choose_type layout and offers ways to create
 * it. The inflate overloads build a new view tree from that layout, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixdator.internationalnews.R;

public abstract class ActMediaChooseTypeBinding extends ViewDataBinding {
    public final RelativeLayout type1Row;
    public final RelativeLayout type2Row;
    public final RelativeLayout type3Row;
    public final RelativeLayout type4Row;
    public final RelativeLayout type5Row;
    public final RelativeLayout type6Row;

    protected ActMediaChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout type1Row
        , RelativeLayout type2Row
        , RelativeLayout type3Row
        , RelativeLayout type4Row
        , RelativeLayout type5Row
        , RelativeLayout type6Row
    ) {
        // The row fields are final and set only here, from the views passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.type1Row = type1Row;
        this.type2Row = type2Row;
        this.type3Row = type3Row;
        this.type4Row = type4Row;
        this.type5Row = type5Row;
        this.type6Row = type6Row;
    }

    public static ActMediaChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMediaChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActMediaChooseTypeBinding)inflateInternal(inflater, R.layout.act_media_choose_type, root, attachToRoot, bindingComponent);
    }
    public static ActMediaChooseTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMediaChooseTypeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the new root gets no layout parameters from a container and is not
        // attached to one.
        return (ActMediaChooseTypeBinding)inflateInternal(inflater, R.layout.act_media_choose_type, null, false, bindingComponent);
    }
    public static ActMediaChooseTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMediaChooseTypeBinding bind(View view, Object bindingComponent) {
        // The view must come from act_media_choose_type, since the result is cast to this type.
        return (ActMediaChooseTypeBinding)bind(bindingComponent, view, R.layout.act_media_choose_type);
    }
}
