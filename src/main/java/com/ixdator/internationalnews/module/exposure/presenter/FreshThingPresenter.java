/*
 * Loads one page of the fresh-things feed for FreshThingFrag and hands the result to an
 * IFreshThingFrag callback. requestList posts the page number to dynamic/pageListData, and the
 * handler parses the body into a list of FreshThingBean. The fragment serves as the request tag
 * and as the source of the activity whose loading dialog is dismissed on either outcome.
 */
package com.ixdator.internationalnews.module.exposure.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;
import com.ixdator.internationalnews.module.exposure.iview.IFreshThingFrag;
import com.ixdator.internationalnews.module.exposure.view.FreshThingFrag;

import java.util.ArrayList;

public class FreshThingPresenter {
    private FreshThingFrag context;
    private IFreshThingFrag iFreshThingFrag;

    public FreshThingPresenter(FreshThingFrag fragment,
                               IFreshThingFrag iFreshThingFrag) {
        context = fragment;
        this.iFreshThingFrag = iFreshThingFrag;
    }

    /**
     * Does not show the loading dialog itself and only dismisses one on success or failure.
     * pagesize is always sent as an empty string alongside page.
     */
    public void requestList(final int page) {
        NetControllerV171.post("dynamic/pageListData")
                .tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(new String[]{"page","pagesize"},
                                new String[]{String.valueOf(page),""}))
                .enqueue(
                        new GsonResponseHandler<BaseResponse<ArrayList<FreshThingBean>>>() {

                            @Override
                            public void onSuccess(int statusCode,
                                                  BaseResponse<ArrayList<FreshThingBean>> response) {
                                ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                                iFreshThingFrag.onLoadList(response.getData());
                            }

                            @Override
                            public void onFailure() {
                                super.onFailure();
                                // On failure the view is notified before the dialog is dismissed,
                                // which is the reverse of the order used on success.
                                iFreshThingFrag.onLoadFail();
                                ViewUtils.dismissLoadingDialog(context.getBaseActivity());
                            }
                        });
    }
}
