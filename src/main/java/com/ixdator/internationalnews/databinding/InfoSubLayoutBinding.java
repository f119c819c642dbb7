/*
 * Gives typed access to the info_sub_layout layout, exposing its PullToRefreshRecyclerView as
 * recyclerView. It offers static factories that inflate the layout or wrap a view that already
 * holds it. The shorter overloads add the process-wide default binding component. The overloads
 * without a parent pass a null root with attachToRoot false, so the inflated view starts detached.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public abstract class InfoSubLayoutBinding extends ViewDataBinding {
  public final PullToRefreshRecyclerView recyclerView;
  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed objects, and the
   * view is stored as given.
   */
  protected InfoSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static InfoSubLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoSubLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here with the layout id, which selects the matching binding class.
    return inflateInternal(inflater, R.layout.info_sub_layout, root, attachToRoot, bindingComponent);
  }

  public static InfoSubLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoSubLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.info_sub_layout, null, false, bindingComponent);
  }

  public static InfoSubLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoSubLayoutBinding bind(View view, Object bindingComponent) {
    // The cast holds only for a view inflated from info_sub_layout.
    return (InfoSubLayoutBinding)bind(bindingComponent, view, R.layout.info_sub_layout);
  }
}
