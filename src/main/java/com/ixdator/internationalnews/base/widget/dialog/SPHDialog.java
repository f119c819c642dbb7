/*
 * Builds a styled confirmation dialog whose texts, listeners, title and layout mode are stored by
 * setters and applied to the views only when show() or showUpdateDiaog() runs, so the setters must
 * be called before showing. The constructor inflates the layout once and looks up every view, so
 * one instance can be shown again with new settings. Each show method picks cart mode, a
 * one-button, three-button or two-button layout, then calls Dialog.show(). The close button
 * dismisses through onClick, and onKeyDown swallows the back key while the cancelable flag is
 * false.
 */
package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.CommonUtils;
import com.ixdator.internationalnews.base.widget.AutofitButton;

/**
 *  我们的dialog样式图
 **/
public class SPHDialog extends Dialog implements View.OnClickListener{
    /**
     * Kept for the screen-width lookup that sizes the single button.
     */
    private Context context;
    /**
     * Zero means no resource; the show methods use it only when msg is empty.
     */
    private int msgId;
    private TextView msgT,titleTv;
    private AutofitButton leftBtn,rightBtn,bottomBtn,bottomBtn2;
    private String msg,titleText;
    /**
     * leftText has a default label, while rightText and bottomText stay null until set, so an
     * unset label is passed to setText as null.
     */
    private String leftText="取消",rightText,bottomText;//dialog按钮的获取文本
    private LinearLayout topBtnLayout;
    /**
     * The show methods attach each listener only when it is non-null, so a null leaves the
     * button's earlier listener in place.
     */
    private View.OnClickListener leftonClickListener,rightonClickListener,bottomonClickListener;//按钮所处的监听
    /**
     * Only 1 and 3 select special layouts; any other value, including the default 2, gives the
     * two-button layout.
     */
    private int btnCount = 2;//dialog上包含的按钮数量
    /**
     * Holds the left button's layout params from before the first one-button show(), so a later two-button
     * show() can put them back.
     */
    private LinearLayout.LayoutParams leftLp;
    /**
     * False by default, so the back key is swallowed unless setCancelable(true) was called.
     */
    private boolean isCancelable = false;
    /**
     * Nothing clears this once it is set, so every later show() stays in cart mode.
     */
    private boolean isCartMode = false;

    public SPHDialog(Context context, View.OnClickListener leftonClickListener,View.OnClickListener rightonClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.leftonClickListener = leftonClickListener;
        this.rightonClickListener = rightonClickListener;
        setContentView(R.layout.dialog_sph);
        setCanceledOnTouchOutside(false);
        msgT = (TextView) findViewById(R.id.dialog_sph_msg);
        leftBtn = (AutofitButton) findViewById(R.id.dialog_sph_btn_left);
        rightBtn = (AutofitButton) findViewById(R.id.dialog_sph_btn_right);
        bottomBtn = (AutofitButton) findViewById(R.id.dialog_sph_bottom_btn);
        titleTv = (TextView) findViewById(R.id.dialog_sph_title);
        bottomBtn2 = (AutofitButton) findViewById(R.id.dialog_sph_bottom_btn2);
        topBtnLayout = (LinearLayout)findViewById(R.id.dialog_sph_top_btnLayout);
        // Only the close button dismisses by itself; the other buttons run the caller's listeners,
        // which must dismiss the dialog if that is wanted.
        findViewById(R.id.dialog_sph_closeBtn).setOnClickListener(this);
    }

    //dialog的标题
    public void  setTitle(String titleText){
        this.titleText = titleText;
    }

    //dialog的内容
    public void setMessage(String msg){
        this.msg = msg;
    }
    public void setMessage(int msgId){
        this.msgId = msgId;
    }

    //设置dialog的按钮数量
    public void setBtnCount(int btnCount) {
        this.btnCount = btnCount;
    }

    //dialog左右按钮的内容
    public void setleftBtnText(String leftText){
        this.leftText = leftText;
    }
    public void setrightBtnText(String rightText){
        this.rightText = rightText;
    }
    /**
     * Unlike the text setters this takes effect at once; colorId is a color resource, and the text
     * is forced to white.
     */
    public void setLeftBtnBg(int colorId){
        if (leftBtn!=null){
            leftBtn.setBackgroundColor(this.getContext().getResources().getColor(colorId));
            leftBtn.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }
    public void setRightBtnBg(int colorId){
        if (rightBtn!=null){
            rightBtn.setBackgroundColor(this.getContext().getResources().getColor(colorId));
            rightBtn.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }
    /**
     * Any value above zero becomes the title view's background when the dialog is shown.
     */
    private int resId;
    public void setTopIvResId(int resId) {
        this.resId = resId;
    }

    @Override
    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    /**
     * Shows the bottom button at once, but the one- and two-button branches of show() hide it
     * again.
     */
    public void setBottomText(String bottomText){
        this.bottomText = bottomText;
        if(bottomBtn != null)
            bottomBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Cart mode outranks btnCount in show(), and showUpdateDiaog() ignores it.
     */
    public void setCartMode(){
        isCartMode = true;
    }

    public void setLeftOnClickListener(View.OnClickListener listener){
        this.leftonClickListener = listener;
    }

    public void setRightOnClickListenr(View.OnClickListener listener){
        this.rightonClickListener = listener;
    }
    public void setBottomOnClickListener(View.OnClickListener listener){
        this.bottomonClickListener = listener;
    }

    @Override
    public void show() {
        setCancelable(isCancelable);
        // A non-empty msg wins over msgId; if neither is set, the message view keeps the text the
        // layout gave it.
        if (!CommonUtils.isEmpty(msg)){
            msgT.setText(msg);
        }else if (msgId!=0){
            msgT.setText(msgId);
        }
        // The title view stays as the layout defines it unless titleText is non-null or resId is
        // positive.
        if(titleText != null){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleText);
        }
        if(resId > 0){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setBackgroundResource(resId);
        }
        // Hides the top row and puts the left and right listeners on the two bottom buttons, even
        // when they are null.
        if(isCartMode){
            topBtnLayout.setVisibility(View.GONE);
            bottomBtn.setVisibility(View.VISIBLE);
            bottomBtn2.setVisibility(View.VISIBLE);
            bottomBtn.setOnClickListener(leftonClickListener);
            bottomBtn2.setOnClickListener(rightonClickListener);
        }else if (btnCount == 1){
            leftBtn.setText(leftText) ;
            if (leftonClickListener!=null)
                leftBtn.setOnClickListener(leftonClickListener) ;
            rightBtn.setVisibility(View.GONE);
            bottomBtn.setVisibility(View.GONE);
            // Saved only once, so a second one-button show cannot overwrite the original params
            // with the fixed-width ones.
            if (leftLp == null)
                leftLp = ( LinearLayout.LayoutParams)leftBtn.getLayoutParams();
            // The width is 350/750 of CommonUtils.getwidth(context), multiplied before the integer
            // division: 1080 gives 378000 / 750 = 504.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getwidth(context)*350/750, ViewGroup.LayoutParams.MATCH_PARENT);
            leftBtn.setLayoutParams(lp);
        }else if (btnCount == 3){
            bottomBtn.setVisibility(View.VISIBLE);
            // bottomText is null here if setBottomText was never called.
            bottomBtn.setText(bottomText);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(leftText) ;
            rightBtn.setText(rightText) ;
            if (leftonClickListener!=null)
                leftBtn.setOnClickListener(leftonClickListener);
            if (rightonClickListener!=null)
                rightBtn.setOnClickListener(rightonClickListener);
            if (bottomonClickListener!=null)
                bottomBtn.setOnClickListener(bottomonClickListener);
        }else {
            // Puts back the params saved by an earlier one-button show; without this the left
            // button would keep its fixed width.
            if (leftLp!=null){
                leftBtn.setLayoutParams(leftLp);
            }
            rightBtn.setVisibility(View.VISIBLE);
            bottomBtn.setVisibility(View.GONE);
            leftBtn.setText(leftText) ;
            rightBtn.setText(rightText) ;
            if (leftonClickListener!=null)
                leftBtn.setOnClickListener(leftonClickListener) ;
            if (rightonClickListener!=null)
                rightBtn.setOnClickListener(rightonClickListener) ;
        }
        super.show();
    }

    /**
     * Same setup as show(), except that the single-button mode keeps the right button and hides
     * the left, there is no cart mode, and layout params are neither saved nor restored.
     */
    public void showUpdateDiaog() {
        setCancelable(isCancelable);
        if (!CommonUtils.isEmpty(msg)){
            msgT.setText(msg);
        }else if (msgId!=0){
            msgT.setText(msgId);
        }
        if(titleText != null){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleText);
        }
        if(resId > 0){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setBackgroundResource(resId);
        }
        if (btnCount==1){
            rightBtn.setText(rightText) ;
            if (rightonClickListener!=null)
                rightBtn.setOnClickListener(rightonClickListener);
            leftBtn.setVisibility(View.GONE);
            bottomBtn.setVisibility(View.GONE);
            // Same width rule as the one-button branch of show(): 350/750 of the width, so 750
            // gives 350.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getwidth(context)*350/750, ViewGroup.LayoutParams.MATCH_PARENT);
            rightBtn.setLayoutParams(lp);
        }else if (btnCount==3){
            bottomBtn.setVisibility(View.VISIBLE);
            bottomBtn.setText(bottomText);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(leftText) ;
            rightBtn.setText(rightText) ;
            if (leftonClickListener!=null){
                leftBtn.setOnClickListener(leftonClickListener);
            }
            if (rightonClickListener!=null){
                rightBtn.setOnClickListener(rightonClickListener);
            }
            if (bottomonClickListener!=null){
                bottomBtn.setOnClickListener(bottomonClickListener);
            }
        }else {
            rightBtn.setVisibility(View.VISIBLE);
            bottomBtn.setVisibility(View.GONE);
            leftBtn.setText(leftText) ;
            rightBtn.setText(rightText) ;
            if (leftonClickListener!=null)
                leftBtn.setOnClickListener(leftonClickListener) ;
            if (rightonClickListener!=null)
                rightBtn.setOnClickListener(rightonClickListener) ;
        }
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog stays open; other keys, and the back
        // key when cancelable, go to Dialog.
        if (!isCancelable && keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener.
        dismiss();
    }
}
