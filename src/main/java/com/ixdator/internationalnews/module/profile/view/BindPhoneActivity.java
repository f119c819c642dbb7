/*
 * Phone-binding sign-in screen. After a third-party authorization, the user logs in with a mobile
 * number and an SMS code, and the authorization ids from the Intent are sent along. The region
 * comes from ChooseZoneNumAct as a ZoneNumEvent on EventBus. That event sets the visible code and
 * stores the region id as the tag of zoneNumTv, which both the code request and the login read. A
 * Handler runs a countdown on the code button: message 0 is a one-second tick and message 1 is a
 * reset. A successful login saves the login status, member id and token, posts LoginEvenet(true)
 * and closes the screen.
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
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActivityBindPhoneBinding;
import com.ixdator.internationalnews.module.profile.bean.LoginBean;
import com.ixdator.internationalnews.module.profile.event.LoginEvenet;
import com.ixdator.internationalnews.module.profile.event.ZoneNumEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBindPhoneBinding binding;
    /**
     * Seconds left on the code button. It starts at 60 and goes back to 60 whenever the countdown
     * ends, so each new countdown starts fresh.
     */
    private int count = COUNT_DOWN_CONSTANT;
    private static final int COUNT_DOWN_CONSTANT = 60;
    /**
     * Read from the "key_auth_id" and "key_authorizeId" extras. They are sent as authorizeAccount
     * and authorizeId with the login request.
     */
    private String authId;
    private String authorizeId;
    private final int[] PIC_BGS = {
            R.mipmap.login_random_bg1
            , R.mipmap.login_random_bg2
    };

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
    }

    /**
     * Applies a region picked in ChooseZoneNumAct. The text shows the code, and the tag holds the
     * id that the requests send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZoneNum(ZoneNumEvent event) {
        if (!Util.isEmpty(event)) {
            binding.zoneNumTv.setText(event.getZoneNum());
            binding.zoneNumTv.setTag(event.getZoneId());
        }
    }

    private void randomBg() {
        // Math.random is in [0, 1), so scaling by the length and truncating always gives a valid
        // index. For example, 0.73 × 2 = 1.46 gives 1.
        int index = (int) (Math.random() * PIC_BGS.length);
        binding.rootLayout.setBackgroundResource(PIC_BGS[index]);
    }

    @Override
    protected void findView() {
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick lowers count by one. At zero it restores the label and re-enables the
            // button; otherwise it shows the seconds left and schedules the next tick. Starting
            // from 60, the label runs through 59 down to 1, and the 60th tick resets it.
            if (msg.what == 0) {
                --count;
                if (count <= 0) {
                    count = COUNT_DOWN_CONSTANT;
                    binding.codeBtn.setText(getString(R.string.get_verify_code));
                    binding.codeBtn.setEnabled(true);
                } else {
                    binding.codeBtn.setEnabled(false);
                    binding.codeBtn.setText(String.format(getString(R.string.get_verify_code_ing), count));
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else if (msg.what == 1) {
                count = COUNT_DOWN_CONSTANT;
                binding.codeBtn.setText(getString(R.string.get_verify_code));
                binding.codeBtn.setEnabled(true);
                handler.removeMessages(0);
            }
        }
    };

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so region events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        authId = getIntent().getStringExtra("key_auth_id");
        authorizeId = getIntent().getStringExtra("key_authorizeId");
        binding.closeBtn.setOnClickListener(this);
        binding.codeBtn.setOnClickListener(this);
        binding.startBtn.setOnClickListener(this);
        binding.zoneNumTv.setOnClickListener(this);

        randomBg();

    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeBtn) {
            onBackPressed();
        } else if (v == binding.codeBtn) {
            // 获取验证码
            if (Util.isEmpty(binding.mobileEt.getText().toString())) {
                SToast.showToast(R.string.mobile);
                return;
            }
            // The countdown starts before the request is sent. If the request fails, onFailure
            // ends it so the user can ask again straight away.
            binding.codeEt.requestFocus();
            startCountDown();
            requestCode(binding.zoneNumTv.getTag().toString(), binding.mobileEt.getText().toString());
        } else if (v == binding.startBtn) {
            // 开始探索
            if (Util.isEmpty(binding.mobileEt.getText().toString())) {
                SToast.showToast(R.string.mobile);
                return;
            }
            if (Util.isEmpty(binding.codeEt.getText().toString())) {
                SToast.showToast(R.string.verify_code);
                return;
            }
            // Disabled while logging in. Both callbacks re-enable it only if no tick is pending,
            // so a running countdown keeps control of the button.
            binding.codeBtn.setEnabled(false);
            requestLogin(binding.zoneNumTv.getTag().toString()
                    , binding.mobileEt.getText().toString()
                    , binding.codeEt.getText().toString()
            );

        } else if (v == binding.zoneNumTv) {
            // 跳转选择地区界面
            startActivity(new Intent(this, ChooseZoneNumAct.class));
        }
    }

    private void startCountDown() {
        binding.codeBtn.setEnabled(false);
        binding.codeBtn.setText(String.format(getString(R.string.get_verify_code_ing), count));
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the reset so no ticks stay queued after the screen is gone.
        endCountDown();
        EventBus.getDefault().unregister(this);
    }

    private void endCountDown() {
        handler.sendEmptyMessage(1);
    }


    private void requestCode(String countryCodeId, String mobile) {

        NetControllerV171
                .post("login/getMobileCode")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"event", "country_code_id", "mobile"}
                        , new String[]{"memberLogin", countryCodeId, mobile}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        endCountDown();
                    }

                    // Nothing to do on success; the countdown keeps running.
                    @Override
                    public void onSuccess(int what, BaseResponse result) {

                    }
                });

    }

    private void requestLogin(String countryCodeId, String mobile, String mobileCode) {
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171
                .post("login/doLoginByMobileCode")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{
                                "country_code_id", "mobile", "mobileCode", "authorizeAccount", "authorizeId"}
                        , new String[]{countryCodeId, mobile, mobileCode, authId, authorizeId}))
                .enqueue(new GsonResponseHandler<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(int what, final BaseResponse<LoginBean> result) {
                        ViewUtils.dismissLoadingDialog(BindPhoneActivity.this);
                        if (!handler.hasMessages(0)) {
                            binding.codeBtn.setEnabled(true);
                        }
                        // Only a result that has data counts as logged in. Otherwise the screen
                        // stays open with the dialog closed.
                        if (!Util.isEmpty(result)) {
                            if (!Util.isEmpty(result.getData())) {
                                PreferenceUtils.setLoginStatus(true);
                                PreferenceUtils.setUserID(result.getData().getMemberId());
                                PreferenceUtils.setUserToken(result.getData().getToken());

                                // Other screens learn of the new login through this event, then
                                // this screen closes.
                                EventBus.getDefault().post(new LoginEvenet(true));
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(BindPhoneActivity.this);
                        if (!handler.hasMessages(0)) {
                            binding.codeBtn.setEnabled(true);
                        }
                    }
                });
    }


}
