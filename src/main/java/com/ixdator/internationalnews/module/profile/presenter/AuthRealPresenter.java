/*
 * Submits a member's name, ID number and ID-card image path for real-name authentication.
 * uploadPic first posts the bitmap as Base64 to the image upload endpoint. It then passes the
 * returned save path into commit, which posts all three fields to saveMemberAuth and reports
 * success to the view. One loading dialog spans both requests, because uploadPic shows it and
 * commit, called with isShow false, leaves it open until its own response arrives.
 */
package com.ixdator.internationalnews.module.profile.presenter;

import android.graphics.Bitmap;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Base64Util;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.profile.bean.ImgInfoBean;
import com.ixdator.internationalnews.module.profile.iview.IAuthRealAct;
import com.ixdator.internationalnews.module.profile.view.AuthRealNameAct;

/**
 * 完善真实信息
 */
public class AuthRealPresenter {

    private IAuthRealAct iAuthRealAct;
    private AuthRealNameAct context;

    public AuthRealPresenter(AuthRealNameAct context, IAuthRealAct iAuthRealAct) {
        this.context = context;
        this.iAuthRealAct = iAuthRealAct;
    }

    public void uploadPic(final String name, final String idNum,final Bitmap bitmap) {

        // This dialog is not dismissed when the upload succeeds; commit closes it after the second
        // request.
        ViewUtils.showLoadingDialog(context, false);

        NetControllerV171.post("upload/uploadImg")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"image"}, new String[]{Base64Util.bitmapToBase64(bitmap)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ImgInfoBean> response) {
                        // isShow false keeps commit from opening a second dialog over the one
                        // already shown.
                        commit(name,idNum,response.getData().getSavePath(),false);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }


    /**
     * With isShow true this opens its own dialog; with false it relies on one already open, and it
     * dismisses the dialog on either success or failure.
     */
    public void commit(String name, String idNum, String idcard_onimg, boolean isShow) {

        if (isShow) {
            ViewUtils.showLoadingDialog(context, false);
        }

        NetControllerV171.post("member/saveMemberAuth")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"name", "idcard", "idcard_onimg"}, new String[]{name, idNum, idcard_onimg}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        // The view is told first, then the dialog closes and the server's message
                        // is toasted.
                        iAuthRealAct.onCommitSuc();
                        ViewUtils.dismissLoadingDialog(context);
                        SToast.showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }
}
