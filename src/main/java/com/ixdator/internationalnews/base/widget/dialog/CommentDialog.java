/*
 * Bottom sheet for typing a comment: showDialog inflates the layout, sizes the root to screen
 * width, wires the cancel and release buttons to one IOnClickListener and keeps a live n/120
 * character counter under the text field. Cancel reports a null text and release reports the
 * field's current text, both with -1 as the third argument. Neither click dismisses the dialog, so
 * the listener decides when to close it, and clearEt can empty the field for reuse.
 */
package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.Util;

public class CommentDialog extends Dialog {
    //窗口对象
    private Window window = null;

    //取消按钮
    private TextView cancelBtn;
    //确定按钮
    private TextView releaseBtn;
    //字数提示
    private TextView countTv;
    private EditText contentEt;

    private IOnClickListener onClickListener;

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickListener(IOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //显示的方法
    public void showDialog() {
        this.setContentView(R.layout.dialog_comment_item);

        LinearLayout recordLlayout = (LinearLayout) findViewById(R.id.root_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recordLlayout.getLayoutParams();
        // The root is stretched to Util.getWidth() and its height comes from 140 + 60 = 200 passed
        // through Util.dip2px; the params object is changed in place before the dialog is shown.
        int width = Util.getWidth();
        params.width = width;
        params.height = Util.dip2px(140 + 60);

        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        releaseBtn = (TextView) findViewById(R.id.ok_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends no text and -1; the listener must be set before the user taps.
                onClickListener.onClick(cancelBtn, null, -1);
            }
        });
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contentEt is read at click time, by which point it has been assigned below.
                onClickListener.onClick(releaseBtn, contentEt.getText().toString(), -1);
            }
        });

        countTv = findViewById(R.id.text_count_tv);

        contentEt = findViewById(R.id.content_et);
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counter shows the text length, e.g. typing hello gives 5/120; empty input falls
                // back to 0/120.
                if (!Util.isEmpty(charSequence)) {
                    countTv.setText(String.format("%d/120", charSequence.length()));
                } else {
                    countTv.setText("0/120");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Window styling must happen before show so the bottom gravity and animation apply to this
        // showing.
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    //获取window 对象并定义相关属性
    public void windowDeploy() {
        window = this.getWindow();  //得到对话框的窗口
        window.setWindowAnimations(R.style.dialogBottom2TopAnim); //设置对话框的动画
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置对话框的背景透明
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;  //设置重力
        window.setAttributes(wl);
    }

    /**
     * Needs showDialog to have run first, since contentEt is only looked up there.
     */
    public void clearEt(){
        contentEt.setText("");
    }
}
