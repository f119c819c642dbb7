/*
 * Gives typed access to the two views of the jz_dialog_brightness layout, a ProgressBar and a
 * TextView, with no bound variables. The static factories differ only in how the parent is handled
 * and in whether the default component is used. Each one resolves to inflateInternal or bind with
 * that layout id and casts the result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class JzDialogBrightnessBinding extends ViewDataBinding {
  public final ProgressBar brightnessProgressbar;

  public final TextView tvBrightness;

  /**
   * Receives views the subclass has already located, passed in the order ProgressBar then
   * TextView, and keeps them as final fields.
   */
  protected JzDialogBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar brightnessProgressbar, TextView tvBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessProgressbar = brightnessProgressbar;
    this.tvBrightness = tvBrightness;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated view is added
   * to root.
   */
  public static JzDialogBrightnessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogBrightnessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JzDialogBrightnessBinding>inflateInternal(inflater, R.layout.jz_dialog_brightness, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so no parent layout params apply and the view is left detached.
   */
  public static JzDialogBrightnessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogBrightnessBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JzDialogBrightnessBinding>inflateInternal(inflater, R.layout.jz_dialog_brightness, null, false, component);
  }

  /**
   * Expects a view inflated from jz_dialog_brightness, because the result is cast to this type.
   */
  public static JzDialogBrightnessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogBrightnessBinding bind(View view, Object component) {
    return (JzDialogBrightnessBinding)bind(component, view, R.layout.jz_dialog_brightness);
  }
}
