/*
 * Gives typed access to the views of the item_video_video layout and to its one bound value, a
 * NewsListBean. Every static factory ends in inflateInternal or bind with that layout id, so the
 * object returned is the concrete subclass the binding library pairs with the layout. setBean is
 * left to that subclass, which stores the bean and schedules a rebind.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public abstract class ItemVideoVideoBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView thumbIv;

  /**
   * Holds the bean last passed to setBean. It stays null until then, and getBean returns it as is.
   */
  @Bindable
  protected NewsListBean mBean;

  protected ItemVideoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbIv = thumbIv;
  }

  public abstract void setBean(NewsListBean bean);

  public NewsListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component. root supplies layout params, and the new view is added to
   * root only when attachToRoot is true.
   */
  public static ItemVideoVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVideoVideoBinding>inflateInternal(inflater, R.layout.item_video_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  public static ItemVideoVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemVideoVideoBinding>inflateInternal(inflater, R.layout.item_video_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_video. The final cast assumes the binding found
   * for that view is of this type.
   */
  public static ItemVideoVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVideoBinding bind(View view, Object component) {
    return (ItemVideoVideoBinding)bind(component, view, R.layout.item_video_video);
  }
}
