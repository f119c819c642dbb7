/*
 * Loads one page of courses for the course sub-tab and reports the result through
 * IVideoSubMasterFrag. requestServer posts the page number with an empty page size. On success it
 * hands the data to the view before dismissing the loading dialog. On failure it dismisses the
 * dialog before calling onLoadFail. No dialog is shown here, so the dismissal only closes one the
 * caller opened.
 */
package com.ixdator.internationalnews.module.video.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.video.bean.MasterCourseBean;
import com.ixdator.internationalnews.module.video.iview.IVideoSubMasterFrag;
import com.ixdator.internationalnews.module.video.view.VideoSubMasterFrag;

import java.util.ArrayList;

public class VideoSubMasterPresenter {

    private VideoSubMasterFrag context;
    private IVideoSubMasterFrag iVideoSubMasterFrag;


    public VideoSubMasterPresenter(VideoSubMasterFrag context, IVideoSubMasterFrag iVideoSubMasterFrag) {
        this.context = context;
        this.iVideoSubMasterFrag = iVideoSubMasterFrag;
    }


    public void requestServer(int currPage) {
        // The request is tagged with the fragment. For example, currPage 1 sends page "1" and
        // pagesize "" as JSON parameters.
        NetControllerV171.post("course/courseList").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page", "pagesize"}, new String[]{String.valueOf(currPage), ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<MasterCourseBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<MasterCourseBean>> response) {
                        iVideoSubMasterFrag.onLoadSuc(response.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }

                    @Override
                    public void onFailure() {
                        // The base failure handling runs first, then the dialog closes, and only
                        // then does the view learn of the failure, so it can update its list
                        // state.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iVideoSubMasterFrag.onLoadFail();
                    }
                });
    }

}
