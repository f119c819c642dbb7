/*
 * Loads one page of live streams for the live sub-tab and reports the result through
 * IVideoSubLiveFrag. requestServer sends only the page number and leaves the page size empty. On
 * success it passes the data to the view and then dismisses the loading dialog. On failure it
 * dismisses the dialog first and then signals the failure. It never shows a dialog itself, so the
 * dismissal only matters when the caller has shown one.
 */
package com.ixdator.internationalnews.module.video.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.video.bean.LiveBean;
import com.ixdator.internationalnews.module.video.iview.IVideoSubLiveFrag;
import com.ixdator.internationalnews.module.video.view.VideoSubLiveFrag;

import java.util.ArrayList;

public class VideoSubLivePresenter {

    private VideoSubLiveFrag context;
    private IVideoSubLiveFrag iVideoSubMasterFrag;


    public VideoSubLivePresenter(VideoSubLiveFrag context, IVideoSubLiveFrag iVideoSubMasterFrag) {
        this.context = context;
        this.iVideoSubMasterFrag = iVideoSubMasterFrag;
    }


    public void requestServer(int currPage) {
        // Tagged with the fragment. The page is sent as text, so currPage 2 goes out as page "2"
        // with pagesize "".
        NetControllerV171.post("live/pageListData").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page", "pagesize"}, new String[]{String.valueOf(currPage), ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<LiveBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<LiveBean>> response) {
                        iVideoSubMasterFrag.onLoadSuc(response.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }

                    @Override
                    public void onFailure() {
                        // The base failure handling runs before the dialog closes and the view is
                        // told, so the view reacts last.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iVideoSubMasterFrag.onLoadFail();
                    }
                });
    }

}
