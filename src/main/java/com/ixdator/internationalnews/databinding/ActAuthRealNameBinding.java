/*
 * Abstract data-binding type for the act_auth_real_name layout, exposing commitBtn, idCardEt,
 * idCardIv and realNameEt as final view fields. Its static factories inflate or bind that layout.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. Those counterparts call ViewDataBinding with
 * R.layout.act_auth_real_name, which yields the concrete binding that fills these fields.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActAuthRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final ImageView idCardIv;

  @NonNull
  public final EditText realNameEt;

  /**
   * The views arrive already located by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ActAuthRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitBtn, EditText idCardEt, ImageView idCardIv, EditText realNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.idCardEt = idCardEt;
    this.idCardIv = idCardIv;
    this.realNameEt = realNameEt;
  }

  @NonNull
  public static ActAuthRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAuthRealNameBinding)ViewDataBinding.<ActAuthRealNameBinding>inflateInternal(inflater, R.layout.act_auth_real_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the returned root is left detached for the caller to add.
   */
  @NonNull
  public static ActAuthRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActAuthRealNameBinding)ViewDataBinding.<ActAuthRealNameBinding>inflateInternal(inflater, R.layout.act_auth_real_name, null, false, component);
  }

  /**
   * view should be the root of an act_auth_real_name inflation.
   */
  public static ActAuthRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthRealNameBinding)bind(component, view, R.layout.act_auth_real_name);
  }
}
