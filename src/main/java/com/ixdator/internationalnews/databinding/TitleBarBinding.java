/*
 * Declares the typed handle for the title_bar layout. Public final fields expose the back button,
 * bottom line, two right-side text buttons, the root RelativeLayout and the title text, and a
 * concrete subclass supplies all of them once through the constructor. The static inflate and bind
 * helpers route through ViewDataBinding and DataBindingUtil with R.layout.title_bar. A caller
 * either inflates a new view tree or wraps one already inflated, and gets a ready binding either
 * way.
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

public abstract class TitleBarBinding extends ViewDataBinding {
  public final ImageView backBtn;

  public final View bottomLine;

  public final TextView rightTvBtn;

  public final TextView rightTvBtn2;

  public final RelativeLayout titleBarRootLayout;

  public final TextView titleTv;

  /**
   * Called only by a concrete subclass, which resolves each view from the inflated tree and passes
   * it here; _localFieldCount is the number of observed fields the base class tracks.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, View bottomLine, TextView rightTvBtn, TextView rightTvBtn2,
      RelativeLayout titleBarRootLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLine = bottomLine;
    this.rightTvBtn = rightTvBtn;
    this.rightTvBtn2 = rightTvBtn2;
    this.titleBarRootLayout = titleBarRootLayout;
    this.titleTv = titleTv;
  }

  @Deprecated
  public static TitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot false the new tree
   * takes its layout params from root but is not added to it.
   */
  public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(View view, Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }

  /**
   * Wraps a view already inflated from title_bar, so the view passed must be that layout's root.
   */
  public static TitleBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
