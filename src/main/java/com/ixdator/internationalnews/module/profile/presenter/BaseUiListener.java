/*
 * Handles a Tencent QQ login result in two steps. The outer onComplete reads openid, access token
 * and expiry into mTencent, then asks UserInfo for the profile. The inner callback passes the
 * stored openid, the avatar URL and the nickname to requestCheckAuthInfo. It calls this on
 * whichever of LoginActivity or MainActivity the listener was built with. Errors and cancels at
 * either step show a toast.
 */
package com.ixdator.internationalnews.module.profile.presenter;

import android.support.v4.app.FragmentActivity;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUiListener implements IUiListener {

    private Tencent mTencent;
    private FragmentActivity context;
    /**
     * Written in the outer onComplete and read later by the inner profile callback.
     */
    private String openidString;
    private String platform;

    public BaseUiListener(Tencent mTencent, FragmentActivity context, String platform) {
        this.mTencent = mTencent;
        this.context = context;
        this.platform = platform;
    }


    @Override
    public void onComplete(Object response) {
        JSONObject obj = (JSONObject) response;
        try {
            openidString = obj.getString("openid");
            mTencent.setOpenId(openidString);
            // These values are set before getQQToken below, so the token handed to UserInfo
            // carries them.
            mTencent.setAccessToken(obj.getString("access_token"), obj.getString("expires_in"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QQToken qqToken = mTencent.getQQToken();
        // The SDK object is built with the application context, while the activity is kept for the
        // dispatch below.
        UserInfo info = new UserInfo(context.getApplicationContext(), qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject object = (JSONObject) response;
                try {

                    // Any other activity type gets no callback. A missing figureurl_qq_2 or
                    // nickname key throws and ends in the toast below.
                    if (context instanceof LoginActivity) {
                        ((LoginActivity) context).requestCheckAuthInfo(openidString, object.getString("figureurl_qq_2"), object.getString("nickname"));
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).requestCheckAuthInfo(openidString, object.getString("figureurl_qq_2"), object.getString("nickname"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SToast.showToast(e.getMessage());
                }
            }

            @Override
            public void onError(UiError e) {
                SToast.showToast(e.errorMessage);
            }

            @Override
            public void onCancel() {
                SToast.showToast(R.string.cancel);
            }
        });
    }


    @Override
    public void onError(UiError uiError) {
        SToast.showToast(uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        SToast.showToast(R.string.cancel);
    }
}
