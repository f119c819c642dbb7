/*
 * Fetches a page of open cities from the server and passes the result to an IChooseCity view. The
 * activity is both the request tag and the owner of the loading dialog. This presenter may show
 * the dialog, but closing it is left to the view's success and failure callbacks.
 */
package com.ixdator.internationalnews.module.home.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.home.iview.IChooseCity;
import com.ixdator.internationalnews.module.home.view.ChooseCityAct;
import com.ixdator.internationalnews.module.info.bean.CityBean;

import java.util.ArrayList;

public class ChooseCityPresenter {
    private ChooseCityAct context;
    private IChooseCity iChooseCity;

    public ChooseCityPresenter(ChooseCityAct context, IChooseCity iChooseCity) {
        this.context = context;
        this.iChooseCity = iChooseCity;
    }

    /**
     * The page field carries pageIndex, and pagesize is sent empty. Keywords and type are passed
     * through unchanged, so ChooseCityAct sends an empty keyword when it wants the full list.
     */
    public void requestCityList(boolean isShowLoading, int pageIndex, String keywords, String type) {
        if (isShowLoading) {
            ViewUtils.showLoadingDialog(context, true);
        }

        NetControllerV171.post("selectOption/openCity")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"pagesize", "page", "keywords", "type"},
                        new String[]{"", String.valueOf(pageIndex), keywords, type}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<CityBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<CityBean>> response) {
                        // The data list is handed over as is, and ChooseCityAct reads its size to
                        // decide on paging.
                        iChooseCity.onLoadCityList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        iChooseCity.onLoadCityListFail();
                    }
                });
    }
}
