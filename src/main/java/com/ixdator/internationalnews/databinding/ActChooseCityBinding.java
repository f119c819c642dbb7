/*
 * Abstract binding for the act_choose_city layout, exposing backBtn, inputEt and the
 * PullToRefreshRecyclerView recyclerView as final fields. Its static inflate and bind methods all
 * end in ViewDataBinding calls with R.layout.act_choose_city. Every overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * form.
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

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public abstract class ActChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * The concrete subclass locates the three views and passes them in this order; _localFieldCount
   * counts the observable fields it watches.
   */
  protected ActChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditText inputEt, PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot only has an effect when a parent root is given.
   */
  @NonNull
  public static ActChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActChooseCityBinding)ViewDataBinding.<ActChooseCityBinding>inflateInternal(inflater, R.layout.act_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActChooseCityBinding)ViewDataBinding.<ActChooseCityBinding>inflateInternal(inflater, R.layout.act_choose_city, null, false, component);
  }

  public static ActChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated act_choose_city root view instead of inflating a new one.
   */
  @Deprecated
  public static ActChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChooseCityBinding)bind(component, view, R.layout.act_choose_city);
  }
}
