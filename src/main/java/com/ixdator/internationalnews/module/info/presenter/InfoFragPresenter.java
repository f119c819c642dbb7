/*
 * Loads two lists for InfoFrag from the server, the news navigation menu and the open cities, and
 * hands each to IInfoFrag. Each request is tagged with the fragment and closes the loading dialog
 * on the fragment's base activity on both success and failure. On failure the view gets no
 * callback, so it keeps whatever it showed before.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.HomeMenuBean;
import com.ixdator.internationalnews.module.info.iview.IInfoFrag;
import com.ixdator.internationalnews.module.info.view.InfoFrag;

import java.util.ArrayList;

public class InfoFragPresenter {

    private InfoFrag context;
    private IInfoFrag iInfoFrag;

    public InfoFragPresenter(InfoFrag context, IInfoFrag iInfoFrag) {
        this.context = context;
        this.iInfoFrag = iInfoFrag;
    }

    public void requestHomeMenu() {
        ViewUtils.showLoadingDialog(context.getBaseActivity(), true);
        // navPosition is fixed to "news", so this always asks for the news menu.
        NetControllerV171.post("menu/appNav").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"navPosition"},
                        new String[]{"news"}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<HomeMenuBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<HomeMenuBean>> response) {
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        // The response data goes to the view as it is, with no null or empty
                        // check.
                        iInfoFrag.onLoadMenu(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }
                });
    }

    /**
     * isShow controls only opening the dialog; both outcomes dismiss it whether or not it was
     * opened here.
     */
    public void requestCityList(boolean isShow) {

        if (isShow)
            ViewUtils.showLoadingDialog(context.getBaseActivity(), true);

        // Always asks for page 1 and sends pagesize as an empty value.
        NetControllerV171.post("selectOption/openCity").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"pagesize", "page"},
                        new String[]{"", "1"}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<CityBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<CityBean>> response) {
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        // Handed over without checks, like the menu list.
                        iInfoFrag.onLoadCityList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }
                });
    }


}
