/*
 * Exposes the single LinearLayout of the jz_layout_clarity layout, which is also that layout's
 * root, with no bound variables. The static factories inflate the layout or wrap an existing view
 * of it. They fill in DataBindingUtil's default component when none is given.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;

public abstract class JzLayoutClarityBinding extends ViewDataBinding {
  public final LinearLayout videoQualityWrapperArea;

  protected JzLayoutClarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout videoQualityWrapperArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoQualityWrapperArea = videoQualityWrapperArea;
  }

  /**
   * root gives layout params, and attachToRoot decides whether the view is added to it.
   */
  public static JzLayoutClarityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JzLayoutClarityBinding>inflateInternal(inflater, R.layout.jz_layout_clarity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static JzLayoutClarityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JzLayoutClarityBinding>inflateInternal(inflater, R.layout.jz_layout_clarity, null, false, component);
  }

  /**
   * Casts the binding for the view to this type, so the view must come from jz_layout_clarity.
   */
  public static JzLayoutClarityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityBinding bind(View view, Object component) {
    return (JzLayoutClarityBinding)bind(component, view, R.layout.jz_layout_clarity);
  }
}
