/*
 * Shows the member profile screen: a logged-in header with avatar, nickname, score and a six-ball
 * sign-in row, three groups of menu rows, or a logged-out panel with account and third-party login
 * buttons. findView fills the rows from parallel icon and title arrays. init sets up the login
 * SDKs and picks a panel from the stored login flag. requestMemberInfo refreshes the header and
 * sign-in state on resume and whenever the fragment is shown again. Third-party logins set the
 * platform field, which requestCheckAuthInfo sends to the server to either finish the login or
 * open phone binding.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.constant.WechatConstant;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.util.md5.MD5;
import com.ixdator.internationalnews.databinding.FragProfileBinding;
import com.ixdator.internationalnews.databinding.ProfileItemBinding;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.ixdator.internationalnews.module.profile.bean.AuthBean;
import com.ixdator.internationalnews.module.profile.bean.LoginBean;
import com.ixdator.internationalnews.module.profile.bean.MemberInfoBean;
import com.ixdator.internationalnews.module.profile.event.LoginEvenet;
import com.ixdator.internationalnews.module.profile.event.ProfileEvent;
import com.ixdator.internationalnews.module.profile.presenter.BaseUiListener;
import com.ixdator.internationalnews.module.profile.presenter.SelfWbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFrag extends BaseFragment implements View.OnClickListener {

  /**
   * Set in getContentView; every view access in findView, init and the callbacks assumes that has
   * already run.
   */
  private FragProfileBinding binding;

  /**
   * Each row array lines up index by index with one icon array and one title array, and findView
   * indexes all three with the same i, so the lengths within a group must match.
   */
  private ProfileItemBinding[] mFirstItems;
  private ProfileItemBinding[] mFirstItems2;
  private ProfileItemBinding[] mFirstItems3;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering here and unregistering in onDestroy keeps the @Subscribe handlers receiving
    // events for the whole fragment lifetime, including while it is hidden.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected View getContentView() {
    // inflater comes from BaseFragment; the binding is not attached to a parent here.
    binding = FragProfileBinding.inflate(inflater, null, false);
    return binding.getRoot();
  }

  /**
   * Order fixes the FirstClick positions for group 0: 0 task, 1 media, 2 invite code, 3 dynamic.
   */
  private int[] mIconRes1 = {
      R.mipmap.profile_task_icon, R.mipmap.media_code_icon, R.mipmap.invite_code_icon,
      R.mipmap.profile_dynamic_icon
  };

  /**
   * Field initializers run when the instance is constructed, so these titles are resolved once, at
   * that moment.
   */
  private String[] mTitleString1 =
      {Util.getString(R.string.profile_task), Util.getString(R.string.profile_milian), Util
          .getString(R.string
              .my_invite_code), Util.getString(R.string.profile_dynamic)};

  /**
   * Group 1 positions: 0 collection, 1 score, 2 order, 3 focus, 4 fans, matching the switch in
   * FirstClick.
   */
  private int[] mIconRes2 = {
      R.mipmap.mem_icon_clt, R.mipmap.my_score_icon, R.mipmap.my_order_icon,
      R.mipmap.my_attention_icon, R.mipmap.profile_fans_icon
  };

  private String[] mTitleString2 =
      {Util.getString(R.string.profile_clt), Util.getString(R.string.my_score), Util.getString(R
          .string.my_order), Util
          .getString(R.string.profile_focus), Util.getString(R.string.profile_fans)};

  /**
   * Both group 2 rows use the same icon; position 0 opens profile editing and position 1 the
   * contact page.
   */
  private int[] mIconRes3 = {
      R.mipmap.profile_data_icon, R.mipmap.profile_data_icon
  };

  private String[] mTitleString3 =
      {Util.getString(R.string.profile_data), Util.getString(R.string.connect_us)};

  @Override
  protected void findView() {
    mFirstItems =
        new ProfileItemBinding[]{binding.item1, binding.item2, binding.item3, binding.item4};
    mFirstItems2 = new ProfileItemBinding[]{
        binding.item5, binding.item6, binding.item7, binding.item8, binding.item9
    };

    mFirstItems3 = new ProfileItemBinding[]{
        binding.item10, binding.item11
    };

    // FirstClick(0, i) records the group and index so one listener class serves every row; the
    // last row's bottom line is hidden so the group does not end with a divider.
    for (int i = 0; i < mFirstItems.length; i++) {
      mFirstItems[i].profileItemIv.setImageResource(mIconRes1[i]);
      mFirstItems[i].profileItemTv.setText(mTitleString1[i]);
      mFirstItems[i].profileItemLayout.setOnClickListener(new FirstClick(0, i));
      if (i == mFirstItems.length - 1) {
        mFirstItems[i].profileItemBottomLine.setVisibility(View.GONE);
      }
    }

    for (int i = 0; i < mFirstItems2.length; i++) {
      mFirstItems2[i].profileItemIv.setImageResource(mIconRes2[i]);
      mFirstItems2[i].profileItemTv.setText(mTitleString2[i]);
      mFirstItems2[i].profileItemLayout.setOnClickListener(new FirstClick(1, i));
      if (i == mFirstItems2.length - 1) {
        mFirstItems2[i].profileItemBottomLine.setVisibility(View.GONE);
      }
    }

    for (int i  = 0; i < mFirstItems3.length; i++) {
      mFirstItems3[i].profileItemIv.setImageResource(mIconRes3[i]);
      mFirstItems3[i].profileItemTv.setText(mTitleString3[i]);
      mFirstItems3[i].profileItemLayout.setOnClickListener(new FirstClick(2, i));
      if (i == mFirstItems3.length -1) {
        mFirstItems3[i].profileItemBottomLine.setVisibility(View.GONE);
      }
    }

    // Hides the media and dynamic rows of group 0 and the order and fans rows of group 1; their
    // listeners stay attached, so changing visibility alone would bring them back.
    mFirstItems[1].getRoot().setVisibility(View.GONE);
    mFirstItems[3].getRoot().setVisibility(View.GONE);
    mFirstItems2[2].getRoot().setVisibility(View.GONE);
    mFirstItems2[4].getRoot().setVisibility(View.GONE);
  }

  @Override protected void init() {
    // Must run before loginByWechat, which reads api; if it had not run, api would be null and
    // only the install toast would show.
    regToWx();

    mTencent = Tencent.createInstance(WechatConstant.QQ_APP_ID, getBaseActivity()
        .getApplicationContext());
    baseUiListener = new BaseUiListener(mTencent, getBaseActivity(), platform);
    mSsoHandler = new SsoHandler(getBaseActivity());

    // The stored login flag picks which panel is visible; the sign-in score row is shown only when
    // logged in.
    if (PreferenceUtils.isLogin()) {
      binding.loginLayout.setVisibility(View.VISIBLE);
      binding.logoutLayout.setVisibility(View.GONE);
      binding.signScoreRow.setVisibility(View.VISIBLE);
      initLoginLayout();
    } else {
      binding.loginLayout.setVisibility(View.GONE);
      binding.logoutLayout.setVisibility(View.VISIBLE);
      binding.signScoreRow.setVisibility(View.GONE);
    }

    binding.signTaskBtn.setOnClickListener(this);
    binding.loginBtn.setOnClickListener(this);
    binding.loginSettingBtn.setOnClickListener(this);
    binding.logoutSettingBtn.setOnClickListener(this);
    binding.wechatLoginBtn.setOnClickListener(this);
    binding.qqLoginBtn.setOnClickListener(this);
    binding.weiboLoginBtn.setOnClickListener(this);
  }

  /**
   * 1 once the member has signed in today, taken from the server's todySignRecord or set after a
   * successful exuteSign; only 0 lets the sign button call exuteSign.
   */
  private int todaySignRecord;

  @Override public void onResume() {
    super.onResume();
    // requestMemberInfo returns at once when logged out, so resuming while logged out makes no
    // request.
    requestMemberInfo(false);
  }

  /**
   * A fragment swapped by hide and show gets no onResume, so the data is refreshed here when it
   * becomes visible again.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      requestMemberInfo(false);
    }
  }

  /**
   * Shows no loading dialog; the header fills in when the response arrives.
   */
  private void initLoginLayout() {
    requestMemberInfo(false);
  }

  /**
   * type is the group index (0, 1, 2, matching the three row arrays) and position is the row index
   * inside that group.
   */
  class FirstClick implements View.OnClickListener {
    int position;
    int type;

    public FirstClick(int type, int position) {
      this.position = position;
      this.type = type;
    }

    /**
     * When logged out, every row except contact us opens LoginActivity instead of its target.
     */
    @Override public void onClick(View v) {
      // the "contact us" entry is reachable without login
      if ((type == 2 && position == 1) || (PreferenceUtils.isLogin())) {

        if (type == 0) {
          switch (position) {
            case 0:
              // The sign is the MD5 of the millisecond time string followed by the user token; for
              // time 1000 and token "t" it hashes "1000t". The same time value is sent as a
              // parameter so the page can rebuild it.
              long time = System.currentTimeMillis();
              String taskUrl = "https://www.news-portal.example/app/index.html" + "?memberId="
                  + PreferenceUtils.getTaskMemberId()
                  + "&time=" +
                  time + "&appLanguage=" + PreferenceUtils.getLanguage() + "&sign=" + MD5
                  .getStringMD5(time + PreferenceUtils.getUserToken()) + "#/task/list";

              startActivity(new Intent(getBaseActivity(), WebViewClientAct.class).putExtra
                  ("key_title", taskStr).putExtra("key_url", taskUrl));
              break;
            case 1:
              // isOpenMediaCode comes from the last memberInfo response and stays false until one
              // succeeds, so before that this always opens MyMediaAct.
              if (isOpenMediaCode) {
                startActivity(new Intent(getBaseActivity(), MediaFormAct.class));
              } else {
                startActivity(new Intent(getBaseActivity(), MyMediaAct.class));
              }
              break;
            case 2:
              startActivity(new Intent(getBaseActivity(), InviteAct.class));
              break;
            case 3:
              // Opens the media home of the current user by passing the stored user ID.
              startActivity(new Intent(getBaseActivity(), MediaHomeAct.class)
                  .putExtra("key_member_id", PreferenceUtils.getUserID()));
              break;
            default:
              break;
          }
        } else if (type == 1) {
          switch (position) {
            case 0:
              startActivity(new Intent(getBaseActivity(), MyCltAct.class));
              break;
            case 1:
              startActivity(new Intent(getBaseActivity(), MyScoreAct.class));
              break;
            case 2:
              startActivity(new Intent(getBaseActivity(), OrderListAct.class));
              break;
            case 3:
              // Focus and fans share MyFansAct and differ only by title and key_type, 0 for focus
              // and 1 for fans.
              startActivity(new Intent(getBaseActivity(), MyFansAct.class)
                  .putExtra("key_title", Util.getString(R.string.profile_focus))
                  .putExtra("key_type", 0));
              break;
            case 4:
              startActivity(new Intent(getBaseActivity(), MyFansAct.class)
                  .putExtra("key_title", Util.getString(R.string.profile_fans))
                  .putExtra("key_type", 1));
              break;
            default:
              break;
          }
        } else if (type == 2) {
          switch (position) {
            case 0:
              startActivity(new Intent(getBaseActivity(), EditProfileAct.class));
              break;
            case 1:
              // This branch is reachable while logged out because of the check above.
              startActivity(new Intent(getBaseActivity(), WebViewClientAct.class).putExtra
                  ("key_title", Util.getString(R.string.connect_us)).putExtra
                  ("key_url", "http://www.contact-page.example/"));
              break;
          }
        }
      } else {
        startActivity(new Intent(getBaseActivity(), LoginActivity.class));
      }
    }
  }

  /**
   * loginSuccess in this class posts this same event, so a login started here also lands here and
   * calls initLoginLayout after loginSuccess has already requested member info.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onLoginEvent(LoginEvenet evenet) {
    if (Util.isEmpty(evenet)) {
      return;
    }
    if (evenet.isLogin()) {
      binding.loginLayout.setVisibility(View.VISIBLE);
      binding.logoutLayout.setVisibility(View.GONE);
      binding.signScoreRow.setVisibility(View.VISIBLE);
      initLoginLayout();
    } else {
      binding.loginLayout.setVisibility(View.GONE);
      binding.logoutLayout.setVisibility(View.VISIBLE);
      binding.signScoreRow.setVisibility(View.GONE);
    }
  }

  /**
   * The event's contents are not read; nickname and avatar come from preferences, so whoever posts
   * it must have saved them first.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateProfile(ProfileEvent event) {
    if (Util.isEmpty(event)) {
      return;
    }
    binding.nickNameTv.setText(PreferenceUtils.getNickName());
    GlideUtil.loadImg(PreferenceUtils.getAvatar(), binding.avatarIv);
  }

  /**
   * Dispatches by view identity; the menu rows use FirstClick instead, so they never reach this
   * method.
   */
  @Override public void onClick(View v) {
    if (v == binding.loginBtn) {
      startActivity(new Intent(getBaseActivity(), LoginActivity.class));
    } else if (v == binding.loginSettingBtn || v == binding.logoutSettingBtn) {
      startActivity(new Intent(getBaseActivity(), SettingAct.class));
    } else if (v == binding.signTaskBtn) {
      // Taps are ignored once today's sign-in is recorded; after a successful sign the listener is
      // removed as well.
      if (todaySignRecord == 0) {
        exuteSign();
      }
    } else if (v == binding.wechatLoginBtn) {
      loginByWechat();
    } else if (v == binding.qqLoginBtn) {
      // platform is set before the login starts so that requestCheckAuthInfo later sends this
      // name.
      platform = "qq";
      // The login result comes back through aealActivityResult, which hands it to baseUiListener.
      mTencent.login(getBaseActivity(), "all", baseUiListener);
    } else if (v == binding.weiboLoginBtn) {
      platform = "weibo";
      mSsoHandler.authorize(new SelfWbAuthListener(getBaseActivity(), platform));
    }
  }

  /* 微信 */
  private void regToWx() {
    // 通过WXAPIFactory工厂，获取IWXAPI的实例
    api = WXAPIFactory.createWXAPI(getBaseActivity(), WechatConstant.WX_APP_ID, true);

    // 将应用的appId注册到微信
    api.registerApp(WechatConstant.WX_APP_ID);
  }

  private IWXAPI api;

  /**
   * Holds "weixin", "qq" or "weibo" for the login in progress; it stays null until one of those
   * buttons is tapped.
   */
  private String platform;

  private void loginByWechat() {
    platform = "weixin";
    // A null api or a device without the app gets a toast instead of an auth request.
    if (api != null && api.isWXAppInstalled()) {
      SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "wechat_sdk_demo";
      api.sendReq(req);
    } else {
      SToast.showToast(R.string.install_wechat);
    }
  }

  /**
   * Index 0 to 5 of the last highlighted ball, or -1 before any is known; exuteSign adds one to
   * light the next ball. With balls 0 and 1 selected it is 1, and a successful sign makes it 2 and
   * lights ball3Tv.
   */
  private int todayPosition = -1;

  private void exuteSign() {
    ViewUtils.showLoadingDialog(getBaseActivity(), false);
    // No extra parameters are merged; tag(this) associates the request with this fragment.
    NetControllerV171.post("member/addMemberSignInCredits").tag(this)
        .jsonParams(NetControllerV171.mergeJsonParam(null, null))
        .enqueue(new GsonResponseHandler<BaseResponse>() {
          @Override public void onSuccess(int code, BaseResponse response) {
            ViewUtils.dismissLoadingDialog(getBaseActivity());
            // The increment has to come before the checks below so that the ball for today, not
            // the previous one, is lit; values above 5 light nothing.
            todayPosition++;
            todaySignRecord = 1;

            // Applies the same signed-in look that requestMemberInfo sets for todaySignRecord 1,
            // so the button matches without a new request.
            binding.signTaskBtn.setOnClickListener(null);
            binding.signTaskBtn.setEnabled(false);
            binding.signTaskBtn.setText(qiandaoStr);
            binding.signTaskBtn.setTextColor(Color.parseColor("#bbbbbb"));
            binding.signTaskBtn.setBackgroundResource(R.drawable.bb_round_line_bg);

            if (todayPosition == 0) {
              binding.ball1Tv.setTextColor(Color.WHITE);
              binding.ball1Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else if (todayPosition == 1) {
              binding.ball2Tv.setTextColor(Color.WHITE);
              binding.ball2Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else if (todayPosition == 2) {
              binding.ball3Tv.setTextColor(Color.WHITE);
              binding.ball3Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else if (todayPosition == 3) {
              binding.ball4Tv.setTextColor(Color.WHITE);
              binding.ball4Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else if (todayPosition == 4) {
              binding.ball5Tv.setTextColor(Color.WHITE);
              binding.ball5Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else if (todayPosition == 5) {
              binding.ball6Tv.setTextColor(Color.WHITE);
              binding.ball6Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            }
            // The text shown comes from the server response.
            SToast.showToast(response.getMsg());
          }

          @Override public void onFailure() {
            super.onFailure();
            // On failure only the dialog is dismissed; todaySignRecord stays 0, so the button can
            // be tapped again.
            ViewUtils.dismissLoadingDialog(getBaseActivity());
          }
        });
  }

  /**
   * Every caller in this class passes false, so the loading dialog is shown here only if some
   * other caller passes true.
   */
  private void requestMemberInfo(boolean showLoading) {
    if (!PreferenceUtils.isLogin()) {
      return;
    }
    if (showLoading) {
      ViewUtils.showLoadingDialog(getBaseActivity(), true);
    }
    NetControllerV171.post("member/memberInfo").tag(this)
        .jsonParams(NetControllerV171.mergeJsonParam(null, null))
        .enqueue(new GsonResponseHandler<BaseResponse<MemberInfoBean>>() {
          @Override public void onSuccess(int code, BaseResponse<MemberInfoBean> response) {
            ViewUtils.dismissLoadingDialog(getBaseActivity());
            // With no response or no data the dialog is still dismissed, and the views keep
            // whatever they showed before.
            if (Util.isEmpty(response) || Util.isEmpty(response.getData())) return;
            // Any nonzero isMedia counts as true; FirstClick reads this for the media row.
            isOpenMediaCode = response.getData().isMedia != 0;
            PreferenceUtils.setMobile(response.getData().mobile);
            GlideUtil.loadImg(response.getData().headImage, binding.avatarIv);
            binding.nickNameTv.setText(response.getData().nickname);
            binding.scoreTv.setText(String.valueOf(response.getData().credits));
            binding.myAttentionTv.setText(String.valueOf(response.getData().myAttention));
            binding.favoriteTv.setText(String.valueOf(response.getData().myFavorite));

            // These listeners are set again on each successful response and replace the previous
            // ones.
            binding.favoriteTv.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(), MyCltAct.class));
              }
            });
            binding.myAttentionTv.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(), MyFansAct.class).putExtra
                    ("key_title", Util.getString(R.string.profile_focus)).putExtra("key_type", 0));
              }
            });
            binding.scoreTv.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(), MyScoreAct.class));
              }
            });

            // Cached so onUpdateProfile and later screens can read the avatar, nickname and
            // signature without a request.
            PreferenceUtils.setAvatar(response.getData().headImage);
            PreferenceUtils.setNickName(response.getData().nickname);
            PreferenceUtils.setSign(response.getData().signature);

            // The button is changed only when the value is 1; any other value leaves its current
            // state as it is.
            todaySignRecord = response.getData().todySignRecord;
            if (todaySignRecord == 1) {
              binding.signTaskBtn.setOnClickListener(null);
              binding.signTaskBtn.setEnabled(false);
              binding.signTaskBtn.setText(qiandaoStr);
              binding.signTaskBtn.setTextColor(Color.parseColor("#bbbbbb"));
              binding.signTaskBtn.setBackgroundResource(R.drawable.bb_round_line_bg);
            }

            // signIn_list must have at least six entries; with fewer, get throws
            // IndexOutOfBoundsException inside this callback.
            binding.ball1Tv.setText(response.getData().signIn_list.get(0).credit_label);
            binding.ball2Tv.setText(response.getData().signIn_list.get(1).credit_label);
            binding.ball3Tv.setText(response.getData().signIn_list.get(2).credit_label);
            binding.ball4Tv.setText(response.getData().signIn_list.get(3).credit_label);
            binding.ball5Tv.setText(response.getData().signIn_list.get(4).credit_label);
            binding.ball6Tv.setText(response.getData().signIn_list.get(5).credit_label);

            // Each ball is styled on its own as filled when selected and outlined when not. Later
            // checks overwrite todayPosition, so it ends at the highest selected index: with balls
            // 0 and 2 selected it becomes 2. If none are selected, it keeps its earlier value.
            if (response.getData().signIn_list.get(0).selected == 1) {
              todayPosition = 0;
              binding.ball1Tv.setTextColor(Color.WHITE);
              binding.ball1Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball1Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball1Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }

            if (response.getData().signIn_list.get(1).selected == 1) {
              todayPosition = 1;
              binding.ball2Tv.setTextColor(Color.WHITE);
              binding.ball2Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball2Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball2Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }

            if (response.getData().signIn_list.get(2).selected == 1) {
              todayPosition = 2;
              binding.ball3Tv.setTextColor(Color.WHITE);
              binding.ball3Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball3Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball3Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }

            if (response.getData().signIn_list.get(3).selected == 1) {
              todayPosition = 3;
              binding.ball4Tv.setTextColor(Color.WHITE);
              binding.ball4Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball4Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball4Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }

            if (response.getData().signIn_list.get(4).selected == 1) {
              todayPosition = 4;
              binding.ball5Tv.setTextColor(Color.WHITE);
              binding.ball5Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball5Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball5Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }

            if (response.getData().signIn_list.get(5).selected == 1) {
              todayPosition = 5;
              binding.ball6Tv.setTextColor(Color.WHITE);
              binding.ball6Tv.setBackgroundResource(R.drawable.cba_ball_bg);
            } else {
              binding.ball6Tv.setTextColor(Color.parseColor("#0091da"));
              binding.ball6Tv.setBackgroundResource(R.drawable.fef_ball_bg);
            }
          }

          @Override public void onFailure() {
            super.onFailure();
            // Only dismisses the dialog, leaving the header as it was.
            ViewUtils.dismissLoadingDialog(getBaseActivity());
          }
        });
  }

  /**
   * Title passed to the web view when the task row is opened.
   */
  String taskStr = Util.getString(R.string.profile_task);

  /**
   * Used both for QQ login and for results passed through aealActivityResult.
   */
  public BaseUiListener baseUiListener;

  private String qiandaoStr = Util.getString(R.string.qiandao_ed);

  private Tencent mTencent;

  /* 微博 */
  private SsoHandler mSsoHandler;

  /**
   * Default until the first memberInfo response sets it.
   */
  private boolean isOpenMediaCode = false;

  /**
   * Saves the member ID and token, fetches member info and broadcasts a login. The loading dialog
   * from requestCheckAuthInfo is left open here and is dismissed when the member info request
   * succeeds or fails.
   */
  private void loginSuccess(LoginBean bean) {
    PreferenceUtils.setLoginStatus(true);
    PreferenceUtils.setUserID(bean.getMemberId());
    PreferenceUtils.setUserToken(bean.getToken());
    PreferenceUtils.setLoginStatus(true);
    requestMemberInfo(false);
    EventBus.getDefault().post(new LoginEvenet(true));
  }

  /**
   * Sends the platform and the third-party account ID, nickname and avatar to the server.
   * memberCheck "1" completes the login, "0" opens BindPhoneActivity with the server authorizeId
   * and the account ID, and any other value only closes the dialog.
   */
  public void requestCheckAuthInfo(final String authId, String headImage, String nickname) {
    ViewUtils.showLoadingDialog(getBaseActivity(), true);
    NetControllerV171.post("login/authorizeCheck").tag(this).jsonParams(NetControllerV171.mergeJsonParam(
        new String[] { "platform", "account", "nickname", "headImage" },
        new String[] { platform, authId, nickname, headImage })).enqueue(
        new GsonResponseHandler<BaseResponse<AuthBean>>() {
          @Override public void onSuccess(int code, BaseResponse<AuthBean> response) {
            // A missing response, data or memberCheck only closes the dialog, and no login
            // happens.
            if (Util.isEmpty(response) || Util.isEmpty(response.getData()) || Util.isEmpty(
                response.getData().getMemberCheck())) {
              ViewUtils.dismissLoadingDialog(getBaseActivity());
              return;
            }
            if (response.getData().getMemberCheck().equals("1")) {
              loginSuccess(response.getData());
            } else if (response.getData().getMemberCheck().equals("0")) {
              ViewUtils.dismissLoadingDialog(getBaseActivity());
              startActivity(new Intent(getBaseActivity(), BindPhoneActivity.class).putExtra(
                  "key_authorizeId", response.getData().getAuthorizeId()).putExtra(
                  "key_auth_id", authId));
            } else {
              ViewUtils.dismissLoadingDialog(getBaseActivity());
            }
          }

          @Override public void onFailure() {
            super.onFailure();
            ViewUtils.dismissLoadingDialog(getBaseActivity());
          }
        });
  }

  /**
   * Passes an activity result to the QQ SDK first; for any request code other than the QQ one, it
   * then goes to the Weibo SSO handler.
   */
  public void aealActivityResult(int requestCode, int resultCode, Intent data) {
    Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
    // QQ login request / result codes
    if (requestCode == 10100) {
      if (resultCode == 11101) {
        Tencent.handleResultData(data, baseUiListener);
      }
    } else {
      // mSsoHandler is created in init, so a result that arrives before init has run is dropped.
      if (mSsoHandler != null) {
        mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
      }
    }
  }
}
