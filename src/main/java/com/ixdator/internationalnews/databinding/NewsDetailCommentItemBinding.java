/*
 * Pairs the nine views of the news_detail_comment_item layout with one bindable comment bean, and
 * provides factories that inflate that layout or bind to a view built from it. Callers set the
 * bean through the abstract setter, whose concrete form records the change and asks for a rebind
 * that pushes the bean's text into the views. The getter returns the last bean set, or null before
 * any. View fields are fixed in the constructor once the subclass has located them. Factory
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;

public abstract class NewsDetailCommentItemBinding extends ViewDataBinding {
  @Bindable
  protected NewsDetailCommentBean mCommentBean;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout childrenCommentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView praiseBtn;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow field-name order, not layout order, so each located view must go to the
   * parameter of the same name and type.
   */
  protected NewsDetailCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarIv, LinearLayout childrenCommentLayout,
      TextView contentTv, View dividerLine, ImageView msgBtn, TextView nickNameTv,
      TextView praiseBtn, LinearLayout rootLayout, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.childrenCommentLayout = childrenCommentLayout;
    this.contentTv = contentTv;
    this.dividerLine = dividerLine;
    this.msgBtn = msgBtn;
    this.nickNameTv = nickNameTv;
    this.praiseBtn = praiseBtn;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
  }

  /**
   * The concrete setter stores the bean and marks the binding dirty. null is accepted, and the
   * next pass then gives the three text views null text.
   */
  public abstract void setCommentBean(@Nullable NewsDetailCommentBean commentBean);

  @Nullable
  public NewsDetailCommentBean getCommentBean() {
    // Returns null until a bean has been set.
    return mCommentBean;
  }

  @NonNull
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailCommentItemBinding>inflateInternal(inflater, R.layout.news_detail_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailCommentItemBinding>inflateInternal(inflater, R.layout.news_detail_comment_item, null, false, component);
  }

  public static NewsDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsDetailCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds, so view must come from
    // news_detail_comment_item.
    return (NewsDetailCommentItemBinding)bind(component, view, R.layout.news_detail_comment_item);
  }
}
