/*
 * Turns a raw HTTP response into a typed BaseResponse subclass and routes it by its result code.
 * The body is read and parsed on the calling thread. A single Runnable posted to
 * OkHttpWrapper.mHandler then decides, on the main thread, whether to call the subclass's
 * onSuccess or one of the failure paths: a toast, a jump to the main screen, a jump to login, or
 * an update dialog. Each failure path ends in onFailure, which subclasses may override. The target
 * type comes from the subclass's generic argument, which the constructor reads once.
 */
package com.ixdator.internationalnews.base.net.okhttp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.constant.Config;
import com.ixdator.internationalnews.base.reporterror.ExitAppUtils;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.event.LoginEvenet;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class GsonResponseHandler<T extends BaseResponse> implements IResponseHandler {
    /**
     * Kept in a field so the update dialog's button, which outlives a single response, opens the
     * URL from the most recent result-3 response.
     */
    private String appDownloadUrl = "";
    public abstract void onSuccess(int statusCode, T response);

    private Type mType;
    /**
     * Created on the first result-3 response and reused by later ones through the same handler
     * instance.
     */
    AlertDialog dialog;

    /**
     * Must be subclassed with a concrete argument, e.g. new GsonResponseHandler<BaseResponse>()
     * {...}; a subclass that names no type argument has a plain Class superclass and throws here.
     */
    protected GsonResponseHandler() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    private Type getType() {
        return mType;
    }

    @Override
    public final void onSuccess(final Response response) {
        try {
            final String mTempResponse;
            // try-with-resources closes the body as soon as it has been read into a string.
            try (ResponseBody body = response.body()) {
                mTempResponse = body.string();
            }

            // Responses from the memberReadAddCredits URL are not reported as failures; see the
            // result -1 and default branches.
            final boolean isDoNotNeedFail = response.request().url().toString().contains("member/memberReadAddCredits");
            final T bean = (T) Util.fromJson(mTempResponse, getType());
            OkHttpWrapper.mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (bean != null) {
                        if (bean.getResult() == 1) {
                            onSuccess(response.code(), bean);
                        } else if (bean.getResult() == -1) {
                            //未登录/登录过期
                            if (isDoNotNeedFail) {
                                bean.setMsg("");
                                bean.setResult(1);
                                onSuccess(response.code(), bean);
                            } else {
                                onFailureGo2Login();
                            }
                        } else if (bean.getResult() == 3) {
                            //新版本提示
                            appDownloadUrl = bean.getAppDownloadUrl();
                            if (dialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ExitAppUtils.getInstance().getTopActivity());
                                builder.setIcon(R.mipmap.ic_launcher);
                                builder.setTitle(Util.getString(R.string.app_update_title));
                                builder.setMessage(bean.getMsg());
                                builder.setNegativeButton(Util.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ExitAppUtils.getInstance().destroyAll();
                                    }
                                });
                                builder.setPositiveButton(Util.getString(R.string.excute_update), null);
                                dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                            }
                            dialog.show();

                            // The listener is set after show(), because AlertDialog creates its
                            // buttons then. A listener set directly on the button does not dismiss
                            // the dialog, so the dialog stays up after the download link is
                            // opened.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Uri uri = Uri.parse(appDownloadUrl);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    ExitAppUtils.getInstance().getTopActivity().startActivity(intent);
                                }
                            });
                            // A result-3 response reaches the caller as onFailure, after the
                            // dialog has been shown.
                            bean.setMsg("");
                            bean.setResult(1);
                            onFailure();
                        } else {
                            //判断是否不是必须要让请求成功的url
                            if (isDoNotNeedFail) {
                                bean.setMsg("");
                                bean.setResult(1);
                                onSuccess(response.code(), bean);
                            } else {
                                // err_option picks the failure path: 2 shows a toast and opens
                                // MainActivity, -1 opens login, and any other value only shows the
                                // server message.
                                if (bean.getErr_option() == 2) {
                                    onFailureToastThenGo2Index(bean.getMsg());
                                } else if (bean.getErr_option() == -1) {
                                    onFailureGo2Login();
                                } else {
                                    onFailureToast(bean.getMsg());
                                }
                            }
                        }
                    } else {
                        // When Util.fromJson yields null, debug builds show the HTTP status, e.g.
                        // "fail status=200", and other builds show a generic string.
                        onFailureToast(Config.DEBUG_MODE ? String.format("fail status=%d", response.code()) : Util.getString(R.string.connect_failuer_toast));
                    }
                }
            });
        } catch (IOException e) {
            // An IOException raises a debug toast, then onFailure runs on the main thread.
            e.printStackTrace();
            OkHttpWrapper.toastUIThread("IO" + e.getMessage());
            OkHttpWrapper.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure();
                }
            });
        }
    }

    /**
     * 当服务器业务错误的时候，显示错误信息并提示
     */
    public void onFailureToast(String content) {
        SToast.showToast(content);
        onFailure();
    }

    /**
     * 只进行提示并跳转首页
     */
    public void onFailureToastThenGo2Index(String content) {
        // The toast is shown even when there is no top activity from which to start MainActivity;
        // onFailure runs in either case.
        SToast.showToast(content);
        if (!Util.isEmpty(ExitAppUtils.getInstance().getTopActivity())) {
            Intent gotoIndex = new Intent(ExitAppUtils.getInstance().getTopActivity(), MainActivity.class);
            ExitAppUtils.getInstance().getTopActivity().startActivity(gotoIndex);
        }
        onFailure();
    }

    /**
     * 跳转登录界面
     */
    public void onFailureGo2Login() {
        // Login opens only from an existing top activity that is not already LoginActivity, so
        // repeated -1 results do not stack login screens. Stored user data is cleared and
        // LoginEvenet(false) is posted only while PreferenceUtils reports a login.
        if (!Util.isEmpty(ExitAppUtils.getInstance().getTopActivity()) && !(ExitAppUtils.getInstance().getTopActivity() instanceof LoginActivity)) {
            Intent gotoLogin = new Intent(ExitAppUtils.getInstance().getTopActivity(), LoginActivity.class);
            ExitAppUtils.getInstance().getTopActivity().startActivity(gotoLogin);
            if (PreferenceUtils.isLogin()) {
                PreferenceUtils.cleanUserInfo();
                EventBus.getDefault().post(new LoginEvenet(false));
            }
        }
        onFailure();
    }


    /**
     * Empty by default; every failure path above ends here, so subclasses override it to react to
     * any failure.
     */
    @Override
    public void onFailure() {

    }

    @Override
    public void onProgress(long progress, long total) {

    }

}
