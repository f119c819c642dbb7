/*
 * Sends two detail-screen actions to the server, posting a review and rewarding credits, each
 * behind a loading dialog on the hosting AbsInfoDetailAct. Requests are tagged with that activity.
 * Review results go back through IInfoDetailAct, and reward results go back through a listener the
 * caller supplies. Both methods return at once, and the outcome arrives later in the response
 * handler.
 */
package com.ixdator.internationalnews.module.info.presenter;

import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.module.info.iview.IInfoDetailAct;
import com.ixdator.internationalnews.module.info.view.AbsInfoDetailAct;

public class InfoDetailPresenter {

    private AbsInfoDetailAct context;
    private IInfoDetailAct iInfoDetailAct;

    public InfoDetailPresenter(AbsInfoDetailAct context, IInfoDetailAct iInfoDetailAct) {
        this.context = context;
        this.iInfoDetailAct = iInfoDetailAct;
    }


    /**
     * All four values are sent as strings under fixed keys given as parallel arrays, so the key
     * order and the value order must match.
     */
    public void comment(String reviewId, String newsId, String evaluationContent, String type) {
        ViewUtils.showLoadingDialog(context, true);

        NetControllerV171.post("review/doReview").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"reviewId", "newsId", "evaluationContent", "type"},
                        new String[]{reviewId, newsId, evaluationContent, type}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse bean) {
                        // The server's message is shown before the dialog closes and the view is
                        // notified.
                        SToast.showToast(bean.getMsg());
                        ViewUtils.dismissLoadingDialog(context);
                        iInfoDetailAct.onCommentSuc();
                    }

                    @Override
                    public void onFailure() {
                        // The base handler runs first; then the dialog is closed so a failed post
                        // does not leave it open.
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                        iInfoDetailAct.onCommentFail();
                    }
                });
    }

    public void rewardScore(String newsId, String reward, String sourceType, final IOnClickListener click) {
        ViewUtils.showLoadingDialog(context, true);
        NetControllerV171.post("member/addMemberRewardCredits").tag(context)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"newsId", "reward", "source_type"},
                        new String[]{newsId, reward, sourceType}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse bean) {
                        ViewUtils.dismissLoadingDialog(context);
                        SToast.showToast(bean.getMsg());
                        // The listener serves only as a completion signal, with null arguments and
                        // -1; it is not called on failure, so callers get no word of a failed
                        // reward.
                        click.onClick(null, null, -1);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(context);
                    }
                });
    }

}
