/*
 * Drives the media application screen through the network layer and the IPresonalIncomeAct view.
 * Each public call shows a loading dialog and posts JSON tagged with the activity. The dialog is
 * dismissed when the last request in a chain succeeds or fails. requestMediaForm loads the form's
 * option lists and can chain requestForm to fetch the saved application under the same dialog.
 * Province, city and county lists are fetched one level at a time from an id at the level above.
 * Images are uploaded as Base64 and their save path is returned with the caller's flag, and
 * commitMediaForm posts the whole form.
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
import com.ixdator.internationalnews.module.profile.bean.MediaFormBean;
import com.ixdator.internationalnews.module.profile.bean.ScanMediaFormBean;
import com.ixdator.internationalnews.module.profile.iview.IPresonalIncomeAct;
import com.ixdator.internationalnews.module.profile.view.PersonalIncomeAct;

import java.util.ArrayList;

/**
 * 申请媒体界面
 */
public class PersonalIncomePresenter {

    /**
     * Receives every loaded result; the activity reference below serves only the loading dialog
     * and the request tag.
     */
    private IPresonalIncomeAct iPresonalIncomeAct;
    private PersonalIncomeAct context;

    public PersonalIncomePresenter(PersonalIncomeAct context, IPresonalIncomeAct iPersonalIncomeAct) {
        this.context = context;
        this.iPresonalIncomeAct = iPersonalIncomeAct;
    }


    // 计入媒体表单字段查看表单
    public void requestMediaForm(final boolean isRequest) {

        // With isRequest true this dialog stays up until requestForm gets its answer.
        ViewUtils.showLoadingDialog(context, false);

        NetControllerV171.post("member/memberMediaForm")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<MediaFormBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<MediaFormBean> response) {
                        // Options reach the view before the saved form is requested, so they are
                        // in place when onLoadMediaFormData arrives.
                        iPresonalIncomeAct.onLoadFormData(response.getData());
                        // Example: requestMediaForm(true) makes two requests and dismisses once,
                        // at the end of requestForm, while requestMediaForm(false) dismisses here
                        // after one request.
                        if (isRequest) {
                            requestForm();
                        } else {
                            ViewUtils.dismissLoadingDialog(context);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failure here ends the chain: requestForm is never started and the
                        // dialog closes.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    // 计入媒体表单数据
    private void requestForm() {

        // Opens no dialog of its own; as a private method it is reached only from
        // requestMediaForm, which left one open.
        NetControllerV171.post("member/editMemberMediaForm")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<ScanMediaFormBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ScanMediaFormBean> response) {
                        // The dialog closes before the view fills in the saved data.
                        ViewUtils.dismissLoadingDialog(context);
                        ScanMediaFormBean data = response.getData();
                        iPresonalIncomeAct.onLoadMediaFormData(data);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }


    // 获取去省份信息
    public void requestProvince(String id) {

        // Province, city and county requests each open and close their own dialog, separate from
        // the form load.
        ViewUtils.showLoadingDialog(context, false);

        // Keyed by countryId; each province in the reply reuses the MediaFieldBean shape.
        NetControllerV171.post("position/provinceListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"countryId"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>> response) {
                        ViewUtils.dismissLoadingDialog(context);
                        // The list goes to the view exactly as received, empty or not.
                        iPresonalIncomeAct.onLoadProvinceList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    // 获取城市信息
    public void requestCity(String id) {

        ViewUtils.showLoadingDialog(context, false);

        // Sends a province id from the previous level and returns its cities in the same
        // MediaFieldBean shape.
        NetControllerV171.post("position/cityListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"provinceId"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>> response) {
                        ViewUtils.dismissLoadingDialog(context);
                        iPresonalIncomeAct.onLoadCityList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    // 获取地区信息
    public void requestZone(String id) {
        ViewUtils.showLoadingDialog(context, false);

        // The endpoint serves the county list for a city id, and the result is delivered through
        // onLoadZoneList.
        NetControllerV171.post("position/countyListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"cityId"}, new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<MediaFormBean.MediaFieldBean>> response) {
                        ViewUtils.dismissLoadingDialog(context);
                        iPresonalIncomeAct.onLoadZoneList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    // 上传图片
    public void uploadPic(final int flag, final Bitmap bitmap) {
        // flag is passed back unchanged with the save path, so the view can match each path to the
        // upload that made it; e.g. flag 2 in gives onLoadPicSuc(2, path).
        ViewUtils.showLoadingDialog(context, false);

        // The bitmap is encoded to Base64 on the calling thread while the arguments are built,
        // before the request is queued.
        NetControllerV171.post("upload/uploadImg")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"image"}, new String[]{Base64Util.bitmapToBase64(bitmap)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ImgInfoBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ImgInfoBean> response) {
                        ViewUtils.dismissLoadingDialog(context);
                        iPresonalIncomeAct.onLoadPicSuc(flag, response.getData().getSavePath());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

    // 申请成为媒体作家
    public void commitMediaForm(String type, String name, String focusfield_id, String description, String image,
                                String operator_name, String idcard, String idcard_onimg, String mobile, String mobile_code,
                                String email, String countryId, String provinceId, String cityId, String countyId,
                                String other_contact, String personal_contentlink, String personal_materialproof, String country_code_id) {

        // All 19 values are sent as strings, including type, which ScanMediaFormBean reads back as
        // an int.
        ViewUtils.showLoadingDialog(context, false);

        // Keys and values are parallel arrays matched by position, 19 of each. The mobile_code
        // argument travels under the key mobileCode. Reordering one array without the other sends
        // values under the wrong names.
        NetControllerV171.post("member/saveMemberMedia")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"type", "name", "focusfield_id",
                                "description", "image",
                                "operator_name", "idcard", "idcard_onimg",
                                "mobile", "mobileCode", "email",
                                "countryId", "provinceId", "cityId",
                                "countyId", "other_contact", "personal_contentlink",
                                "personal_materialproof", "country_code_id"},
                        new String[]{type, name, focusfield_id,
                                description, image,
                                operator_name, idcard, idcard_onimg,
                                mobile, mobile_code, email,
                                countryId, provinceId, cityId,
                                countyId, other_contact, personal_contentlink,
                                personal_materialproof, country_code_id}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(context);
                        SToast.showToast(response.getMsg());
                        iPresonalIncomeAct.onCommitMediaFormSuc();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

}
