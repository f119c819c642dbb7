/*
 * Exposes the TextView of the jz_layout_clarity_item layout, with no bound variables. The static
 * factories inflate that layout or wrap a view of it. They supply DataBindingUtil's default
 * component when none is given and cast the result to this type.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class JzLayoutClarityItemBinding extends ViewDataBinding {
  public final TextView videoItem;

  /**
   * Sets the single view field once. It is final and public, so callers change its text directly.
   */
  protected JzLayoutClarityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoItem = videoItem;
  }

  /**
   * attachToRoot controls whether the new view joins root, and root otherwise only supplies layout
   * params.
   */
  public static JzLayoutClarityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JzLayoutClarityItemBinding>inflateInternal(inflater, R.layout.jz_layout_clarity_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach.
   */
  public static JzLayoutClarityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<JzLayoutClarityItemBinding>inflateInternal(inflater, R.layout.jz_layout_clarity_item, null, false, component);
  }

  /**
   * The view must come from jz_layout_clarity_item, because the result is cast to this type.
   */
  public static JzLayoutClarityItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JzLayoutClarityItemBinding bind(View view, Object component) {
    return (JzLayoutClarityItemBinding)bind(component, view, R.layout.jz_layout_clarity_item);
  }
}
