/*
 * Base activity for news detail screens, providing the shared bottom bar: a comment dialog, share
 * buttons and a reading-credit request. A subclass calls initBottomView or initBottomView2 with
 * its bar layout and its presenter. The presenter is stored and used when a comment is sent.
 * Opening the dialog records the target reviewId. The dialog reports its buttons back through
 * onClick, which sends the comment with that reviewId, newsId and typeStr. newsId, typeStr and
 * shareInfoBean are not assigned in this class, so subclasses must fill them before use.
 */
package com.ixdator.internationalnews.module.info.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.impl.CirclesWebShareImpl;
import com.ixdator.internationalnews.base.impl.FriendWebShareImpl;
import com.ixdator.internationalnews.base.impl.WeiboShareImpl;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.shareutil.ShareBuilder;
import com.ixdator.internationalnews.base.widget.dialog.CommentDialog;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;

public abstract class AbsInfoDetailAct extends BaseActivity implements IOnClickListener {
    protected String typeStr;
    protected String newsId;

    /**
     * 底部共同部分的View控件和点击事件控件
     */
    protected ImageView shareBtn2;
    protected ImageView editIv;
    protected ImageView cltIv;
    protected LinearLayout shareBtn;

    // 分享信息
    protected ShareInfoBean shareInfoBean;

    /**
     * Created on the first showCommentDg call and reused afterwards. clearEt and onClick check it
     * for null because they may run before the dialog exists.
     */
    protected CommentDialog commentDialog;


    /**
     * 每个子类会传自己控件所需presenter
     */
    private InfoDetailPresenter presenter;
    //评论使用
    protected String reviewId;


    /**
     * Opens the comment dialog aimed at the given review. An empty id falls back to "0" in
     * showCommentDg.
     */
    public void replyComment(String reviewId) {
        showCommentDg(reviewId);
    }

    protected void clearEt() {
        if (commentDialog != null)
            commentDialog.clearEt();
    }

    /**
     * Finds the comment, collect and share controls in the given bar and stores the presenter for
     * comment submission. The edit button opens the dialog with no review id, so the stored id
     * becomes "0".
     */
    protected void initBottomView(View bottomLl, InfoDetailPresenter presenter) {
        this.presenter = presenter;
        editIv = (ImageView) bottomLl.findViewById(R.id.edit_btn);
        cltIv = (ImageView) bottomLl.findViewById(R.id.clt_btn);
        shareBtn = (LinearLayout) bottomLl.findViewById(R.id.share_4_coin);

        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDg(null);
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping does nothing until shareInfoBean is set. Once set, the same share info
                // is offered through three share listeners.
                if (!Util.isEmpty(shareInfoBean)) {
                    new ShareBuilder(AbsInfoDetailAct.this)
                            .setShareInfo(shareInfoBean)
                            .addListener(new FriendWebShareImpl())
                            .addListener(new CirclesWebShareImpl())
                            .addListener(new WeiboShareImpl())
                            .show();
                }
            }
        });
    }

    /**
     * Variant for a bar whose share control is the share_btn image. It has no edit button, so the
     * dialog opens only through replyComment or showCommentDg.
     */
    protected void initBottomView2(View bottomLl, InfoDetailPresenter presenter) {
        this.presenter = presenter;
        cltIv = (ImageView) bottomLl.findViewById(R.id.clt_btn);
        shareBtn2 = (ImageView) bottomLl.findViewById(R.id.share_btn);
        shareBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isEmpty(shareInfoBean)) {
                    new ShareBuilder(AbsInfoDetailAct.this)
                            .setShareInfo(shareInfoBean)
                            .addListener(new FriendWebShareImpl())
                            .addListener(new CirclesWebShareImpl())
                            .addListener(new WeiboShareImpl())
                            .show();
                }
            }
        });
    }

    /**
     * 显示评论对话框
     */
    protected void showCommentDg(String reviewId) {
        // An empty id is stored as "0", so a submitted comment always carries an id: null gives
        // "0", and "57" stays "57".
        if (Util.isEmpty(reviewId)) {
            this.reviewId = "0";
        } else
            this.reviewId = reviewId;

        // The first call builds the dialog with its theme, registers this activity for its buttons
        // and shows it. Later calls only show the same instance again, so unsent text stays unless
        // clearEt is called.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this, R.style.Theme_LoginWarmDialog);
            commentDialog.setOnClickListener(this);
            commentDialog.showDialog();
        } else
            commentDialog.show();

    }

    @Override
    public void onClick(View view, String content, int position) {
        // Ignores events without a view.
        if (Util.isEmpty(view))
            return;
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (commentDialog != null)
                    commentDialog.dismiss();
                break;
            case R.id.ok_btn:
                // Empty text shows a message and leaves the dialog open, since the break comes
                // before dismiss.
                if (Util.isEmpty(content)) {
                    SToast.showToast(R.string.comment_not_null);
                    break;
                }
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                // Sends the reviewId saved by the last showCommentDg call, together with the
                // subclass's newsId and typeStr.
                presenter.comment(reviewId, newsId, content, typeStr);
                break;
        }
    }

    /**
     * Only source type 10 (read) sends a request. Any other type returns without contacting the
     * server.
     */
    protected void readNews(String newsId, int type) {
        /**
         * NewsId(新闻ID)
         * source_type 阅读（10）
         */
        switch (type) {
            case 10:
                NetControllerV171.post("member/memberReadAddCredits")
                        .tag(this)
                        .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"newsId", "source_type"},
                                new String[]{newsId, String.valueOf(type)}))
                        .enqueue(new GsonResponseHandler<BaseResponse>() {
                            @Override
                            public void onSuccess(int statusCode, BaseResponse infoBaen) {
                                // Shows the server's message when a response body is present. No
                                // failure handler is overridden here.
                                if (!Util.isEmpty(infoBaen))
                                    SToast.showToast(infoBaen.getMsg());
                            }
                        });
                break;
            default:
                break;
        }
    }
}
