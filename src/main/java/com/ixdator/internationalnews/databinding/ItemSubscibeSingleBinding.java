/*
 * Gives callers a typed handle over the item_subscibe_single layout, holding one NewsListBean and
 * the thumbnail image view. The inflate overloads build a new view tree from that layout, and the
 * bind overloads attach to a view tree that already exists. Overloads that take no component
 * forward to the DataBindingUtil default component. The subclass supplies setBean and decides how
 * the bean reaches the views.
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
import android.widget.ImageView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public abstract class ItemSubscibeSingleBinding extends ViewDataBinding {
  /**
   * Exposed so callers can fill the thumbnail themselves, because executeBindings in the subclass
   * writes no bean value to this view.
   */
  @NonNull
  public final ImageView thumbIv;

  /**
   * Holds the last bean given to setBean; getBean reads it back and may return null before any
   * bean is set.
   */
  @Bindable
  protected NewsListBean mBean;

  /**
   * The thumbnail arrives already found and cast by the subclass, so this class only stores it.
   */
  protected ItemSubscibeSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIv = thumbIv;
  }

  public abstract void setBean(@Nullable NewsListBean bean);

  @Nullable
  public NewsListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscibeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscibeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ItemSubscibeSingleBinding>inflateInternal(inflater, R.layout.item_subscibe_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscibeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscibeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<ItemSubscibeSingleBinding>inflateInternal(inflater, R.layout.item_subscibe_single, null, false, component);
  }

  public static ItemSubscibeSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscibeSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the given view, and the
    // result is cast to this type.
    return (ItemSubscibeSingleBinding)bind(component, view, R.layout.item_subscibe_single);
  }
}
