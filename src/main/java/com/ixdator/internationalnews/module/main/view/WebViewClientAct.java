/*
 * Opens the URL passed in the intent in a WebView with JavaScript, DOM storage and pinch zoom
 * enabled, titled by the optional title extra. Before loading, it exposes an object to page
 * scripts under the name localService. Its three methods let the page switch to the home tab, open
 * a share sheet, or start the login screen.
 */
package com.ixdator.internationalnews.module.main.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.ShareInfoBean;
import com.ixdator.internationalnews.base.impl.CirclesWebShareImpl;
import com.ixdator.internationalnews.base.impl.FriendWebShareImpl;
import com.ixdator.internationalnews.base.impl.WeiboShareImpl;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.shareutil.ShareBuilder;
import com.ixdator.internationalnews.databinding.ActWebViewBinding;
import com.ixdator.internationalnews.module.main.event.MainEvent;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class WebViewClientAct extends BaseActivity {

    private ActWebViewBinding binding;

    private String title;
    private String url;

    @Override
    protected void findView() {

    }

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_web_view);
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected void init() {
        hideBottomLine();
        title = getIntent().getStringExtra("key_title");
        url = getIntent().getStringExtra("key_url");
        // A null or empty title becomes "" so the title bar gets a string.
        if (Util.isEmpty(title)) {
            title = "";
        }
        initTitle(title);
        binding.wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Scripts must run for the page to call localService.
        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.getSettings().setSupportZoom(true);
        binding.wv.getSettings().setDomStorageEnabled(true);
        binding.wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        binding.wv.getSettings().setUseWideViewPort(true);
        binding.wv.getSettings().setLoadWithOverviewMode(true);
        binding.wv.getSettings().setSupportZoom(true);
        binding.wv.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works without on-screen zoom buttons.
        binding.wv.getSettings().setDisplayZoomControls(false);
        // Registered before loadUrl so the first page can already see localService.
        initJsInterface();


        binding.wv.loadUrl(url);

    }

    private void initJsInterface() {
        // Only methods annotated with @JavascriptInterface are callable from page scripts, and
        // WebView runs them on its own background thread rather than the main thread.
        binding.wv.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void toIndex() {//跳转首页
                // MainActivity's subscriber runs on the main thread and clicks the button at index
                // 0 (videoBtn). Posting first lets an already registered MainActivity switch tabs
                // before it is brought forward.
                EventBus.getDefault().post(new MainEvent(MainEvent.TAB_HOME));
                startActivity(new Intent(WebViewClientAct.this, MainActivity.class));
            }

            @JavascriptInterface
            public void toShare(String title, String content, String shareUrl, String imageUrl) {
                // All four values come straight from the calling page script.
                ShareInfoBean bean = new ShareInfoBean(title, content, shareUrl, imageUrl);
                // The sheet offers three share targets, one for each added listener.
                new ShareBuilder(WebViewClientAct.this).setShareInfo(bean).addListener(new FriendWebShareImpl())
                        .addListener(new CirclesWebShareImpl())
                        .addListener(new WeiboShareImpl()).show();

            }

            @JavascriptInterface
            public void toLogin() {
                // Login opens on top; this page stays behind it in the back stack.
                startActivity(new Intent(WebViewClientAct.this, LoginActivity.class));
            }
        }, "localService");
    }
}
