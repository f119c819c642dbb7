/*
 * Gives typed access to the home_recommand_header layout, whose only referenced view is the
 * LinearLayout stored as containerLayout. It offers factories that inflate the layout or bind a
 * view that already holds it. The shorter overloads supply the process-wide default binding
 * component. The overloads without a parent pass a null root with attachToRoot false, so the new
 * view stays detached.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;

public abstract class HomeRecommandHeaderBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;
  protected HomeRecommandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public static HomeRecommandHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommandHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here with the layout id, which selects the matching binding class.
    return inflateInternal(inflater, R.layout.home_recommand_header, root, attachToRoot, bindingComponent);
  }

  public static HomeRecommandHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommandHeaderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return inflateInternal(inflater, R.layout.home_recommand_header, null, false, bindingComponent);
  }

  public static HomeRecommandHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommandHeaderBinding bind(View view, Object bindingComponent) {
    // The cast holds only for a view inflated from home_recommand_header.
    return (HomeRecommandHeaderBinding)bind(bindingComponent, view, R.layout.home_recommand_header);
  }
}
