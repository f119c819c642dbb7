/*
 * Holds a typed reference to the pull-to-refresh list in the act_order_list layout and offers
 * static factories that inflate that layout or attach to an inflated view. The factories without a
 * component argument add DataBindingUtil's default component and forward to deprecated twins.
 * Those twins call ViewDataBinding with R.layout.act_order_list. The title bar in this layout is
 * kept only by the implementing class, not exposed here.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView;

public abstract class ActOrderListBinding extends ViewDataBinding {
  public final PullToRefreshListView refreshListview;

  protected ActOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshListView refreshListview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is the only public view, so other views have to be reached through the root.
    this.refreshListview = refreshListview;
  }

  public static ActOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ActOrderListBinding>inflateInternal(inflater, R.layout.act_order_list, root, attachToRoot, component);
  }

  public static ActOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached: no parent is given, so no parent layout params are applied.
    return ViewDataBinding.<ActOrderListBinding>inflateInternal(inflater, R.layout.act_order_list, null, false, component);
  }

  public static ActOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderListBinding bind(View view, Object component) {
    // Succeeds only for a view inflated from act_order_list, because that layout id selects which
    // binding class is built.
    return (ActOrderListBinding)bind(component, view, R.layout.act_order_list);
  }
}
