/*
 * Shows one comment and its replies in a pull-to-refresh list, and lets the user post a reply to
 * it. The list is loaded by posting the reviewId from the launching intent to review/reviewDetail,
 * both in init and on every pull-down. The reply dialog stores which comment is being answered in
 * replyReviewId. Its ok button then posts the text to review/doReview. A successful post clears
 * the dialog text and reloads the list, so the new reply appears.
 */
package com.ixdator.internationalnews.module.exposure.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.dialog.CommentDialog;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActNewsInfoCommentListBinding;
import com.ixdator.internationalnews.module.exposure.adapter.CommentListAdapter;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;

/**
 * Description：
 * 文章评论列表
 */
public class NewsInfoCommentListAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener, IOnClickListener {

    /**
     * Filled in setContentView; getContentView returns its root, so it reads null until
     * setContentView has run.
     */
    private ActNewsInfoCommentListBinding binding;

    private CommentListAdapter adapter;

    private String reviewId;
    /**
     * Target of the next reply, set each time showCommentDg opens the dialog and read when ok is
     * pressed; it is "0" when the dialog was opened without a comment id.
     */
    private String replyReviewId;
    private String newsId;
    protected CommentDialog commentDialog;// 评论的对话框
    /**
     * Comes from the intent and defaults to 0 when the extra is absent; only the value 4 changes
     * the doReview request, by adding a "type" field.
     */
    private int type;

    @Override
    protected void setContentView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.act_news_info_comment_list);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void init() {
        initTitle(R.string.comment);

        // The list request reads this field. New replies use replyReviewId, which showCommentDg
        // sets, so refreshes keep loading this id.
        reviewId = getIntent().getStringExtra("key_reviewer_id");
        newsId = getIntent().getStringExtra("key_id");
        type = getIntent().getIntExtra("key_type", 0);

        // Only pulling down is enabled, and each pull reloads the whole comment detail through
        // onRefresh.
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new CommentListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        requestServer();
    }

    /**
     * 请求服务器
     */
    private void requestServer() {
        // Sends {"reviewId": reviewId} as JSON. Both callbacks call onRefreshComplete, so the pull
        // indicator stops whether the request succeeds or fails.
        NetControllerV171.post("review/reviewDetail")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"reviewId"}, new String[]{reviewId}))
                .enqueue(new GsonResponseHandler<BaseResponse<NewsDetailCommentBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<NewsDetailCommentBean> headers) {
                        binding.recyclerView.onRefreshComplete();
                        // The parameter named headers is the parsed response body; its data goes
                        // straight to the adapter.
                        adapter.refresh(headers.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });


    }

    @Override
    public void onRefresh(PullToRefreshBase refreshBase) {
        requestServer();
    }

    /**
     *
     * @param reviewId 点击评论成功后 的 评论的 id，点击item没有评论id，所以传""
     */
    public void replyComment(String reviewId) {
        // Called with "" when an item is tapped without a comment id; showCommentDg then turns
        // that into "0".
        showCommentDg(reviewId);
    }


    /**
     * 评论弹框
     * @param reviewId
     */
    protected void showCommentDg(String reviewId) {
        // Example: an id of "" gives replyReviewId "0", and "57" is kept as "57".
        if (Util.isEmpty(reviewId)) {
            this.replyReviewId = "0";
        } else {
            this.replyReviewId = reviewId;
        }

        // The dialog is built once and reused; only the first opening calls showDialog, and later
        // openings call show. Because the listener is this activity, ok and cancel taps arrive in
        // onClick below.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this, R.style.Theme_LoginWarmDialog);
            commentDialog.setOnClickListener(this);
            commentDialog.showDialog();
        } else {
            commentDialog.show();
        }
    }

    @Override
    public void onClick(View v, String info, int id) {
        // Guards against a callback that has no view, since the switch needs its id.
        if (Util.isEmpty(v)) {
            return;
        }

        int vId = v.getId();
        switch (vId) {
            case R.id.ok_btn:
                // Empty text shows a toast and leaves the dialog open, so the user can keep
                // typing.
                if (Util.isEmpty(info)) {
                    SToast.showToast(R.string.comment_not_null);
                    return;
                }

                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                // Uses replyReviewId, captured when the dialog opened, not the reviewId that the
                // list loads.
                comment(replyReviewId, newsId, info);
                break;

            case R.id.cancel_btn:
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 评论
     * 回复指定的评论，所以请求回复指定
     * 的id
     *
     * @param commentId 描点id
     * @param newsId 新闻id
     * @param info 内容
     */
    public void comment(String commentId, String newsId, String info) {
        // The loading dialog is dismissed in both the success and the failure callback.
        ViewUtils.showLoadingDialog(this, true);

        String[] key;
        String[] value;
        // For type 4 the request carries four fields, e.g. reviewId "0", newsId, the text and type
        // "4"; for any other type the type field is left out.
        if (type == 4) {
            key = new String[]{"reviewId", "newsId", "evaluationContent", "type"};
            value = new String[]{commentId, newsId, info, String.valueOf(type)};
        } else {
            key = new String[]{"reviewId", "newsId", "evaluationContent"};
            value = new String[]{commentId, newsId, info};
        }
        NetControllerV171.post("review/doReview")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(key, value))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse headers) {
                        ViewUtils.dismissLoadingDialog(NewsInfoCommentListAct.this);
                        // The loading dialog is closed first, then onCommentSuc clears the input
                        // and reloads the list.
                        onCommentSuc();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(NewsInfoCommentListAct.this);
                    }

                });
    }

    /**
     * 评论成功
     */
    public void onCommentSuc() {
        // Clearing first means the reused dialog opens empty next time; the reload then shows the
        // new reply.
        clearEt();
        requestServer();
    }

    /**
     * 清空评论框的文字
     */
    protected void clearEt() {
        if (commentDialog != null) {
            commentDialog.clearEt();
        }
    }
}
