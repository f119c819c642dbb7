/*
 * Shows a centered dialog with three tappable text items, and every item reports to one shared
 * listener. showDialog(text) sets the layout, labels only the top item, and wires each item to
 * pass its own view to the listener so the caller can tell them apart. It then styles the window
 * through windowDeploy and shows the dialog, which a touch outside cancels.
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

public class TripleItemDialog extends Dialog {

    private android.view.Window window = null;
    private View.OnClickListener clickListener;
    private TextView topBtn,midBtn,bottomBtn;

    /**
     * themeResId goes straight to Dialog; the dialog never dismisses itself on an item click, so
     * the listener must do that.
     */
    public TripleItemDialog(Context context, int themeResId, View.OnClickListener clickListener) {
        super(context, themeResId);
        this.clickListener = clickListener;
    }

    public void showDialog(String text){
        // The content view is set again on each call, so every show rebuilds the items and wires
        // their listeners anew.
        setContentView(R.layout.dialog_triple_item);
        topBtn = (TextView) findViewById(R.id.dialog_triple_item_top_btn);
        topBtn.setText(text);
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(topBtn);
            }
        });
        midBtn = (TextView) findViewById(R.id.dialog_triple_item_mid_btn);
        midBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(midBtn);
            }
        });

        bottomBtn = (TextView) findViewById(R.id.dialog_triple_item_bottom_btn);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(bottomBtn);
            }
        });

        windowDeploy();
        setCanceledOnTouchOutside(true);
        //设置窗口外可点击
        show();
    }

    /**
     * Sets the animation, a transparent background and centered gravity; setAttributes is what
     * applies the changed gravity to the window.
     */
    public void windowDeploy(){
        window = getWindow(); //得到对话框的窗口
        window.setWindowAnimations(R.style.dialogAccusationWindowAnim); //设置窗口弹出动画
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置对话框背景为透明
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;//设置重力
        window.setAttributes(wl);
    }
}
