/*
 * Shows one exposure post with its comment list and lets the user comment on the post or reply to
 * a comment. The header post comes from the intent extra or, failing that, is loaded by id. The
 * comment list is paged through pull-to-refresh using a shared page counter. Top-level comments
 * are typed in the inline box and replies in a dialog created on first use; both paths end in
 * comment(), whose success clears the box that was used and reloads page 1. The class also sizes
 * and starts an embedded video player and forwards back, pause and resume events to the player
 * library.
 */
package com.ixdator.internationalnews.module.exposure.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.base.widget.dialog.CommentDialog;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.databinding.ActExposureCommentBinding;
import com.ixdator.internationalnews.module.exposure.adapter.ExposureCommentAdapter;
import com.ixdator.internationalnews.module.exposure.bean.FreshThingBean;
import com.ixdator.internationalnews.module.exposure.bean.NewsDetailCommentBean;

import java.util.ArrayList;

/**
 * 评论
 */
public class ExposureCommentAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,IOnClickListener, View.OnClickListener {
    private ActExposureCommentBinding binding;
    private ExposureCommentAdapter adapter;
    /**
     * Next page to request on pull-up; reset to 1 by each refresh and advanced only when a page
     * returns at least 10 comments.
     */
    private int page = 1;
    /**
     * Post id sent with every detail, list and comment request; taken from the header bean if one
     * was passed, else from the key_id extra.
     */
    private String id;
    /**
     * Header post; null until passed in or loaded. comment() does nothing while it is null,
     * because the request type comes from its source_type.
     */
    private FreshThingBean headerBean;
    protected CommentDialog commentDialog;
    /**
     * Comment being replied to, or "0" for a top-level comment on the post itself.
     */
    protected String reviewId;
    /**
     * Records which input produced the pending comment, so onCommentSuc clears the matching field.
     */
    private boolean sentFromDialog;
    private int videoH = 0;
    private FrameLayout mFrame;
    private RelativeLayout mRelatviLayout;
    MyJzvdStd myJzvdStd;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_exposure_comment);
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
        initTitle(R.string.details);
        headerBean = (FreshThingBean) getIntent().getSerializableExtra("key_bean");
        // Pull-up stays off until a page of results shows there may be more comments.
        binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.recyclerView.setOnRefreshListener(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // With a header bean the adapter can show the post at once; otherwise only the id is
        // known, and the adapter gets its header later from requestHeaderDetail.
        if (!Util.isEmpty(headerBean)) {
            id = headerBean.getId();
            adapter = new ExposureCommentAdapter(this, headerBean);
        } else {
            id = getIntent().getStringExtra("key_id");
            adapter = new ExposureCommentAdapter(this);
        }
        binding.recyclerView.setAdapter(adapter);
        if (Util.isEmpty(headerBean)) {
            requestHeaderDetail();
        }
        // 152: 下拉刷新, 153: 上拉加载
        requestServer4Comment(152);

        // The inline box always posts a top-level comment: reviewId is forced to "0" and the
        // dialog flag cleared, even if a reply dialog set another id earlier.
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isEmpty(binding.commentEt.getText().toString())) {
                    SToast.showToast(R.string.comment_not_null);
                    return;
                }
                reviewId = "0";
                sentFromDialog = false;
                comment(reviewId,id,binding.commentEt.getText().toString());
            }
        });
    }

    /**
     * Sizes the video frame to full width and a height of 210/375 of the value from Util.getwidth;
     * e.g. 375 gives 210, and 1080 gives 604 after integer division. The frame and its layout are
     * shown even without a video URL; only player setup, thumbnail loading and autostart are
     * skipped then.
     */
    public void init2(String imgUrl, String videoUrl, FrameLayout mFrame, RelativeLayout mRelatviLayout,MyJzvdStd myJzvdStd) {
        this.mFrame = mFrame;
        this.mRelatviLayout = mRelatviLayout;
        this.myJzvdStd = myJzvdStd;
        videoH = Util.getwidth(this)*210/375;
        mRelatviLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFrame.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = videoH;
        mFrame.setLayoutParams(lp);
        if (Util.isEmpty(videoUrl)) {
            return;
        }
        this.myJzvdStd.setUp(videoUrl, "");
        GlideUtil.loadImg(imgUrl, this.myJzvdStd.thumbImageView);
        this.myJzvdStd.startVideo();
    }

    public void focusComment() {
        // The box takes focus first so the keyboard that opens next is attached to it.
        binding.commentEt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) binding.commentEt.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.commentEt, 0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(152);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        requestServer4Comment(153);
    }

    /**
     * Fetches the post by id when no header bean was passed. On success both the field and the
     * adapter receive it, which also lets comment() proceed; either outcome ends the refresh
     * indicator.
     */
    private void requestHeaderDetail() {
        NetControllerV171.post("dynamic/detailData").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id"},
                        new String[]{id}))
                .enqueue(new GsonResponseHandler<BaseResponse<FreshThingBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<FreshThingBean> response) {
                        binding.recyclerView.onRefreshComplete();
                        headerBean = response.getData();
                        adapter.setHeaderBean(response.getData());
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }

    /**
     * Flag 152 always asks for page 1, and 153 asks for the current page.
     */
    private void requestServer4Comment(final int flag) {
        NetControllerV171.post("review/reviewList").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"id", "pagesize", "page","source_type"},
                        new String[]{id, "", String.valueOf(flag == 152 ? 1 : page), "20"}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsDetailCommentBean>>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<ArrayList<NewsDetailCommentBean>> response) {
                        binding.recyclerView.onRefreshComplete();
                        // A refresh resets the counter before the size check, so a full first page
                        // moves it to exactly 2.
                        if (flag == 152) {
                            page = 1;
                        }
                        // 10 or more comments advance page and enable pull-up; fewer, or none,
                        // disable it. E.g. a refresh returning 20 leaves page at 2, so the next
                        // pull-up asks for page 2 and its result is appended.
                        if (!Util.isEmpty(response.getData()) && response.getData().size() >= 10) {
                            page++;
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            binding.recyclerView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                        if (flag == 152) {
                            adapter.refresh(response.getData());
                        } else if (flag == 153) {
                            adapter.loadMore(response.getData());
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.recyclerView.onRefreshComplete();
                    }
                });
    }

    /**
     * Opens the reply dialog aimed at the comment with the given id.
     */
    public void replyComment(String id) {
        showCommentDg(id);
    }

    protected void clearEt() {
        // Nothing to clear if the reply dialog was never created.
        if (commentDialog == null) {
            return;
        }
        commentDialog.clearEt();
    }

    /**
     * An empty id means a top-level comment. The dialog is built once with this activity as its
     * click listener and then reused; the first time it opens through showDialog, afterwards
     * through show.
     */
    protected void showCommentDg(String itemId) {
        if (Util.isEmpty(itemId)) {
            reviewId = "0";
        } else {
            reviewId = itemId;
        }
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this, R.style.Theme_LoginWarmDialog);
            commentDialog.setOnClickListener(this);
            commentDialog.showDialog();
        } else {
            commentDialog.show();
        }
    }

    /**
     * Click callback from the reply dialog. Cancel only hides it; ok rejects empty text, hides the
     * dialog and posts the content against the reviewId set when the dialog was opened.
     */
    @Override
    public void onClick(View view, final String content, final int position) {
        if (Util.isEmpty(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                break;
            case R.id.ok_btn:
                if (Util.isEmpty(content)) {
                    SToast.showToast(R.string.comment_not_null);
                    return;
                }
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                sentFromDialog = true;
                comment(reviewId,id,content);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a comment or reply; rId is the parent comment or "0", and the type field is the
     * header's source_type. A loading dialog covers the request and is dismissed on both outcomes.
     * Only success calls onCommentSuc, so text from a failed send stays in its field for another
     * try.
     */
    public void comment(String rId, String newsId, String content) {
        if (headerBean == null) {
            return;
        }
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("review/doReview").tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"reviewId", "newsId", "evaluationContent","type"},
                        new String[]{rId, newsId, content, String.valueOf(headerBean.source_type)}))
                .enqueue(new GsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(ExposureCommentAct.this);
                        onCommentSuc();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(ExposureCommentAct.this);
                    }
                });
    }

    /**
     * If the text was typed in the reply dialog, that field is cleared; otherwise the inline box
     * is. The list then reloads from page 1 to show the new comment.
     */
    public void onCommentSuc() {
        if (sentFromDialog) {
            clearEt();
        } else {
            binding.commentEt.setText("");
        }
        requestServer4Comment(152);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, such as leaving
        // full screen; the activity closes only otherwise.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity: paused when it leaves the foreground and resumed in
        // onResume when it returns.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
