/*
 * Exposes the TextView, ImageView and ProgressBar of the jz_dialog_volume layout, with no bound
 * variables. The static factories inflate that layout or attach to an existing view of it. They
 * default the component through DataBindingUtil and cast the result to this type.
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

public abstract class JzDialogVolumeBinding extends ViewDataBinding {
  public final TextView tvVolume;

  public final ImageView volumeImageTip;

  public final ProgressBar volumeProgressbar;

  /**
   * The fields are final and are set once here from views the subclass has already found.
   */
  protected JzDialogVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVolume, ImageView volumeImageTip, ProgressBar volumeProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVolume = tvVolume;
    this.volumeImageTip = volumeImageTip;
    this.volumeProgressbar = volumeProgressbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later.
   */
  public static JzDialogVolumeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogVolumeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JzDialogVolumeBinding>inflateInternal(inflater, R.layout.jz_dialog_volume, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static JzDialogVolumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogVolumeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JzDialogVolumeBinding>inflateInternal(inflater, R.layout.jz_dialog_volume, null, false, component);
  }

  /**
   * Uses the default component. The view must have been inflated from jz_dialog_volume, because
   * the result is cast to this type.
   */
  public static JzDialogVolumeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzDialogVolumeBinding bind(View view, Object component) {
    return (JzDialogVolumeBinding)bind(component, view, R.layout.jz_dialog_volume);
  }
}
