/*
 * Publishes a user post for ReleaseExposureAct, either with images or with a video, and reports
 * the outcome through IReleaseExposure. Image posts upload each new bitmap to upload/uploadImg
 * without waiting for the others and store each returned save path in the shared picsList array by
 * position. Once every slot is filled they call releaseArticle, which saves the post with the
 * paths joined by commas. Video posts use uploadVideo, which sends the file and returns its save
 * path through onUploadVideoSuc. releaseVideoArticle uploads a cover image and then saves the post
 * with the given video path and the cover path. Both save requests go to member/saveMemberDynamic
 * with is_exposure set to 1.
 */
package com.ixdator.internationalnews.module.exposure.presenter;

import android.graphics.Bitmap;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.Base64Util;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.exposure.iview.IReleaseExposure;
import com.ixdator.internationalnews.module.exposure.view.ReleaseExposureAct;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.profile.bean.ImgInfoBean;

import java.io.File;
import java.util.ArrayList;

public class ReleaseExposurePresenter {
    private ReleaseExposureAct context;
    private IReleaseExposure iReleaseExposure;


    public ReleaseExposurePresenter(ReleaseExposureAct act, IReleaseExposure view) {
        context = act;
        iReleaseExposure = view;
    }

    /**
     * 上传动态信息图片
     */
    private String[] picsList;

    /**
     * Starts one upload per bitmap without waiting for any of them and returns at once; the
     * loading dialog stays up until releaseArticle or a failure dismisses it. picsList is replaced
     * on each call, and the callbacks write into the field rather than a local array. An empty
     * list sends no request and never reaches releaseArticle.
     */
    public void uploadPics(final String content, ArrayList<Bitmap> assest) {
        ViewUtils.showLoadingDialog(context, false);
        int size = assest.size();
        picsList = new String[size];
        for (int i = 0; i < size; i++) {
            // curPos copies the loop index for the callback, because i changes on each pass, is
            // not effectively final, and so cannot be read inside the anonymous class.
            final int curPos = i;
            NetControllerV171.post("upload/uploadImg")
                    .tag(context)
                    .jsonParams(
                            NetControllerV171.mergeJsonParam(new String[]{"image"},
                                    new String[]{Base64Util.bitmapToBase64(assest.get(i))}))
                    .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {

                        @Override
                        public void onSuccess(int statusCode,
                                              BaseResponse<ImgInfoBean> response) {
                            // Paths are stored by request position rather than arrival order, so
                            // the joined list keeps the order of the input bitmaps.
                            picsList[curPos] = response.getData().getSavePath();
                            // Every callback rescans all slots, and only the one that fills the
                            // last empty slot triggers the save. For three bitmaps answering in
                            // the order 2, 0, 1, the callback for index 1 calls releaseArticle
                            // with "p0,p1,p2".
                            boolean isAllOver = true;
                            for (int i = 0; i < picsList.length; i++) {
                                if (Util.isEmpty(picsList[i])) {
                                    isAllOver = false;
                                    break;
                                }
                            }
                            if (isAllOver) {
                                StringBuffer sb = new StringBuffer();
                                // The first flag puts commas only between paths, which gives "a,b"
                                // rather than ",a,b".
                                boolean first = true;
                                for (String s : picsList) {
                                    if (first)
                                        first = false;
                                    else
                                        sb.append(",");
                                    sb.append(s);
                                }
                                releaseArticle(content, sb.toString());
                            }
                        }

                        @Override
                        public void onFailure() {
                            // One failed upload dismisses the dialog and reports failure while the
                            // uploads already sent keep running. Their successes cannot complete
                            // the post, because the failed slot stays empty.
                            super.onFailure();
                            ViewUtils.dismissLoadingDialog(context);
                            iReleaseExposure.onReleaseFail();
                        }
                    });
        }
    }


    /**
     * 上传动态信息图片
     */

    public void uploadPicsMulti(final String content, ArrayList<GlobalBean.MultiImageBean> assest) {
        // Follows the same flow as uploadPics for a mix of items. An entry whose image URL is
        // already set is reused as its path without an upload, and only entries without one have
        // their bitmap uploaded.
        ViewUtils.showLoadingDialog(context, false);
        int size = assest.size();
        picsList = new String[size];
        // This outer flag records whether any upload was started, and it is read only after the
        // loop has queued every request.
        boolean isAllOver = true;
        int i =0;
        while (i < size){
            if (!Util.isEmpty(assest.get(i).getImageUrl())){
                picsList[i] = assest.get(i).getImageUrl();
            }else {
                final int curPos = i;
                NetControllerV171.post("upload/uploadImg")
                        .tag(context)
                        .jsonParams(
                                NetControllerV171.mergeJsonParam(new String[]{"image"},
                                        new String[]{Base64Util.bitmapToBase64(assest.get(i).getBmp())}))
                        .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {

                            @Override
                            public void onSuccess(int statusCode,
                                                  BaseResponse<ImgInfoBean> response) {
                                picsList[curPos] = response.getData().getSavePath();
                                // This local flag shadows the outer one, so the callback decides
                                // completion from the array alone. For example, items [url a,
                                // bitmap, url b] start one upload; when it returns s, this
                                // callback joins "a,s,b".
                                boolean isAllOver = true;
                                for (int i = 0; i < picsList.length; i++) {
                                    if (Util.isEmpty(picsList[i])) {
                                        isAllOver = false;
                                        break;
                                    }
                                }
                                if (isAllOver) {
                                    StringBuffer sb = new StringBuffer();
                                    boolean first = true;
                                    for (String s : picsList) {
                                        if (first)
                                            first = false;
                                        else
                                            sb.append(",");
                                        sb.append(s);
                                    }
                                    releaseArticle(content, sb.toString());
                                }
                            }

                            @Override
                            public void onFailure() {
                                super.onFailure();
                                ViewUtils.dismissLoadingDialog(context);
                                iReleaseExposure.onReleaseFail();
                            }
                        });
                // Set to false for any uploaded item, so the save is left to the last upload
                // callback and not also done after the loop.
                isAllOver = false;
            }
            i++;
        }

        // Reached only when every slot already holds a URL; an empty list also lands here and
        // saves at once with imgs as an empty string.
        if(isAllOver){
            StringBuffer sb = new StringBuffer();
            boolean first = true;
            for (String s : picsList) {
                if (first)
                    first = false;
                else
                    sb.append(",");
                sb.append(s);
            }
            releaseArticle(content, sb.toString());

        }

    }


    /**
     * Called by both image flows once all paths are known. It shows no dialog of its own and
     * dismisses the one they opened on either outcome; imgs is the comma-joined path list.
     */
    public void releaseArticle(String content, String imgs) {

        NetControllerV171.post("member/saveMemberDynamic")
                .tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(new String[]{"is_exposure",
                                        "content", "imgs"},
                                new String[]{"1",
                                        content, imgs})).enqueue(new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(context);
                iReleaseExposure.onReleaseSuc();
                SToast.showToast("动态发表成功！");
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ViewUtils.dismissLoadingDialog(context);
                iReleaseExposure.onReleaseFail();
            }
        });
    }

    /**
     * Only the cover bitmap is uploaded here, and videoSavePath is sent as given. The save request
     * starts inside the cover upload's success handler, so it runs only once coverPath exists.
     */
    public void releaseVideoArticle(final String content, final String videoSavePath, Bitmap bitmap) {
        ViewUtils.showLoadingDialog(context, false);
        //先上传视频封面
        NetControllerV171.post("upload/uploadImg")
                .tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(new String[]{"image"},
                                new String[]{Base64Util.bitmapToBase64(bitmap)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {

                    @Override
                    public void onSuccess(int statusCode,
                                          BaseResponse<ImgInfoBean> response) {
                        String coverPath = response.getData().getSavePath();
                        NetControllerV171.post("member/saveMemberDynamic")
                                .tag(context)
                                .jsonParams(
                                        NetControllerV171.mergeJsonParam(new String[]{"is_exposure",
                                                        "content", "video", "video_image"},
                                                new String[]{"1",
                                                        content, videoSavePath, coverPath})).enqueue(new GsonResponseHandler<BaseResponse>() {
                            @Override
                            public void onSuccess(int statusCode, BaseResponse response) {
                                ViewUtils.dismissLoadingDialog(context);
                                iReleaseExposure.onReleaseSuc();
                                SToast.showToast("动态发表成功！");
                            }

                            @Override
                            public void onFailure() {
                                super.onFailure();
                                ViewUtils.dismissLoadingDialog(context);
                                iReleaseExposure.onReleaseFail();
                            }
                        });
                    }

                    // A failed cover upload ends the flow without saving the post.
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                        iReleaseExposure.onReleaseFail();
                    }
                });
    }



    /**
     * Does not show the loading dialog but dismisses it on either outcome. The upload name puts
     * the current time in milliseconds before the file name; for example, 123 and clip.mp4 give
     * 123clip.mp4. On failure the view gets no callback.
     */
    public void uploadVideo(String path) {

        File file = new File(path);
        String name = System.currentTimeMillis()+file.getName();

        NetControllerV171.post("upload/uploadVideo")
                .tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(null,
                                null))
                .setUploadType(true,file,name)
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {
                    @Override
                    public void onSuccess(int statusCode,
                                          BaseResponse<ImgInfoBean> response) {
                        ViewUtils.dismissLoadingDialog(context);

                        // The saved path is handed back to the view, and no post is saved here.
                        iReleaseExposure.onUploadVideoSuc(response.getData().getSavePath());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);

                    }
                });


    }
}
