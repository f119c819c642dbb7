/*
 * Gives callers a typed handle over the item_subscribe_text layout, which carries one NewsListBean
 * and exposes no views by name. The inflate overloads create a new view tree, and the bind
 * overloads wrap a tree that already exists. Overloads without a component use the DataBindingUtil
 * default. The subclass implements setBean.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

/**
 * Public view fields are absent because no view in this layout is referenced by id alone.
 */
public abstract class ItemSubscribeTextBinding extends ViewDataBinding {
  /**
   * Last bean set through setBean; it stays null until one is given.
   */
  @Bindable
  protected NewsListBean mBean;

  /**
   * Only forwards the local field count, since this layout has no named views to store.
   */
  protected ItemSubscribeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable NewsListBean bean);

  @Nullable
  public NewsListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // attached to it.
    return ViewDataBinding.<ItemSubscribeTextBinding>inflateInternal(inflater, R.layout.item_subscribe_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent, so the caller decides where to add it.
    return ViewDataBinding.<ItemSubscribeTextBinding>inflateInternal(inflater, R.layout.item_subscribe_text, null, false, component);
  }

  public static ItemSubscribeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to build for the view, and the result is cast to this
    // type.
    return (ItemSubscribeTextBinding)bind(component, view, R.layout.item_subscribe_text);
  }
}
