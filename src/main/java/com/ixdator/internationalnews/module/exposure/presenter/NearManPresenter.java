/*
 * Loads one page of nearby users for NearManFrag and passes it to an INearManFrag callback.
 * requestList posts the page number to dynamic/nearbyListData, the handler parses the body into
 * NearManBean objects, and the fragment serves only as the request tag.
 */
package com.ixdator.internationalnews.module.exposure.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.module.exposure.bean.NearManBean;
import com.ixdator.internationalnews.module.exposure.iview.INearManFrag;
import com.ixdator.internationalnews.module.exposure.view.NearManFrag;

import java.util.ArrayList;

public class NearManPresenter {
    private NearManFrag context;
    private INearManFrag ifrag;

    public NearManPresenter(NearManFrag fragment, INearManFrag iFrag) {
        context = fragment;
        this.ifrag = iFrag;
    }

    /**
     * Unlike FreshThingPresenter, this sends only page, with no pagesize key. It neither shows nor
     * dismisses a loading dialog, so any progress display is left to the view.
     */
    public void requestList(int pageno) {
        NetControllerV171.post("dynamic/nearbyListData")
                .tag(context)
                .jsonParams(
                        NetControllerV171.mergeJsonParam(new String[]{"page"},
                                new String[]{String.valueOf(pageno)}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NearManBean>>>() {
                    @Override
                    public void onSuccess(int statusCode,
                                          BaseResponse<ArrayList<NearManBean>> response) {
                        ifrag.onLoadList(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ifrag.onLoadFail();
                    }
                });
    }
}
