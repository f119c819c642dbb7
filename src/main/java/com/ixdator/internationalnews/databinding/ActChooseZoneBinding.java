/*
 * Abstract binding for the act_choose_zone layout, exposing a FrameLayout container, a SideBar and
 * a ListView as final fields. Its static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.act_choose_zone. Those taking no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms that take one.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.SideBar;

public abstract class ActChooseZoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityChooseBrandContainerLayout;

  @NonNull
  public final SideBar activityChooseBrandSideBar;

  @NonNull
  public final ListView listView;

  /**
   * A concrete subclass supplies the three views already found in the inflated tree, in this
   * parameter order, along with its count of observed fields.
   */
  protected ActChooseZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityChooseBrandContainerLayout, SideBar activityChooseBrandSideBar,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChooseBrandContainerLayout = activityChooseBrandContainerLayout;
    this.activityChooseBrandSideBar = activityChooseBrandSideBar;
    this.listView = listView;
  }

  @NonNull
  public static ActChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the result is cast back from ViewDataBinding's generic inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActChooseZoneBinding)ViewDataBinding.<ActChooseZoneBinding>inflateInternal(inflater, R.layout.act_choose_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActChooseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, leaving the caller to add the returned root.
   */
  @NonNull
  @Deprecated
  public static ActChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActChooseZoneBinding)ViewDataBinding.<ActChooseZoneBinding>inflateInternal(inflater, R.layout.act_choose_zone, null, false, component);
  }

  public static ActChooseZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing act_choose_zone root view instead of inflating one.
   */
  @Deprecated
  public static ActChooseZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChooseZoneBinding)bind(component, view, R.layout.act_choose_zone);
  }
}
