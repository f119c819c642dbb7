/*
 * Loads the recommended home page in two steps: the aggregated data from
 * news/indexAggregationListData, then page 1 of the news list under menu "1303". The news request
 * runs whether the aggregate request succeeds or fails, so the list below still loads when the top
 * part does not. The news callbacks close the loading dialog held by the fragment's activity.
 */
package com.ixdator.internationalnews.module.home.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.home.bean.HomeRecommandBean2;
import com.ixdator.internationalnews.module.home.iview.IHomeRecommand;
import com.ixdator.internationalnews.module.home.view.HomeRecommandFrag;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

import java.util.ArrayList;

public class HomeRecommandPresenter {
    private HomeRecommandFrag context;
    private IHomeRecommand iHomeRecommand;

    public HomeRecommandPresenter(HomeRecommandFrag context, IHomeRecommand iHomeRecommand) {
        this.context = context;
        this.iHomeRecommand = iHomeRecommand;
    }

    public void requestServer() {
        // Sends no fields of its own: mergeJsonParam is called with null keys and null values.
        NetControllerV171.post("news/indexAggregationListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(null, null))
                .enqueue(new GsonResponseHandler<BaseResponse<HomeRecommandBean2>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<HomeRecommandBean2> response) {
                        iHomeRecommand.onLoadSuc(response.getData());
                        requestNewsList(1);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        // A failed aggregate request skips the view's aggregate callbacks and goes
                        // straight to page 1 of the news list.
                        requestNewsList(1);
                    }
                });
    }

    /**
     * Builds the same page request as the city tab, but with menu fixed to "1303" and cityArea
     * empty, so the list is not tied to a city. PageIndex is the only value the caller controls.
     */
    public void requestNewsList(int pageIndex) {
        NetControllerV171.post("news/pageListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "navPosition", "page", "pagesize", "cityArea", "keywords"},
                        new String[]{"1303", "video", String.valueOf(pageIndex), "", "", ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> response) {
                        iHomeRecommand.onLoadNewsListSuc(response.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                        iHomeRecommand.onLoadNewsListFail();
                    }
                });
    }
}
