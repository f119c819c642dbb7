/*
 * Loads a member's media home page for a view. requestServer posts the member id and page number
 * to the member home endpoint, then hands the parsed body to the IMediaHomeAct callback or signals
 * failure. The activity is used for the loading dialog and as the request tag.
 */
package com.ixdator.internationalnews.module.media.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;
import com.ixdator.internationalnews.module.media.iview.IMediaHomeAct;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

public class MediaHomePresenter {

    private MediaHomeAct context;
    private IMediaHomeAct iMediaHomeAct;


    public MediaHomePresenter(MediaHomeAct context, IMediaHomeAct iMediaHomeAct) {
        this.context = context;
        this.iMediaHomeAct = iMediaHomeAct;
    }



    public void requestServer(String mid, int page) {

        // Only the first page shows the blocking loading dialog; later pages load without one, yet
        // both callbacks still call dismiss.
        if (page == 1)
            ViewUtils.showLoadingDialog(context, true);

        NetControllerV171.post("member/memberHomePage").tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(
                                new String[]{"mid", "page"},
                                new String[]{mid, String.valueOf(page)}

                        ))
                .enqueue(new GsonResponseHandler<BaseResponse<MediaHomeBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<MediaHomeBean> response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // The dialog is dismissed before the view is told, so the view's handler
                        // runs with the dialog already closed.
                        iMediaHomeAct.onLoadMediaHomeData(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                        iMediaHomeAct.onLoadFail();
                    }
                });
    }

}
