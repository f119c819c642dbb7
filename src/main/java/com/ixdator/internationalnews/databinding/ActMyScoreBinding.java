/*
 * Holds typed references to the views of the act_my_score layout, namely a pull-to-refresh list
 * and an included title bar binding, and offers static factories that either inflate that layout
 * or attach to a view that is already inflated. Each factory without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil's default component. That twin then inflates or
 * binds through ViewDataBinding with R.layout.act_my_score, so a layout id change needs edits only
 * in those three calls.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshListView;

public abstract class ActMyScoreBinding extends ViewDataBinding {
  public final PullToRefreshListView refreshListview;

  /**
   * Typed as a binding rather than a view because the layout pulls the title bar in as a nested
   * layout with its own binding.
   */
  public final TitleBarBinding titleBar;

  protected ActMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshListView refreshListview, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListview = refreshListview;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding, so rebinds and pending-change checks on this
    // binding also reach it.
    setContainedBinding(this.titleBar);
  }

  public static ActMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActMyScoreBinding>inflateInternal(inflater, R.layout.act_my_score, root, attachToRoot, component);
  }

  public static ActMyScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyScoreBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates the view detached, so it gets no layout
    // params from any parent.
    return ViewDataBinding.<ActMyScoreBinding>inflateInternal(inflater, R.layout.act_my_score, null, false, component);
  }

  public static ActMyScoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyScoreBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from act_my_score, because the layout id
    // passed here picks the binding class.
    return (ActMyScoreBinding)bind(component, view, R.layout.act_my_score);
  }
}
