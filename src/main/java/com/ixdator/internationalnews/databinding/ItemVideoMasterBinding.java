/*
 * Gives callers a typed handle over the item_video_master layout, holding a MasterCourseBean and
 * the thumbnail image view. The inflate overloads create a new view tree, and the bind overloads
 * attach to an existing one. Overloads that take no component forward to the DataBindingUtil
 * default component. The subclass supplies setBean and fills the text views.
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
import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;

public abstract class ItemVideoMasterBinding extends ViewDataBinding {
  /**
   * Public so callers can load the thumbnail, since the subclass writes only to text views.
   */
  @NonNull
  public final ImageView thumbIv;

  /**
   * Holds the most recent bean from setBean; null until one is set.
   */
  @Bindable
  protected MasterCourseBean mBean;

  /**
   * Stores the thumbnail that the subclass found by id and cast.
   */
  protected ItemVideoMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIv = thumbIv;
  }

  public abstract void setBean(@Nullable MasterCourseBean bean);

  @Nullable
  public MasterCourseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ItemVideoMasterBinding>inflateInternal(inflater, R.layout.item_video_master, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view stands alone.
    return ViewDataBinding.<ItemVideoMasterBinding>inflateInternal(inflater, R.layout.item_video_master, null, false, component);
  }

  public static ItemVideoMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding to create for the view, and the result is cast to this
    // type.
    return (ItemVideoMasterBinding)bind(component, view, R.layout.item_video_master);
  }
}
