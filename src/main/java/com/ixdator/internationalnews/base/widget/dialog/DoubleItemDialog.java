/*
 * Centered two-choice dialog: each showDialog variant inflates the same layout, finds the title
 * and two button views and routes both buttons to one View.OnClickListener, which receives the
 * tapped button view. The three overloads differ only in what text they set: none, the title, or
 * the title plus both button labels, with the rest coming from the layout. Every variant then
 * applies the centered transparent window style, allows outside-tap dismissal and shows the
 * dialog. The public newsListBean and position fields are not read within this class.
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
import com.ixdator.internationalnews.module.info.bean.NewsListBean;

public class DoubleItemDialog extends Dialog {

    //窗口对象
    private Window window = null;
    //标题
    private TextView titleTv;
    //第一个按钮
    private TextView topBtn;

    public NewsListBean newsListBean;

    //第二个按钮
    private TextView bottomBtn;

    /**
     * Receives the button view itself, so the listener can compare its id to tell top from bottom.
     */
    private View.OnClickListener onClickListener;

    public int position;

    public DoubleItemDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //显示的方法
    public void showDialog() {

        this.setContentView(R.layout.dialog_double_item);

        titleTv = (TextView) findViewById(R.id.dialog_double_item_titleTv);
        topBtn = (TextView) findViewById(R.id.dialog_double_item_top_btn);
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the top button view; the listener must be set before a tap, and the
                // dialog is not dismissed here.
                onClickListener.onClick(topBtn);
            }
        });

        bottomBtn = (TextView) findViewById(R.id.dialog_double_item_bottom_btn);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(bottomBtn);
            }
        });
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    //显示的方法
    public void showDialog(String title) {

        this.setContentView(R.layout.dialog_double_item);

        titleTv = (TextView) findViewById(R.id.dialog_double_item_titleTv);
        topBtn = (TextView) findViewById(R.id.dialog_double_item_top_btn);
        // Title only; both button labels stay as the layout defines them.
        titleTv.setText(title);

        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(topBtn);
            }
        });

        bottomBtn = (TextView) findViewById(R.id.dialog_double_item_bottom_btn);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(bottomBtn);
            }
        });
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    //显示的方法
    public void showDialog(String title, String topText, String bottomText) {

        this.setContentView(R.layout.dialog_double_item);

        titleTv = (TextView) findViewById(R.id.dialog_double_item_titleTv);
        topBtn = (TextView) findViewById(R.id.dialog_double_item_top_btn);
        bottomBtn = (TextView) findViewById(R.id.dialog_double_item_bottom_btn);
        titleTv.setText(title);

        // Both button labels are replaced as well as the title.
        topBtn.setText(topText);
        bottomBtn.setText(bottomText);

        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(topBtn);
            }
        });


        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(bottomBtn);
            }
        });
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    //获取window 对象并定义相关属性
    public void windowDeploy() {
        window = this.getWindow();  //得到对话框的窗口
        window.setWindowAnimations(R.style.dialogAccusationWindowAnim); //设置对话框的动画
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置对话框的背景透明
        WindowManager.LayoutParams wl = window.getAttributes();
        // Centered, unlike the bottom-anchored comment and time dialogs.
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
}
