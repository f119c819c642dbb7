/*
 * Loads one page of news items for a chosen video menu and reports the result through
 * IVideoSubFrag. requestServer always sends navPosition "video" together with the caller's menu
 * and page number. The page size, city area and keywords go out as empty strings. Success passes
 * data to the view before the dialog closes, and failure closes the dialog before onLoadFail. The
 * presenter shows no dialog itself.
 */
package com.ixdator.internationalnews.module.video.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.video.iview.IVideoSubFrag;
import com.ixdator.internationalnews.module.video.view.VideoSubFrag;

import java.util.ArrayList;

public class VideoSubPresenter {

    private VideoSubFrag context;
    private IVideoSubFrag iVideoSubFrag;


    public VideoSubPresenter(VideoSubFrag context, IVideoSubFrag iVideoSubFrag) {
        this.context = context;
        this.iVideoSubFrag = iVideoSubFrag;
    }


    public void requestServer(String menu, int currPage) {
        NetControllerV171.post("news/pageListData").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "navPosition", "page", "pagesize", "cityArea", "keywords"},
                        new String[]{menu, "video", String.valueOf(currPage), "", "", ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> response) {
                        iVideoSubFrag.onLoadSuc(response.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }

                    @Override
                    public void onFailure() {
                        // The base failure handling runs first, then the dialog closes, then the
                        // view is told the load failed.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iVideoSubFrag.onLoadFail();
                    }
                });
    }

}
