/*
 * Loads pages of news items for a list fragment from one of two server endpoints and hands each
 * page to the fragment's view interface. Both methods tag the request with the fragment and handle
 * responses the same way. On success the list goes to onLoadSuc and then the host activity's
 * loading dialog is dismissed. On failure the base handler runs, the dialog is dismissed and
 * onLoadFail is called. Neither method opens the loading dialog; both only dismiss it.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubFrag;
import com.ixdator.internationalnews.module.info.view.InfoSubFrag;

import java.util.ArrayList;

public class InfoSubPresenter {

    private InfoSubFrag context;
    private IInfoSubFrag iInfoSubFrag;

    public InfoSubPresenter(InfoSubFrag context, IInfoSubFrag iInfoSubFrag) {
        this.context = context;
        this.iInfoSubFrag = iInfoSubFrag;
    }

    /**
     * Keys and values are passed as parallel arrays, so a new key needs its value at the same
     * index. The page number is sent as text (page 2 becomes "2"), navPosition is fixed to "news",
     * and pagesize, cityArea and keywords are sent empty.
     */
    public void requestServer(String menu, int page) {
        NetControllerV171.post("news/pageListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "navPosition", "page", "pagesize", "cityArea", "keywords"}, new String[]{menu, "news", page + "", "", "", ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> infoList) {
                        // The view receives the list before the dialog is closed, so the list can
                        // refresh while the dialog is still showing.
                        iInfoSubFrag.onLoadSuc(infoList.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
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
     * Uses a separate endpoint that takes only the page number and an empty pagesize, with no menu
     * or filters.
     */
    public void requestServerGlobal(int page) {
        NetControllerV171.post("media/globalPageListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"page", "pagesize"}, new String[]{page + "", ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> infoList) {
                        iInfoSubFrag.onLoadSuc(infoList.getData());
                        ViewUtils.dismissLoadingDialog(context.getBaseActivity());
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
