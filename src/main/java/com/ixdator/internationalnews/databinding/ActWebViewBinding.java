/*
 * Exposes the WebView of the act_web_view layout as the final field wv. All inflate and bind
 * factories resolve through the library with R.layout.act_web_view and cast to this type, and the
 * subclass supplies the WebView to the constructor.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ActWebViewBinding extends ViewDataBinding {


    // views
    public final android.webkit.WebView wv;


    /**
     * _localFieldCount is forwarded so the base class can size its table of observed fields.
     */
    protected ActWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }

    public static ActWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gives layout parameters, and attachToRoot chooses
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The component is passed through unchanged; the cast relies on act_web_view mapping to
        // this class.
        return (ActWebViewBinding)inflateInternal(inflater, R.layout.act_web_view, root, attachToRoot, bindingComponent);
    }
    public static ActWebViewBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, so the caller still has to place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWebViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActWebViewBinding)inflateInternal(inflater, R.layout.act_web_view, null, false, bindingComponent);
    }
    /**
     * Only a view inflated as the root of act_web_view can be bound, because the class is chosen
     * by the layout id below.
     */
    public static ActWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActWebViewBinding bind(View view, Object bindingComponent) {
        return (ActWebViewBinding)bind(bindingComponent, view, R.layout.act_web_view);
    }
}
