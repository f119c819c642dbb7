/*
 * Receives the result of a Weibo OAuth sign-in. When the token holds a valid session, it fetches
 * the user's profile from the Weibo users/show endpoint, passing the token and uid as query
 * parameters. The JSON reply is parsed into a WeiboBean, and the uid, large avatar and screen name
 * go to the hosting screen's requestCheckAuthInfo. The token is kept in a field so the nested
 * callbacks can read the uid after the request returns. A cancelled sign-in or an SDK failure only
 * shows a toast.
 */
package com.ixdator.internationalnews.module.profile.presenter;

import android.support.v4.app.FragmentActivity;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.IResponseHandler;
import com.ixdator.internationalnews.base.net.okhttp.OkHttpWrapper;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.bean.WeiboBean;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class SelfWbAuthListener implements WbAuthListener {
    /**
     * Used both to post work onto the UI thread and, through its concrete type, to choose which
     * screen receives the profile data.
     */
    private FragmentActivity context;
    private Oauth2AccessToken mAccessToken;
    private String platform;


    public SelfWbAuthListener(FragmentActivity context, String platform) {
        this.context = context;
        this.platform = platform;
    }

    @Override
    public void onSuccess(final Oauth2AccessToken token) {
        // The token is stored and the request started on the UI thread. Every later UI touch is
        // posted back there the same way.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAccessToken = token;
                // If the session is not valid, nothing else happens: there is no request and no
                // toast.
                if (mAccessToken.isSessionValid()) {
                    NetControllerV171
                            .get("https://api.weibo.com/2/users/show.json")
                            .param("access_token", mAccessToken.getToken())
                            .param("uid", mAccessToken.getUid())
                            .enqueue(new IResponseHandler() {
                                @Override
                                public void onSuccess(Response response) {
                                    // Try-with-resources closes the body once it has been read.
                                    // Only the finished string crosses into the UI runnable, never
                                    // the open body.
                                    try (final ResponseBody body = response.body()) {
                                        final String finalResponseBodyStr = body.string();
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 将 json转换实体bean
                                                WeiboBean bean = new Gson().fromJson(finalResponseBodyStr, WeiboBean.class);

                                                // Only these two host types get the result. If any
                                                // other activity started the sign-in, the parsed
                                                // profile is dropped without notice.
                                                if (context instanceof LoginActivity) {
                                                    ((LoginActivity) context).requestCheckAuthInfo(mAccessToken.getUid(), bean.avatar_large, bean.screen_name);
                                                } else if (context instanceof MainActivity) {
                                                    ((MainActivity) context).requestCheckAuthInfo(mAccessToken.getUid(), bean.avatar_large, bean.screen_name);
                                                }

                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A read error is shown as a toast with the message
                                        // prefixed by "IO", and no profile is passed on.
                                        OkHttpWrapper.toastUIThread("IO" + e.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Every network failure is reported with the
                                            // no-network text, whatever its actual cause.
                                            SToast.showToast(R.string.no_wlan_text);
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(long progress, long total) {

                                }
                            });
                }
            }
        });
    }

    @Override
    public void cancel() {
        SToast.showToast(R.string.cancel);

    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        // Shows the SDK's own error text rather than an app string.
        SToast.showToast(errorMessage.getErrorMessage());
    }
}
