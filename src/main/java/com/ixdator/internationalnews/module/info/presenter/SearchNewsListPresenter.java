/*
 * Searches news for a search screen through the same list endpoint, filtering by city area and
 * keywords instead of a menu. Each page goes to the IInfoSubFrag callbacks. When the first page
 * comes back empty, a "no related data" message is also shown.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubFrag;
import com.ixdator.internationalnews.module.info.view.SearchNewsListAct;

import java.util.ArrayList;

public class SearchNewsListPresenter {
    private SearchNewsListAct context;
    private IInfoSubFrag iInfoSubFrag;

    public SearchNewsListPresenter(SearchNewsListAct context, IInfoSubFrag iInfoSubFrag) {
        this.context = context;
        this.iInfoSubFrag = iInfoSubFrag;
    }

    /**
     * menu and pagesize are sent empty, and pageIndex is sent as text (3 becomes "3"). cityArea
     * and keywords are passed unchanged.
     */
    public void requestServer(String menu, int pageIndex,  String cityArea, String keywords ) {
        NetControllerV171.post("news/pageListData")
                .tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "page", "pagesize", "cityArea", "keywords"}, new String[]{"", pageIndex + "", "", cityArea, keywords}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> response) {
                        // The result is handed to the view before the dialog is dismissed and
                        // before any empty-result message.
                        iInfoSubFrag.onLoadSuc(response.getData());
                        ViewUtils.dismissLoadingDialog(context);
                        // The message appears only for an empty page 1. An empty later page, such
                        // as page 4 after the last results, only ends the list without a toast.
                        if (Util.isEmpty(response.getData()) && pageIndex == 1) {
                            SToast.showToast(R.string.have_no_about_data);
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                        iInfoSubFrag.onLoadFail();
                    }
                });
    }
}
