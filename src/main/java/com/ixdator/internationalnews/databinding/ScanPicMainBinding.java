/*
 * Offers a typed binding for the scan_pic_main layout, with public handles to a HackyViewPager and
 * to the TitleBarBinding of an included title bar. Instances come from the inflate overloads,
 * which build the layout, or from the bind overloads, which wrap a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which cast the base result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;

public abstract class ScanPicMainBinding extends ViewDataBinding {


    // views
    public final com.ixdator.internationalnews.base.widget.HackyViewPager scanPicMainVp;
    public final com.ixdator.internationalnews.databinding.TitleBarBinding titleBarRootLayout;


    protected ScanPicMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdator.internationalnews.base.widget.HackyViewPager scanPicMainVp
        , com.ixdator.internationalnews.databinding.TitleBarBinding titleBarRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanPicMainVp = scanPicMainVp;
        this.titleBarRootLayout = titleBarRootLayout;
        // Registers the title bar binding as contained in this one, so its pending bindings are
        // handled together with this binding's; the call reads the field, which is why the
        // assignment comes first.
        setContainedBinding(this.titleBarRootLayout);
    }

    public static ScanPicMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanPicMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScanPicMainBinding)inflateInternal(inflater, R.layout.scan_pic_main, root, attachToRoot, bindingComponent);
    }
    public static ScanPicMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanPicMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Builds the tree without a parent, so no container's layout parameters apply until the
        // caller adds the tree somewhere.
        return (ScanPicMainBinding)inflateInternal(inflater, R.layout.scan_pic_main, null, false, bindingComponent);
    }
    public static ScanPicMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanPicMainBinding bind(View view, Object bindingComponent) {
        return (ScanPicMainBinding)bind(bindingComponent, view, R.layout.scan_pic_main);
    }
}
