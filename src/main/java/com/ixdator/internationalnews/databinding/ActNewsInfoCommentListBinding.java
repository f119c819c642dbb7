/*
 * Holds a typed reference to the pull-to-refresh recycler view in the act_news_info_comment_list
 * layout, and offers static factories that inflate that layout or attach to an inflated view. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin inflates or binds through ViewDataBinding using
 * R.layout.act_news_info_comment_list. The layout's title bar gets no public field here; only the
 * implementing class keeps it.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public abstract class ActNewsInfoCommentListBinding extends ViewDataBinding {
  public final PullToRefreshRecyclerView recyclerView;

  protected ActNewsInfoCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view exposed. Code that needs other views has to find them through the root
    // view.
    this.recyclerView = recyclerView;
  }

  public static ActNewsInfoCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewsInfoCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActNewsInfoCommentListBinding>inflateInternal(inflater, R.layout.act_news_info_comment_list, root, attachToRoot, component);
  }

  public static ActNewsInfoCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewsInfoCommentListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ActNewsInfoCommentListBinding>inflateInternal(inflater, R.layout.act_news_info_comment_list, null, false, component);
  }

  public static ActNewsInfoCommentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewsInfoCommentListBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from act_news_info_comment_list, because that layout
    // id selects the binding class.
    return (ActNewsInfoCommentListBinding)bind(component, view, R.layout.act_news_info_comment_list);
  }
}
