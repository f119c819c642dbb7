/*
 * Exposes typed fields for the 25 id-carrying views of the act_personal_income layout, and offers
 * static factories that inflate that layout or attach to an inflated view. The constructor only
 * stores each view it receives; finding them is left to the implementing class. Factories without
 * a component argument forward to deprecated twins with DataBindingUtil's default component. Those
 * twins inflate or bind through ViewDataBinding with R.layout.act_personal_income. The included
 * title bar has no public field.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActPersonalIncomeBinding extends ViewDataBinding {
  public final EditText accountIntroEt;

  public final EditText accountNameEt;

  public final ImageView avatarIv;

  public final TextView chooseCountryTv;

  public final TextView chooseFieldTv;

  public final TextView chooseProvinceTv;

  public final TextView commitBtn;

  public final EditText connectEmailEt;

  public final EditText connectMobile;

  public final EditText contentLinkEt;

  public final TextView frameCityTv;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  public final View frameDisView;

  public final ListView frameListView;

  public final TextView frameProvinceTv;

  /**
   * Typed as a TableRow, so callers can use TableRow and LinearLayout methods without a cast.
   */
  public final TableRow frameRootView;

  public final TextView frameZoneTv;

  public final TextView getVerifyCodeTv;

  public final ImageView idcardIv;

  public final EditText idcardNumEt;

  public final ImageView materialIv;

  public final EditText nameEt;

  public final EditText otherConnectEt;

  /**
   * The field name is kept exactly as the layout id protocal_cbox spells it, so renaming either
   * breaks the match.
   */
  public final CheckBox protocalCbox;

  public final EditText verifyCodeEt;

  public final TextView zoneNumTv;

  /**
   * The parameters run in alphabetical order of field name, not in layout slot order. For example,
   * accountIntroEt comes first even though it fills slot 4. A caller must match this order
   * exactly, because several neighbours share a type and a swap would still compile.
   */
  protected ActPersonalIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountIntroEt, EditText accountNameEt, ImageView avatarIv,
      TextView chooseCountryTv, TextView chooseFieldTv, TextView chooseProvinceTv,
      TextView commitBtn, EditText connectEmailEt, EditText connectMobile, EditText contentLinkEt,
      TextView frameCityTv, View frameDisView, ListView frameListView, TextView frameProvinceTv,
      TableRow frameRootView, TextView frameZoneTv, TextView getVerifyCodeTv, ImageView idcardIv,
      EditText idcardNumEt, ImageView materialIv, EditText nameEt, EditText otherConnectEt,
      CheckBox protocalCbox, EditText verifyCodeEt, TextView zoneNumTv) {
    // Every view is stored as given, with no null checks, so a missing view shows up only when its
    // field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIntroEt = accountIntroEt;
    this.accountNameEt = accountNameEt;
    this.avatarIv = avatarIv;
    this.chooseCountryTv = chooseCountryTv;
    this.chooseFieldTv = chooseFieldTv;
    this.chooseProvinceTv = chooseProvinceTv;
    this.commitBtn = commitBtn;
    this.connectEmailEt = connectEmailEt;
    this.connectMobile = connectMobile;
    this.contentLinkEt = contentLinkEt;
    this.frameCityTv = frameCityTv;
    this.frameDisView = frameDisView;
    this.frameListView = frameListView;
    this.frameProvinceTv = frameProvinceTv;
    this.frameRootView = frameRootView;
    this.frameZoneTv = frameZoneTv;
    this.getVerifyCodeTv = getVerifyCodeTv;
    this.idcardIv = idcardIv;
    this.idcardNumEt = idcardNumEt;
    this.materialIv = materialIv;
    this.nameEt = nameEt;
    this.otherConnectEt = otherConnectEt;
    this.protocalCbox = protocalCbox;
    this.verifyCodeEt = verifyCodeEt;
    this.zoneNumTv = zoneNumTv;
  }

  public static ActPersonalIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonalIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActPersonalIncomeBinding>inflateInternal(inflater, R.layout.act_personal_income, root, attachToRoot, component);
  }

  public static ActPersonalIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonalIncomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false give a detached view with no parent layout params.
    return ViewDataBinding.<ActPersonalIncomeBinding>inflateInternal(inflater, R.layout.act_personal_income, null, false, component);
  }

  public static ActPersonalIncomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonalIncomeBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from act_personal_income, because that layout id
    // selects the binding class.
    return (ActPersonalIncomeBinding)bind(component, view, R.layout.act_personal_income);
  }
}
