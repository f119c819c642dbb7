/*
 * Holds typed references to the views of the frag_profile layout and offers static factories that
 * either inflate that layout or attach to a view that already holds it. The constructor takes
 * every view in a fixed positional order, so a subclass must pass its arguments in exactly that
 * order: item10 and item11 come right after item1, not after item9. The eleven ProfileItemBinding
 * fields are registered as contained bindings. That registration lets this binding carry
 * refreshes, pending-binding checks and the lifecycle owner down to each included row.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.CircleImageView;

public abstract class FragProfileBinding extends ViewDataBinding {
  public final CircleImageView avatarIv;
  public final TextView ball1Tv;
  public final TextView ball2Tv;
  public final TextView ball3Tv;
  public final TextView ball4Tv;
  public final TextView ball5Tv;
  public final TextView ball6Tv;
  public final ImageView ball7Tv;
  public final LinearLayout contentLayout1;
  public final CircleImageView defaultLogoutAvatarIv;
  public final TextView favoriteTv;
  /**
   * These are the bindings of the included profile_item rows. Each one is handed to
   * setContainedBinding in the constructor, which ties it to this binding as its parent.
   */
  public final ProfileItemBinding item1;
  public final ProfileItemBinding item10;
  public final ProfileItemBinding item11;
  public final ProfileItemBinding item2;
  public final ProfileItemBinding item3;
  public final ProfileItemBinding item4;
  public final ProfileItemBinding item5;
  public final ProfileItemBinding item6;
  public final ProfileItemBinding item7;
  public final ProfileItemBinding item8;
  public final ProfileItemBinding item9;
  public final TextView loginBtn;
  public final RelativeLayout loginLayout;
  public final ImageView loginSettingBtn;
  public final RelativeLayout logoutLayout;
  public final ImageView logoutSettingBtn;
  public final TextView myAttentionTv;
  public final TextView nickNameTv;
  public final View profileItemBottomLine;
  public final ImageView qqLoginBtn;
  public final TextView scoreTv;
  public final LinearLayout signScoreRow;
  public final TextView signTaskBtn;
  public final ImageView wechatLoginBtn;
  public final ImageView weiboLoginBtn;
  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed objects. The
   * implementation passes 11, one slot per included row. Every view argument is stored unchanged
   * in its matching final field.
   */
  protected FragProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, TextView ball1Tv, TextView ball2Tv, TextView ball3Tv,
      TextView ball4Tv, TextView ball5Tv, TextView ball6Tv, ImageView ball7Tv,
      LinearLayout contentLayout1, CircleImageView defaultLogoutAvatarIv, TextView favoriteTv,
      ProfileItemBinding item1, ProfileItemBinding item10, ProfileItemBinding item11,
      ProfileItemBinding item2, ProfileItemBinding item3, ProfileItemBinding item4,
      ProfileItemBinding item5, ProfileItemBinding item6, ProfileItemBinding item7,
      ProfileItemBinding item8, ProfileItemBinding item9, TextView loginBtn,
      RelativeLayout loginLayout, ImageView loginSettingBtn, RelativeLayout logoutLayout,
      ImageView logoutSettingBtn, TextView myAttentionTv, TextView nickNameTv,
      View profileItemBottomLine, ImageView qqLoginBtn, TextView scoreTv,
      LinearLayout signScoreRow, TextView signTaskBtn, ImageView wechatLoginBtn,
      ImageView weiboLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.ball1Tv = ball1Tv;
    this.ball2Tv = ball2Tv;
    this.ball3Tv = ball3Tv;
    this.ball4Tv = ball4Tv;
    this.ball5Tv = ball5Tv;
    this.ball6Tv = ball6Tv;
    this.ball7Tv = ball7Tv;
    this.contentLayout1 = contentLayout1;
    this.defaultLogoutAvatarIv = defaultLogoutAvatarIv;
    this.favoriteTv = favoriteTv;
    this.item1 = item1;
    // Registering each child right after storing it makes this binding its container, so the
    // parent drives the child's changes and rebinds. All eleven rows repeat the same two steps.
    setContainedBinding(this.item1);
    this.item10 = item10;
    setContainedBinding(this.item10);
    this.item11 = item11;
    setContainedBinding(this.item11);
    this.item2 = item2;
    setContainedBinding(this.item2);
    this.item3 = item3;
    setContainedBinding(this.item3);
    this.item4 = item4;
    setContainedBinding(this.item4);
    this.item5 = item5;
    setContainedBinding(this.item5);
    this.item6 = item6;
    setContainedBinding(this.item6);
    this.item7 = item7;
    setContainedBinding(this.item7);
    this.item8 = item8;
    setContainedBinding(this.item8);
    this.item9 = item9;
    setContainedBinding(this.item9);
    this.loginBtn = loginBtn;
    this.loginLayout = loginLayout;
    this.loginSettingBtn = loginSettingBtn;
    this.logoutLayout = logoutLayout;
    this.logoutSettingBtn = logoutSettingBtn;
    this.myAttentionTv = myAttentionTv;
    this.nickNameTv = nickNameTv;
    this.profileItemBottomLine = profileItemBottomLine;
    this.qqLoginBtn = qqLoginBtn;
    this.scoreTv = scoreTv;
    this.signScoreRow = signScoreRow;
    this.signTaskBtn = signTaskBtn;
    this.wechatLoginBtn = wechatLoginBtn;
    this.weiboLoginBtn = weiboLoginBtn;
  }

  /**
   * Inflates frag_profile under root using the process-wide default binding component. With
   * attachToRoot false, root only supplies layout parameters and the new view is not added to it.
   */
  public static FragProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate overload ends here. It passes the layout id so ViewDataBinding builds the
    // binding class that matches R.layout.frag_profile.
    return inflateInternal(inflater, R.layout.frag_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root takes no layout parameters from a container and
   * stays detached.
   */
  public static FragProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null root together with attachToRoot false is the detached case that the one-argument
    // inflate relies on.
    return inflateInternal(inflater, R.layout.frag_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds the frag_profile layout, using the default binding component.
   */
  public static FragProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.frag_profile, whose binding type is
    // this class.
    return (FragProfileBinding)bind(bindingComponent, view, R.layout.frag_profile);
  }
}
