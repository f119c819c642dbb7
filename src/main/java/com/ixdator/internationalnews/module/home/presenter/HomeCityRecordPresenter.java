/*
 * Loads the city news tab in two chained requests: first the server's default city for a type,
 * then page 1 of news filtered by that city's cityarea. Results and failures go to an
 * IHomeCityRecord view. The loading dialog owned by the fragment's activity is closed when the
 * chain ends, on success or on failure at either step.
 */
package com.ixdator.internationalnews.module.home.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.fragment.BaseFragment;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.home.iview.IHomeCityRecord;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public class HomeCityRecordPresenter {
    private BaseFragment context;
    private IHomeCityRecord iHomeCityRecord;

    public HomeCityRecordPresenter(BaseFragment context, IHomeCityRecord iHomeCityRecord) {
        this.context = context;
        this.iHomeCityRecord = iHomeCityRecord;
    }

    /**
     * The menu value is not used by the city request itself. It is held so the follow-up news
     * request can use it once the city is known.
     */
    public void requestServerDefaultCity(final String menu, String type) {
        NetControllerV171.post("selectOption/defaultCity")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"type"}, new String[]{type}))
                .enqueue(new GsonResponseHandler<BaseResponse<CityBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<CityBean> response) {
                        iHomeCityRecord.onLoadDefaultCitySuc(response.getData());
                        // Runs only after the view has been told the city, and always asks for
                        // page 1 filtered by the cityarea the server just returned.
                        requestNewsList(menu, 1, response.getData().cityarea);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // If the default city fails, the chain stops here, so the dialog has to be
                        // closed at this point because no news request will follow.
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iHomeCityRecord.onLoadDefaultCityFail();
                    }
                });
    }

    /**
     * Called here for the first page, and by the fragment directly for pull-down, pull-up and city
     * changes. NavPosition is fixed to "video", pagesize and keywords are sent empty, and cityArea
     * limits the list to one city.
     */
    public void requestNewsList(String menu, int pageIndex, String cityArea) {
        NetControllerV171.post("news/pageListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "navPosition", "page", "pagesize", "cityArea", "keywords"},
                        new String[]{menu, "video", String.valueOf(pageIndex), "", cityArea, ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> response) {
                        iHomeCityRecord.onLoadNewsListSuc(response.getData());
                        // This closes the dialog for the whole chain, including the default-city
                        // step, which does not close it on success.
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iHomeCityRecord.onLoadNewsListFail();
                    }
                });
    }
}
