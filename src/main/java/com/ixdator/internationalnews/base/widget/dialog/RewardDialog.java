/*
 * Centered dialog offering four reward choices taken, in order, from the first four entries of
 * rewardList. Tapping a choice asks the InfoDetailPresenter to reward the news item with that
 * entry's id and the given type, passing on the click callback, and then dismisses. With fewer
 * than four entries all four buttons are hidden. The close button dismisses without rewarding, and
 * outside taps are ignored.
 */
package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.module.info.bean.NewsDetailBean;
import com.ixdator.internationalnews.module.info.presenter.InfoDetailPresenter;

import java.util.ArrayList;

public class RewardDialog extends Dialog {

    //窗口对象
    private Window window = null;

    /**
     * Bound by position to rewardList entries 0 to 3; their labels come from each entry's text,
     * not from the layout.
     */
    private TextView oneBtn, twoBtn, fiveBtn, tenBtn;

    private IOnClickListener click;

    private InfoDetailPresenter presenter;
    private String newsId, type;

    ArrayList<NewsDetailBean.RewardBean> rewardList;

    public RewardDialog(Context context, int themeResId, InfoDetailPresenter presenter, String newsId, String type, ArrayList<NewsDetailBean.RewardBean> rewardList, IOnClickListener click) {
        super(context, themeResId);
        this.presenter = presenter;
        this.newsId = newsId;
        this.type = type;
        this.click = click;
        this.rewardList = rewardList;
    }

    //显示的方法
    public void showDialog() {

        this.setContentView(R.layout.reward_item);

        oneBtn = findViewById(R.id.one_coin_btn);
        twoBtn = findViewById(R.id.two_coin_btn);
        fiveBtn = findViewById(R.id.five_coin_btn);
        tenBtn = findViewById(R.id.ten_coin_btn);

        // Each button reads a fixed index, so at least four entries are needed; e.g. three entries
        // hide all four buttons rather than showing three.
        if (Util.isEmpty(rewardList) || rewardList.size() < 4) {
            oneBtn.setVisibility(View.INVISIBLE);
            twoBtn.setVisibility(View.INVISIBLE);
            fiveBtn.setVisibility(View.INVISIBLE);
            tenBtn.setVisibility(View.INVISIBLE);
        } else {
            oneBtn.setText(rewardList.get( 0 ).text);
            twoBtn.setText(rewardList.get( 1 ).text);
            fiveBtn.setText(rewardList.get( 2 ).text);
            tenBtn.setText(rewardList.get( 3 ).text);
        }

        findViewById( R.id.close_btn ).setOnClickListener(view -> {
            dismiss();
        });

        // Invisible buttons take no clicks, so these index reads only run when the list had four
        // or more entries.
        oneBtn.setOnClickListener(view -> {
            // The reward request goes through the presenter, which gets click to report back; the
            // dialog closes at once without waiting for the result.
            presenter.rewardScore( newsId, rewardList.get( 0 ).id, type, click );
            dismiss();
        });

        twoBtn.setOnClickListener(view -> {
            presenter.rewardScore( newsId, rewardList.get( 1 ).id, type, click );
            dismiss();
        });

        fiveBtn.setOnClickListener(view -> {
            presenter.rewardScore( newsId, rewardList.get( 2 ).id, type, click );
            dismiss();
        });

        tenBtn.setOnClickListener(view -> {
            presenter.rewardScore( newsId, rewardList.get( 3 ).id, type, click );
            dismiss();
        });

        windowDeploy();
        // Outside taps don't close it; close_btn does.
        setCanceledOnTouchOutside(false);
        show();
    }

    //获取window 对象并定义相关属性
    public void windowDeploy() {
        window = this.getWindow();  //得到对话框的窗口
        window.setWindowAnimations(R.style.dialogAccusationWindowAnim); //设置对话框的动画
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置对话框的背景透明
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
}
