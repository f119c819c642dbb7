/*
 * Gives callers a typed handle over the item_video_live layout, holding a LiveBean and five named
 * views: avatar, live-state text, root layout, thumbnail and title. The inflate overloads create a
 * new view tree, and the bind overloads wrap one that already exists. Overloads without a
 * component forward to the DataBindingUtil default. The subclass implements setBean and writes
 * bean text into the title and other views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.video.bean.LiveBean;

public abstract class ItemVideoLiveBinding extends ViewDataBinding {
  /**
   * Among the named views, only titleTv receives bean text in the subclass's executeBindings. The
   * avatar, live state, root layout and thumbnail are left for callers to set.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The LiveBean last given to setBean, or null before any is set.
   */
  @Bindable
  protected LiveBean mBean;

  /**
   * Receives all five views already found and cast by the subclass, in the order avatar, live
   * state, root layout, thumbnail, title.
   */
  protected ItemVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, TextView liveStateTv, RelativeLayout rootLayout, ImageView thumbIv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.liveStateTv = liveStateTv;
    this.rootLayout = rootLayout;
    this.thumbIv = thumbIv;
    this.titleTv = titleTv;
  }

  public abstract void setBean(@Nullable LiveBean bean);

  @Nullable
  public LiveBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ItemVideoLiveBinding>inflateInternal(inflater, R.layout.item_video_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ItemVideoLiveBinding>inflateInternal(inflater, R.layout.item_video_live, null, false, component);
  }

  public static ItemVideoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ItemVideoLiveBinding)bind(component, view, R.layout.item_video_live);
  }
}
