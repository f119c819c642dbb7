/*
 * Gives typed access to the three id-bearing views of the milian_item_header_item layout, and
 * builds that binding either by inflating the layout or by attaching to a view already inflated
 * from it. The factory methods without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call into the data binding library
 * with this layout's id. The view fields are set once, in the constructor a concrete subclass
 * calls after it has located the views, and they never change afterwards.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;

/**
 * Abstract, so a concrete subclass supplies the rebinding steps while callers work only against
 * this type.
 */
public abstract class MilianItemHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fatherLayout;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nameTv;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and each view
   * argument must already be the matching view from this layout's tree.
   */
  protected MilianItemHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fatherLayout, CircleImageView headImg, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatherLayout = fatherLayout;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static MilianItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.milian_item_header_item, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MilianItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MilianItemHeaderItemBinding>inflateInternal(inflater, R.layout.milian_item_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static MilianItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.milian_item_header_item, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static MilianItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MilianItemHeaderItemBinding>inflateInternal(inflater, R.layout.milian_item_header_item, null, false, component);
  }

  public static MilianItemHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MilianItemHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so view must come
    // from milian_item_header_item for the cast to hold.
    return (MilianItemHeaderItemBinding)bind(component, view, R.layout.milian_item_header_item);
  }
}
