/*
 * Backs the city release screen. It fetches the open city list and the default city, uploads a
 * chosen video, and submits a work whose fields come from the screen. Results go back through
 * IReleaseCity callbacks, except for commit. On success, commit shows the server message and
 * closes the activity. The two city requests open a loading dialog before posting. Every success
 * and failure handler dismisses the dialog, whether or not that request opened it.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.iview.IReleaseCity;
import com.ixdator.internationalnews.module.info.view.ReleaseCityAct;
import com.ixdator.internationalnews.module.profile.bean.ImgInfoBean;

import java.io.File;
import java.util.ArrayList;

public class ReleaseCityPresenter {
    private ReleaseCityAct context;
    private IReleaseCity iReleaseMilian;

    public ReleaseCityPresenter(ReleaseCityAct context, IReleaseCity iReleaseMilian) {
        this.context = context;
        this.iReleaseMilian = iReleaseMilian;
    }

    /**
     * Asks for page "1" with an empty pagesize, so only the first page the server returns reaches
     * onLoadCityList.
     */
    public void requestCityList() {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("selectOption/openCity")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"pagesize", "page"}, new String[]{"", "1"}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<CityBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<CityBean>> cityBeanList) {
                        ViewUtils.dismissLoadingDialog(context);
                        iReleaseMilian.onLoadCityList(cityBeanList.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * Posts with no named parameters, and passes the single CityBean in the response to
     * onLoadCityBean.
     */
    public void requestServerDefaultCity() {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("selectOption/defaultCity")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<CityBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<CityBean> cityBeanList) {
                        ViewUtils.dismissLoadingDialog(context);
                        iReleaseMilian.onLoadCityBean(cityBeanList.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * The upload name is the current time in milliseconds followed by the file's own name. At 123
     * ms, "clip.mp4" is uploaded as "123clip.mp4", so repeated uploads of the same file get
     * different names. On success only the savePath of the returned bean reaches the view, which
     * passes it back later as the video argument of commit.
     */
    public void uploadVideo(String picPath) {
        File file = new File(picPath);
        String fileName = System.currentTimeMillis() + file.getName();
        NetControllerV171.post("upload/uploadVideo")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .setUploadType(true, file, fileName)
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ImgInfoBean> imgInfoBean) {
                        ViewUtils.dismissLoadingDialog(context);
                        iReleaseMilian.onUploadVideoSuc(imgInfoBean.getData().getSavePath());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    /**
     * The arguments map to server keys by position: mName to name, mCity to cityarea, mDetails to
     * description, mImg to content, mVideo to video and mWebAdd to publish.
     */
    public void commit(String mName, String mCity, String mDetails, String mImg, String mVideo, String mWebAdd) {
        NetControllerV171.post("member/saveUploadWorks")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"name", "cityarea", "description", "content", "video", "publish"}, new String[]{mName, mCity, mDetails, mImg, mVideo, mWebAdd}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        SToast.showToast(response.getMsg());
                        // The activity closes only after a successful response. On failure the
                        // dialog is dismissed and the screen stays open with its input.
                        context.finish();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }
}
