/*
 * Loads news for a city tab in two chained steps: it first asks the server for a default city and
 * stores its cityarea, then requests the first page of news filtered by that area. Later pages
 * reuse the stored cityArea, so if requestServerCityList is called before the default city has
 * loaded, cityArea is still null when it is sent. One loading dialog covers both requests: the
 * first step opens it, and the list request closes it on either outcome.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubCityFrag;
import com.ixdator.internationalnews.module.info.view.InfoSubCityFrag;

import java.util.ArrayList;

public class InfoSubCityPresenter {
    private InfoSubCityFrag context;

    /**
     * 服务端返回的默认城市
     */
    public String cityArea;

    private IInfoSubCityFrag iInfoSubFrag;

    public InfoSubCityPresenter(InfoSubCityFrag context, IInfoSubCityFrag iInfoSubFrag) {
        this.context = context;
        this.iInfoSubFrag = iInfoSubFrag;
    }

    public void requestServerDefaultCity(final String menuId) {
        ViewUtils.showLoadingDialog(context.getBaseActivity(), true);
        NetControllerV171.post("selectOption/defaultCity").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<CityBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<CityBean> cityBeanBaseResponse) {
                        cityArea = cityBeanBaseResponse.getData().cityarea;
                        // The dialog stays open here; the chained list request dismisses it when
                        // it completes.
                        requestServerCityList(menuId, 1);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iInfoSubFrag.onLoadFail();
                    }
                });
    }

    /**
     * Does not open a dialog itself but dismisses one in both outcomes; keywords and pagesize go
     * out empty, and navPosition is fixed to "news".
     */
    public void requestServerCityList(String menuId, int page) {
        NetControllerV171.post("news/pageListData").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"menu", "navPosition", "page", "pagesize", "cityArea", "keywords"},
                        new String[]{menuId, "news", String.valueOf(page), "", cityArea, ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<NewsListBean>> response) {
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iInfoSubFrag.onLoadSuc(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iInfoSubFrag.onLoadFail();
                    }
                });
    }
}
