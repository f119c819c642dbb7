/*
 * Shows a bottom-anchored picker with up to three wheel columns (left, middle, right), each fed an
 * ArrayWheelAdapter built from a list of LabelValueBean items using the time_item row layout.
 * Callers give the lists through the set...Adapter methods, which bind at once, or the
 * set...TimeItemArray methods, which only store the list. They also set the wheel count, change
 * listeners, warning text and flag before calling showDialog. showDialog rebinds the left wheel
 * from its stored list, shows or hides the middle and right wheels by count, styles the window and
 * shows it. Cancel dismisses, while OK only hands the flag to the caller's listener.
 */
package com.ixdator.internationalnews.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.widget.wheel.ArrayWheelAdapter;
import com.ixdator.internationalnews.base.widget.wheel.OnWheelChangedListener;
import com.ixdator.internationalnews.base.widget.wheel.WheelView;

import java.util.ArrayList;

public class ChooseTimeDialog extends Dialog implements View.OnClickListener {

    //取消按钮
    private Button cancelBtn;
    //确定按钮
    private Button okBtn;
    /**
     * Called on OK with the clicked view, a null value and the current flag; while it is null, OK
     * does nothing.
     */
    private IOnClickListener okBtnOnClickListener;

    //左边的选择项数组
    private ArrayList<LabelValueBean> leftTimeItems;
    //左边的Adapter
    private ArrayWheelAdapter leftAdapter;
    //左边的wheelView
    private WheelView leftWv;
    //左边wheelView滑动监听
    private OnWheelChangedListener leftChangeListener;

    //中间的选择项数组
    private ArrayList<LabelValueBean> midTimeItems;
    //中间的Adapter
    private ArrayWheelAdapter midAdapter;
    //中间的wheelView
    private WheelView midWv;
    //中间wheelView滑动监听
    private OnWheelChangedListener midChangeListener;

    //右边的选择项数组
    private ArrayList<LabelValueBean> rightTimeItems;
    //右边的Adapter
    private ArrayWheelAdapter rightAdapter;
    //右边的wheelView
    private WheelView rightWv;
    //右边wheelView滑动监听
    private OnWheelChangedListener rightChangeListener;

    /**
     * Number of wheels read by showDialog: 1 keeps only the left wheel, 2 (the default) left and
     * right with the middle hidden, 3 all three; any other value leaves the middle and right
     * wheels' visibility and adapters as they were.
     */
    private int count = 2;

    /**
     * Passed unchanged as the third argument of the OK callback, so one listener can tell apart
     * several uses of this dialog.
     */
    private int flag = 0;

    private TextView warmTv;

    /**
     * 设置确定按钮监听器
     *
     * @param okBtnOnClickListener 点击事件
     */
    public void setOkBtnOnClickListener(IOnClickListener okBtnOnClickListener) {
        this.okBtnOnClickListener = okBtnOnClickListener;
    }

    public ChooseTimeDialog(Context context) {
        // The content view must be set before the findViewById calls below, which look the views
        // up inside it.
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_choose_time);

        leftWv = (WheelView) findViewById(R.id.dialog_choose_time_leftWv);
        midWv = (WheelView) findViewById(R.id.dialog_choose_time_midWv);
        rightWv = (WheelView) findViewById(R.id.dialog_choose_time_rightWv);
        cancelBtn = (Button) findViewById(R.id.dialog_choose_time_cancelBtn);
        okBtn = (Button) findViewById(R.id.dialog_choose_time_okBtn);
        warmTv = (TextView) findViewById(R.id.dialog_choose_item_warmTv);

        // Only cancel is wired here; the OK button gets this same listener in showDialog.
        cancelBtn.setOnClickListener(this);
    }

    public void setWheelCount(int count) {
        this.count = count;
    }

    public void setWarmTvVisibility( int visibility ){
        warmTv.setVisibility( visibility );
    }

    public void setWarmTvText( String text ){
        warmTv.setText(text);
    }

    public void setLeftChangeListener(OnWheelChangedListener leftChangeListener) {
        this.leftChangeListener = leftChangeListener;
    }

    public void setMidChangeListener(OnWheelChangedListener midChangeListener) {
        this.midChangeListener = midChangeListener;
    }

    public void setRightChangeListener(OnWheelChangedListener rightChangeListener) {
        this.rightChangeListener = rightChangeListener;
    }

    /**
     * 显示自定义对话框
     */
    public void showDialog() {
        // The left wheel is rebuilt on every show from leftTimeItems, so a list stored with
        // setLeftTimeItemArray takes effect here, and one given to setLeftAdapter is bound a
        // second time.
        leftAdapter = new ArrayWheelAdapter(getContext(), leftTimeItems);
        leftAdapter.setItemResource(R.layout.time_item);
        leftWv.setViewAdapter(leftAdapter);

        // Listeners are added to all three wheels whatever the count, including wheels hidden
        // below.
        leftWv.addChangingListener(leftChangeListener);
        midWv.addChangingListener(midChangeListener);
        rightWv.addChangingListener(rightChangeListener);

        // With count 1 only the left wheel stays; the right wheel is hidden without building its
        // adapter.
        if( count == 1 ){
            midWv.setVisibility( View.GONE );
            rightWv.setVisibility( View.GONE );
        }else if( count == 2 ){
            // Count 2: the right wheel gets a fresh adapter from rightTimeItems and the middle
            // wheel is hidden.
            rightWv.setVisibility( View.VISIBLE );
            rightAdapter = new ArrayWheelAdapter(getContext(), rightTimeItems);
            rightAdapter.setItemResource(R.layout.time_item);
            rightWv.setViewAdapter(rightAdapter);

            midWv.setVisibility( View.GONE );
        }else if( count == 3 ){
            // Count 3 builds adapters for both the right and middle wheels from their stored
            // lists.
            rightWv.setVisibility( View.VISIBLE );
            rightAdapter = new ArrayWheelAdapter(getContext(), rightTimeItems);
            rightAdapter.setItemResource(R.layout.time_item);
            rightWv.setViewAdapter(rightAdapter);

            midWv.setVisibility( View.VISIBLE );
            midAdapter = new ArrayWheelAdapter(getContext(), midTimeItems);
            midAdapter.setItemResource(R.layout.time_item);
            midWv.setViewAdapter(midAdapter);
        }

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.anim_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        // Full screen width and pinned to the bottom edge.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;

        window.setAttributes(wl);

        // Attached at show time, so OK has no effect before showDialog has run.
        okBtn.setOnClickListener(this);

        this.show();
    }


    /**
     * Exposes the wheel so callers can read or set its selected position directly, since the OK
     * callback carries no selection.
     */
    public WheelView getLeftPickerView() {
        return leftWv;
    }

    public WheelView getMidPickerView() {
        return midWv;
    }

    public WheelView getRightPickerView() {
        return rightWv;
    }

    /**
     * 设置滑动容器的适配器
     *
     * @param mTimeItems 选择项数组
     */
    public void setLeftAdapter(ArrayList<LabelValueBean> mTimeItems) {
        // Stores the list and binds it at once; showDialog later builds another adapter from the
        // same list for the left wheel.
        this.leftTimeItems = mTimeItems;
        leftAdapter = new ArrayWheelAdapter(getContext(), this.leftTimeItems);
        leftAdapter.setItemResource(R.layout.time_item);
        leftWv.setViewAdapter(leftAdapter);
    }

    public void setMidAdapter( ArrayList<LabelValueBean> mTimeItems) {
        this.midTimeItems = mTimeItems;
        midAdapter = new ArrayWheelAdapter(getContext(), this.midTimeItems);
        midAdapter.setItemResource(R.layout.time_item);
        midWv.setViewAdapter(midAdapter);
    }

    public void setRightAdapter(ArrayList<LabelValueBean> mTimeItems) {
        this.rightTimeItems = mTimeItems;
        rightAdapter = new ArrayWheelAdapter(getContext(), this.rightTimeItems);
        rightAdapter.setItemResource(R.layout.time_item);
        rightWv.setViewAdapter(rightAdapter);
    }

    /**
     * Only stores the list; for the middle and right wheels it is bound when showDialog runs with
     * count 3 or count 2 or 3 respectively.
     */
    public void setLeftTimeItemArray(ArrayList<LabelValueBean> leftTimeItems) {
        this.leftTimeItems = leftTimeItems;
    }

    public void setMidTimeItemArray(ArrayList<LabelValueBean> midTimeItems) {
        this.midTimeItems = midTimeItems;
    }

    public void setRightTimeItemArray(ArrayList<LabelValueBean> rightTimeItems) {
        this.rightTimeItems = rightTimeItems;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the button is told apart by view id.
        switch (v.getId()) {
            case R.id.dialog_choose_time_cancelBtn: {
                dismiss();
                break;
            }
            case R.id.dialog_choose_time_okBtn: {

                if (okBtnOnClickListener != null) {
                    // The dialog stays open here; closing it after OK is left to the listener.
                    okBtnOnClickListener.onClick(v, null, flag);
                }
                break;
            }
            default:
                break;
        }
    }
}
