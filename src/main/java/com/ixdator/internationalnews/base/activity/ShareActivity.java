/*
 * Shows a share picker for one ShareInfoBean, launched through start with the info and a list of
 * IShareListener targets passed as intent extras. init builds one equal-width item per WeChat
 * friend, WeChat circle or Weibo target, and a tap first makes sure the info carries a bitmap and
 * then calls that target's startShare. Weibo results and authorization come back through the
 * shared WbShareHandler and the WbShareCallback and WbAuthListener methods here. The activity
 * closes on cancel, on a tap of the blank area, and whenever it is restarted, always with a fade.
 */
package com.ixdator.internationalnews.base.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.impl.CirclesWebShareImpl;
import com.ixdator.internationalnews.base.impl.FriendWebShareImpl;
import com.ixdator.internationalnews.base.impl.WeiboShareImpl;
import com.ixdator.internationalnews.base.listener.IShareListener;
import com.ixdator.internationalnews.base.reporterror.ExitAppUtils;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.base.util.shareutil.WeiboShareUtil;
import com.ixdator.internationalnews.databinding.ActivityShareBinding;
import com.ixdator.internationalnews.databinding.LayoutShareItemBinding;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity implements WbShareCallback, WbAuthListener {
    private ActivityShareBinding binding;
    private ShareInfoBean shareInfo;
    /**
     * 微博分享的关键代码，主要就是通过这个对象来分享操作
     */
    private WbShareHandler shareHandler;

    @Override
    protected void setContentView() {
        // BaseActivity calls this before init, so binding is already set when init wires its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
    }

    @Override
    protected void init() {
        // The cancel button and the blank area above the panel both close the picker through
        // cancel.
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        binding.topBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        //微博分享
        shareHandler = new WbShareHandler(this);
        // Registered before any item is built, because Weibo share items are handed this handler
        // and use it on click.
        shareHandler.registerApp();
        // Read with the same keys start writes; the list must be non-null and non-empty, since its
        // size divides the width below.
        ArrayList<IShareListener> list = (ArrayList<IShareListener>) getIntent().getSerializableExtra("key_listener");
        shareInfo = (ShareInfoBean) getIntent().getSerializableExtra("key_share_info");
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Width is split evenly with integer division, e.g. Util.getWidth() of 1000 and 3
        // listeners gives 333 per item; a size of 0 throws ArithmeticException.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Util.getWidth() / list.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
        for (IShareListener listener : list) {
            // A listener of any type other than the three below still gets an item, but with no
            // text, icon or click handler.
            LayoutShareItemBinding shareItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_share_item, null, false);
            if (listener instanceof FriendWebShareImpl) {
                shareItemBinding.shareTv.setText(getResources().getString(R.string.wechat_friend));
                shareItemBinding.shareIv.setImageResource(R.mipmap.weixin2friend);
                shareItemBinding.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getShareBmp(listener);
                    }
                });
            } else if (listener instanceof CirclesWebShareImpl) {
                shareItemBinding.shareTv.setText(getResources().getString(R.string.wechat_circle));
                shareItemBinding.shareIv.setImageResource(R.mipmap.weixin2friendcircle);
                shareItemBinding.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getShareBmp(listener);
                    }
                });
            } else if (listener instanceof WeiboShareImpl) {
                shareItemBinding.shareTv.setText(getResources().getString(R.string.weibo));
                shareItemBinding.shareIv.setImageResource(R.mipmap.weibo_icon);

                ((WeiboShareImpl) listener).setActivity(this);
                ((WeiboShareImpl) listener).setShareHandler(shareHandler);
                shareItemBinding.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getShareBmp(listener);
                    }
                });
            }

            // One LayoutParams instance is reused for every item, so all items get the same width.
            binding.shareLayout.addView(shareItemBinding.getRoot(), layoutParams);
        }
    }

    /**
     * Extra keys must match the ones init reads; the caller's list decides which targets appear
     * and in what order.
     */
    public static void start(Context context, ShareInfoBean shareInfo, ArrayList<IShareListener> list) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("key_share_info", shareInfo);
        intent.putExtra("key_listener", list);
        context.startActivity(intent);
        // Applies the fade to whatever activity ExitAppUtils reports on top, which is skipped when
        // it reports none.
        if (ExitAppUtils.getInstance().getTopActivity() != null) {
            ExitAppUtils.getInstance().getTopActivity().overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
        }
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {

    }

    /**
     * 加载分享图片转化为bitmap后开始分享，微博分享不使用默认图标
     */
    private void getShareBmp(IShareListener listener) {
        // A bitmap stored by an earlier tap is reused, so only the first share of this info can
        // trigger a download.
        if (shareInfo.getShareBmp() != null) {
            listener.startShare(shareInfo);
        } else if (Util.isEmpty(shareInfo.getShareImg())) {
            // With no image URL, non-Weibo targets get the launcher icon as the bitmap, while
            // Weibo shares without one.
            if (!(listener instanceof WeiboShareImpl)) {
                shareInfo.setShareBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            }
            listener.startShare(shareInfo);
        } else {
            // The loading dialog is dismissed in both callbacks, so success and failure both close
            // it after the share starts.
            ViewUtils.showLoadingDialog(this, true);
            GlideUtil.loadPic(shareInfo.getShareImg(), new GlideUtil.CallBack() {
                @Override
                public void onLoadingComplete(Bitmap bitmap) {
                    shareInfo.setShareBmp(bitmap);
                    listener.startShare(shareInfo);
                    ViewUtils.dismissLoadingDialog(ShareActivity.this);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Failure follows the same fallback as the empty-URL case: launcher icon for
                    // non-Weibo targets, no bitmap for Weibo.
                    if (!(listener instanceof WeiboShareImpl)) {
                        shareInfo.setShareBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                    }
                    listener.startShare(shareInfo);
                    ViewUtils.dismissLoadingDialog(ShareActivity.this);
                }
            });
        }
    }

    /**
     * 微博分享重写方法
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The Weibo client returns its result as a new intent, and doResultIntent hands it to the
        // onWbShare callbacks above, which take no action.
        super.onNewIntent(intent);
        // 接收微博客户端返回的数据
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * 微博授权等后续操作
     *
     * @param token token
     */
    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // An invalid token is ignored; a valid one is saved before the Weibo share is retried with
        // the same info and handler.
        if (token.isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(MyApplication.getInstance(), token);
            WeiboShareUtil shareUtil = new WeiboShareUtil();
            shareUtil.shareWeibo(shareInfo, this, shareHandler);
        }
    }

    @Override
    public void cancel() {
        // Serves both as the WbAuthListener cancel callback and as the handler for the cancel
        // button and the blank area.
        finish();
    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        // The error text is inserted into the permission_fail string resource and shown as a
        // toast; the activity stays open.
        String format = String.format(getResources().getString(R.string.permission_fail), errorMessage.getErrorMessage());
        SToast.showToast(format);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Any return from the stopped state, such as coming back from the app opened to share,
        // closes the picker.
        finish();
    }

    @Override
    public void finish() {
        // Every finish path, including cancel and onRestart, gets the same fade.
        super.finish();
        overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

    @Override
    protected void findView() {

    }
}
