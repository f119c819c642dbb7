/*
 * Holds fourteen typed views of the news_detail_header layout, among them a WebView and three
 * TableRows, together with one bindable NewsDetailBean. It also offers static factories that
 * inflate the layout or bind to an existing view from it. The bean goes in through the abstract
 * setDetailBean, which a concrete subclass implements, and comes back through getDetailBean. View
 * fields are fixed once the subclass constructor has passed them in. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the overloads that take
 * one.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;

public abstract class NewsDetailHeaderBinding extends ViewDataBinding {
  @Bindable
  protected NewsDetailBean mDetailBean;

  @NonNull
  public final TextView authorDetailTv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView praiseIconIv;

  @NonNull
  public final TextView praiseIconTv;

  @NonNull
  public final TableRow praiseLayout;

  @NonNull
  public final ImageView rewardIconIv;

  @NonNull
  public final TextView rewardIconTv;

  @NonNull
  public final TableRow rewardRow;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView unpraiseIconIv;

  @NonNull
  public final TextView unpraiseIconTv;

  @NonNull
  public final TableRow unpraiseLayout;

  @NonNull
  public final WebView wv;

  /**
   * The fourteen view parameters follow field-name order rather than layout order, so each located
   * view must go to the parameter of the same name and type.
   */
  protected NewsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorDetailTv, CircleImageView avatarIv, ImageView praiseIconIv,
      TextView praiseIconTv, TableRow praiseLayout, ImageView rewardIconIv, TextView rewardIconTv,
      TableRow rewardRow, TextView subscribeBtn, TextView titleTv, ImageView unpraiseIconIv,
      TextView unpraiseIconTv, TableRow unpraiseLayout, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorDetailTv = authorDetailTv;
    this.avatarIv = avatarIv;
    this.praiseIconIv = praiseIconIv;
    this.praiseIconTv = praiseIconTv;
    this.praiseLayout = praiseLayout;
    this.rewardIconIv = rewardIconIv;
    this.rewardIconTv = rewardIconTv;
    this.rewardRow = rewardRow;
    this.subscribeBtn = subscribeBtn;
    this.titleTv = titleTv;
    this.unpraiseIconIv = unpraiseIconIv;
    this.unpraiseIconTv = unpraiseIconTv;
    this.unpraiseLayout = unpraiseLayout;
    this.wv = wv;
  }

  /**
   * The only shown way to change the bound bean; storing it and scheduling a rebind are left to
   * the subclass.
   */
  public abstract void setDetailBean(@Nullable NewsDetailBean detailBean);

  @Nullable
  public NewsDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_header, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing news_detail_header lets the library pick this binding class for the inflated tree.
    return ViewDataBinding.<NewsDetailHeaderBinding>inflateInternal(inflater, R.layout.news_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_detail_header, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NewsDetailHeaderBinding>inflateInternal(inflater, R.layout.news_detail_header, null, false, component);
  }

  public static NewsDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so view must come from
    // news_detail_header for the cast to hold.
    return (NewsDetailHeaderBinding)bind(component, view, R.layout.news_detail_header);
  }
}
