/*
 * Receives WeChat's replies. onCreate passes its intent to the WeChat API with this activity as
 * the handler and then finishes, so the screen never stays open. Only a successful sign-in
 * response has an effect: its openId is sent back to the activity that ExitAppUtils reports as on
 * top.
 */
package com.ixdator.internationalnews.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdator.internationalnews.base.constant.WechatConstant;
import com.ixdator.internationalnews.base.reporterror.ExitAppUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its answers to this screen. A granted sign-in goes back to the screen that asked
 * (LoginActivity or MainActivity), whose onNewIntent reads key_auth_id.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WechatConstant.WX_APP_ID, true).handleIntent(getIntent(), this);
        // Finishes right after the intent is handled; the activity shows nothing of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Activity asker = ExitAppUtils.getInstance().getTopActivity();
        // Failed or cancelled sign-ins, other kinds of response, and the case where no activity is
        // tracked are all dropped without any message.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && asker != null) {
            // CLEAR_TOP together with SINGLE_TOP reuses the running instance when it is in the
            // task, instead of stacking a new copy on top.
            startActivity(new Intent(this, asker.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("key_auth_id", resp.openId));
        }
    }
}
