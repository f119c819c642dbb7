/*
 * Exposes the nine views of the news_detail_comment_item2 layout as final typed fields, and offers
 * static factories that inflate that layout or bind to a view already built from it. The factories
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads call into the data binding library with the layout id. A subclass locates
 * the views and passes them through the protected constructor, after which the fields stay fixed
 * for the life of the binding. No bindable variable is declared here, so the class carries view
 * references only.
 */
package com.ixdator.internationalnews.databinding;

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

public abstract class NewsDetailCommentItem2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout childrenCommentLayout;

  @NonNull
  public final TextView contentTv;

  /**
   * Held as a plain View, so only base View methods, such as visibility, are reachable without a
   * cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView praiseBtn;

  /**
   * Filled from the outermost view of the layout, so it is the same view the binding's root refers
   * to.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow field-name order, not position in the layout, so a subclass must map each
   * located view to the parameter of the same name and type.
   */
  protected NewsDetailCommentItem2Binding(Object _bindingComponent, View _root,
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

  @NonNull
  public static NewsDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item2, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailCommentItem2Binding>inflateInternal(inflater, R.layout.news_detail_comment_item2, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_comment_item2, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailCommentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NewsDetailCommentItem2Binding>inflateInternal(inflater, R.layout.news_detail_comment_item2, null, false, component);
  }

  public static NewsDetailCommentItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsDetailCommentItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, so view must come
    // from news_detail_comment_item2.
    return (NewsDetailCommentItem2Binding)bind(component, view, R.layout.news_detail_comment_item2);
  }
}
