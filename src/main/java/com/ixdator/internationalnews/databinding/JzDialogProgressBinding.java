/*
 * Exposes four views of the jz_dialog_progress layout, an ImageView, a ProgressBar and two
 * TextViews, with no bound variables. Every static factory funnels into inflateInternal or bind
 * with this layout id. The shorter overloads only supply DataBindingUtil's default component, and
 * the result is cast to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class JzDialogProgressBinding extends ViewDataBinding {
  public final ImageView durationImageTip;

  public final ProgressBar durationProgressbar;

  public final TextView tvCurrent;

  public final TextView tvDuration;

  /**
   * Keeps the four views as public final fields. No variable drives them, so callers update the
   * views directly.
   */
  protected JzDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView durationImageTip, ProgressBar durationProgressbar, TextView tvCurrent,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  /**
   * root provides layout params, and the view joins root only when attachToRoot is true.
   */
  public static JzDialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JzDialogProgressBinding>inflateInternal(inflater, R.layout.jz_dialog_progress, root, attachToRoot, component);
  }

  /**
   * Same as inflating under a null parent with attachToRoot false.
   */
  public static JzDialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JzDialogProgressBinding>inflateInternal(inflater, R.layout.jz_dialog_progress, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from jz_dialog_progress.
   */
  public static JzDialogProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogProgressBinding bind(View view, Object component) {
    return (JzDialogProgressBinding)bind(component, view, R.layout.jz_dialog_progress);
  }
}
