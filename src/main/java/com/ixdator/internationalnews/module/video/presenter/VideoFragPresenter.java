/*
 * Fetches the video tab's menu entries from the server and hands them to the view callback.
 * requestHomeMenu shows a loading dialog on the fragment's activity, then posts a JSON request
 * tagged with the fragment. Either outcome dismisses the dialog. Only success forwards data, to
 * onLoadMenu, so after a failure the view gets no callback at all.
 */
package com.ixdator.internationalnews.module.video.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;
import com.ixdator.internationalnews.module.video.iview.IVideoFrag;
import com.ixdator.internationalnews.module.video.view.VideoFrag;

import java.util.ArrayList;

/**
 * tab表现层
 */
public class VideoFragPresenter {

    private VideoFrag context;
    private IVideoFrag iVideoFrag;

    public VideoFragPresenter(VideoFrag context, IVideoFrag iVideoFrag) {
        this.context = context;
        this.iVideoFrag = iVideoFrag;
    }

    public void requestHomeMenu() {
        ViewUtils.showLoadingDialog(context.getBaseActivity(), true);
        NetControllerV171.post("menu/appNav").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"navPosition"}, new String[]{"video"}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<HomeMenuBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<HomeMenuBean>> response) {
                        // The dialog closes before the view callback, so the view handles the menu
                        // with the dialog already gone.
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iVideoFrag.onLoadMenu(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        // The base handler's failure handling runs first, then the dialog closes;
                        // no view method is called afterward.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }
                });
    }


}
