/*
 * Fetches one page of the global media feed for InfoSubGlobalFrag and passes the parsed GlobalBean
 * to its view, or reports a failure.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;
import com.ixdator.internationalnews.module.info.iview.IInfoSubGlobalFrag;
import com.ixdator.internationalnews.module.info.view.InfoSubGlobalFrag;

public class InfoSubGlobalPresenter {
    private InfoSubGlobalFrag context;

    private IInfoSubGlobalFrag iInfoSubFrag;

    public InfoSubGlobalPresenter(InfoSubGlobalFrag context, IInfoSubGlobalFrag iInfoSubFrag) {
        this.context = context;
        this.iInfoSubFrag = iInfoSubFrag;
    }

    /**
     * page is sent as its decimal string with an empty pagesize; this method never opens a loading
     * dialog but dismisses one on the fragment's activity in both outcomes.
     */
    public void requestServerGlobal(int page) {
        NetControllerV171.post("media/globalPageListData").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"page", "pagesize"},
                        new String[]{String.valueOf(page), ""}))
                .enqueue(new GsonResponseHandler<BaseResponse<GlobalBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<GlobalBean> response) {
                        // The view is notified before the dialog is dismissed, the reverse of the
                        // failure path, where the dialog is dismissed first.
                        iInfoSubFrag.onLoadSuc(response.getData());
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
