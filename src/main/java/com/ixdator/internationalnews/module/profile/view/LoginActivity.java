/*
 * Sign-in screen with two routes: a phone number plus SMS code checked by
 * login/doLoginByMobileCode, or third-party authorization through WeChat, QQ or Weibo. Third-party
 * results come back through onActivityResult or onNewIntent and are then checked by
 * login/authorizeCheck. A Handler runs the resend countdown on the code button through message 0
 * (one tick) and message 1 (reset), and the request callbacks check that state before enabling the
 * button again. EventBus is registered in init and unregistered in onDestroy. A successful login
 * stores the session in preferences, posts a LoginEvenet and finishes the screen.
 */
package com.ixdator.internationalnews.module.profile.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.constant.WechatConstant;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActivityLoginBinding;
import com.ixdator.internationalnews.module.main.view.WebViewClientAct;
import com.ixdator.internationalnews.module.profile.bean.AuthBean;
import com.ixdator.internationalnews.module.profile.bean.LoginBean;
import com.ixdator.internationalnews.module.profile.event.LoginEvenet;
import com.ixdator.internationalnews.module.profile.event.ZoneNumEvent;
import com.ixdator.internationalnews.module.profile.presenter.BaseUiListener;
import com.ixdator.internationalnews.module.profile.presenter.SelfWbAuthListener;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Seconds left in the resend countdown; each tick message takes one off, and it goes back to
     * 60 when the countdown runs out or is reset.
     */
    private int count = 60;
    private static final int COUNT_DOWN_CONSTANT = 60;
    private Tencent mTencent;
    private BaseUiListener baseUiListener;
    private IWXAPI api;
    private Oauth2AccessToken mAccessToken;
    private SsoHandler mSsoHandler;
    /**
     * Background images; randomBg picks one of them each time init runs.
     */
    private final int[] PIC_BGS = {R.mipmap.login_random_bg1, R.mipmap.login_random_bg2};
    /**
     * Third-party route last started: "qq", "weibo" or "weixin". It is set in the click handlers
     * and in loginByWechat and sent as the platform parameter of the auth check; it stays null
     * until one of them runs.
     */
    private String platform;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void findView() {

    }

    /**
     * Receives a ZoneNumEvent on the main thread, shows its number in the zone view and keeps its
     * id in the view's tag; requestCode and requestLogin send that tag as country_code_id, so the
     * tag must be set before either button is used or toString on it throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZoneNum(ZoneNumEvent numEvent) {
        if (!Util.isEmpty(numEvent)) {
            binding.zoneNumTv.setText(numEvent.getZoneNum());
            binding.zoneNumTv.setTag(numEvent.getZoneId());
        }
    }

    @Override
    protected void init() {
        // Registration has to happen before any ZoneNumEvent or LoginEvenet this screen should
        // get; onDestroy undoes it.
        EventBus.getDefault().register(this);
        regToWx();
        //通过appId协议信息录入你的qq信息
        mTencent = Tencent.createInstance(WechatConstant.QQ_APP_ID, this.getApplicationContext());
        baseUiListener = new BaseUiListener(mTencent, this, platform);
        //微博初始化
        mSsoHandler = new SsoHandler(LoginActivity.this);
        binding.closeBtn.setOnClickListener(this);
        binding.codeBtn.setOnClickListener(this);
        binding.startBtn.setOnClickListener(this);
        binding.wechatLoginBtn.setOnClickListener(this);
        binding.qqLoginBtn.setOnClickListener(this);
        binding.weiboLoginBtn.setOnClickListener(this);
        binding.zoneNumTv.setOnClickListener(this);
        // Opens the registration protocol in the in-app web view, passing its title and page
        // address as extras.
        binding.protocalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, WebViewClientAct.class)
                        .putExtra("key_title", Util.getString(R.string.regist_protocal))
                        .putExtra("key_url", "http://www.news-portal.example/app/index.html#/article/1271"));
            }
        });
        randomBg();
    }

    private void randomBg() {
        // Math.random() lies in [0, 1), so with two images the index is 0 or 1; e.g. 0.73 * 2 =
        // 1.46 truncates to 1.
        int index = (int) (Math.random() * (PIC_BGS.length));
        binding.rootLayout.setBackgroundResource(PIC_BGS[index]);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeBtn) {
            onBackPressed();
        } else if (v == binding.codeBtn) {
            if (Util.isEmpty(binding.mobileEt.getText().toString())) {
                SToast.showToast(R.string.mobile);
                return;
            }
            // Focus moves to the code field, the countdown starts at once and then the code is
            // requested; if that request fails, its onFailure calls endCountDown to give the
            // button back.
            binding.codeEt.requestFocus();
            startCountDown();
            requestCode(binding.zoneNumTv.getTag().toString(), binding.mobileEt.getText().toString());
        } else if (v == binding.startBtn) {
            if (Util.isEmpty(binding.mobileEt.getText().toString())) {
                SToast.showToast(R.string.mobile);
                return;
            }
            if (Util.isEmpty(binding.codeEt.getText().toString())) {
                SToast.showToast(R.string.verify_code);
                return;
            }
            // After this, the code button is re-enabled when a countdown finishes, endCountDown
            // runs, or the login request fails with no countdown running.
            binding.codeBtn.setEnabled(false);
            requestLogin(binding.zoneNumTv.getTag().toString(),
                    binding.mobileEt.getText().toString(),
                    binding.codeEt.getText().toString());
        } else if (v == binding.wechatLoginBtn) {
            loginByWechat();
        } else if (v == binding.qqLoginBtn) {
            // The platform is recorded before QQ login starts so the later auth check reports it;
            // the SDK result comes back through onActivityResult.
            platform = "qq";
            mTencent.login(LoginActivity.this, "all", baseUiListener);

        } else if (v == binding.weiboLoginBtn) {
            // Weibo authorization goes through SsoHandler, and its callback is delivered by
            // authorizeCallBack in onActivityResult.
            platform = "weibo";
            mSsoHandler.authorize(new SelfWbAuthListener(LoginActivity.this, platform));
        } else if (v == binding.zoneNumTv) {
            startActivity(new Intent(this, ChooseZoneNumAct.class));
        }
    }

    /**
     * Countdown driver on the looper of the thread that builds the activity. Message 0 is a
     * one-second tick that schedules the next one while count stays above zero. Message 1 resets
     * the button and drops any pending ticks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //接收倒计时信息并更新UI
            if (msg.what == 0) {
                // Starting from 60, the first tick shows 59, and so on; the tick that brings count
                // to 0 restores the label and enables the button instead of scheduling another
                // tick.
                count--;
                if (count <= 0) {
                    count = 60;
                    binding.codeBtn.setText(getString(R.string.get_verify_code));
                    binding.codeBtn.setEnabled(true);
                } else {
                    binding.codeBtn.setEnabled(false);
                    binding.codeBtn.setText(String.format(getString(R.string.get_verify_code_ing), count));
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
                //结束倒计时并重置UI
            } else if (msg.what == 1) {
                count = COUNT_DOWN_CONSTANT;
                binding.codeBtn.setText(getString(R.string.get_verify_code));
                binding.codeBtn.setEnabled(true);
                // Removing pending ticks ends the chain, so hasMessages(0) is false afterwards;
                // the login callbacks use that to tell whether a countdown is running.
                handler.removeMessages(0);
            }
        }
    };

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The label first shows the current count, normally 60, and the first tick follows one
        // second later.
        binding.codeBtn.setEnabled(false);
        binding.codeBtn.setText(String.format(getString(R.string.get_verify_code_ing), count));
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first. The branch below also handles request code
        // 10100 with result 11101 through handleResultData, and any other request code goes to the
        // Weibo handler.
        Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        //QQ登录的返回结果
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, baseUiListener);
            }
        } else {
            //如果返回码是微博授权的返回码
            if (mSsoHandler != null) {
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //授权成功时，后台会存在一个authorizedId，把它传给后台，后台判断这个用户是否绑定手机，如果已经绑定直接登录，没有绑定跳到绑定手机页面
        if (intent != null && !Util.isEmpty(intent.getStringExtra("key_auth_id"))) {
            requestCheckAuthInfo(intent.getStringExtra("key_auth_id"),
                    intent.getStringExtra("key_avatar"),
                    intent.getStringExtra("key_nickname"));
        }
    }


    /**
     * 请求授权验证
     */
    public void requestCheckAuthInfo(final String authorizeId, String headImage, String name) {
        // The dialog stays up on the memberCheck "1" path, where loginSuccess finishes the
        // activity; every other outcome dismisses it.
        ViewUtils.showLoadingDialog(this, true);
        // Keys and values are parallel arrays matched by position: platform, account, nickname and
        // headImage.
        NetControllerV171.post("login/authorizeCheck")
                .tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"platform", "account", "nickname", "headImage"},
                                new String[]{platform, authorizeId, name, headImage}
                        )
                )
                .enqueue(new GsonResponseHandler<BaseResponse<AuthBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<AuthBean> response) {
                        // A missing response, data or memberCheck ends quietly with the dialog
                        // closed.
                        if (Util.isEmpty(response) || Util.isEmpty(response.getData())
                                || Util.isEmpty(response.getData().getMemberCheck())) {
                            ViewUtils.dismissLoadingDialog(LoginActivity.this);
                            return;
                        }
                        //登录
                        if (response.getData().getMemberCheck().equals("1")) {
                            // AuthBean is passed where a LoginBean is expected, so the auth result
                            // itself carries the member id and token.
                            loginSuccess(response.getData());
                            //跳转到绑定手机
                        } else if (response.getData().getMemberCheck().equals("0")) {
                            ViewUtils.dismissLoadingDialog(LoginActivity.this);
                            // BindPhoneActivity gets both the server's authorizeId and the raw
                            // auth id.
                            startActivity(
                                    new Intent(LoginActivity.this, BindPhoneActivity.class)
                                            .putExtra("key_authorizeId", response.getData().getAuthorizeId())
                                            .putExtra("key_auth_id", authorizeId)
                            );

                        } else {
                            ViewUtils.dismissLoadingDialog(LoginActivity.this);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(LoginActivity.this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // endCountDown queues the reset message, which removes any pending tick so the countdown
        // chain stops.
        endCountDown();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void observerLoginEvent(LoginEvenet evenet) {
        // Lets a login finished anywhere that posts a LoginEvenet with isLogin true close this
        // screen; a false event is ignored.
        if (Util.isEmpty(evenet)) {
            return;
        }
        if (evenet.isLogin()) {
            finish();
        }
    }

    private void endCountDown() {
        handler.sendEmptyMessage(1);
    }

    /**
     * 请求验证码的方法
     *
     * @param zoneId
     * @param mobile
     */
    private void requestCode(String zoneId, String mobile) {
        // Sends the event name memberLogin with the zone id and mobile. Success needs no action
        // because the countdown is already running; failure resets it through endCountDown so a
        // new code can be requested at once.
        NetControllerV171.post("login/getMobileCode")
                .tag(this)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"event", "country_code_id", "mobile"},
                                new String[]{"memberLogin", zoneId, mobile}
                        )
                )
                .enqueue(new GsonResponseHandler<BaseResponse>() {

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        endCountDown();
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {

                    }
                });

    }

    /**
     * Saves login status, member id, token and the text of the mobile field (empty after a
     * third-party login where nothing was typed). It then posts LoginEvenet(true) so every
     * subscriber, this activity's observerLoginEvent included, hears of it, and finishes.
     */
    private void loginSuccess(LoginBean data) {
        PreferenceUtils.setLoginStatus(true);
        PreferenceUtils.setUserID(data.getMemberId());
        PreferenceUtils.setUserToken(data.getToken());
        PreferenceUtils.setMobile(binding.mobileEt.getText().toString());
        EventBus.getDefault().post(new LoginEvenet(true));
        finish();
    }

    /**
     * 手机号码登录
     */
    private void requestLogin(final String zoneId, String mobile, String code) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("login/doLoginByMobileCode")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"country_code_id", "mobile", "mobileCode"},
                        new String[]{zoneId, mobile, code}
                ))
                .enqueue(new GsonResponseHandler<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<LoginBean> response) {
                        // Both callbacks dismiss the dialog before doing anything else.
                        ViewUtils.dismissLoadingDialog(LoginActivity.this);
                        if (Util.isEmpty(response) || Util.isEmpty(response.getData())) {
                            // A pending tick means a countdown is running and will enable the
                            // button itself when it ends.
                            if (!handler.hasMessages(0)) {
                                binding.codeBtn.setEnabled(true);
                            }
                            return;
                        }
                        loginSuccess(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(LoginActivity.this);
                        if (!handler.hasMessages(0)) {
                            binding.codeBtn.setEnabled(true);
                        }
                    }
                });

    }

    /**
     * 与腾讯注册
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WechatConstant.WX_APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(WechatConstant.WX_APP_ID);
    }


    /**
     * 点击登录
     */
    private void loginByWechat() {
        // The platform is set before the install check, so it reads "weixin" even when no request
        // is sent.
        platform = "weixin";
        // 如果未安装微信客户端
        if (api == null || !api.isWXAppInstalled()) {
            SToast.showToast(R.string.install_wechat);
            return;
        }
        // 发送授权请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        // 向微信发送请求

        api.sendReq(req);

    }
}
