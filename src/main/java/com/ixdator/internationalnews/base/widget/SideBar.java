/*
 * Draws 27 index labels in equal slots down the view height and maps a touch's Y to the same
 * slots; choose links the two, highlighting the touched label and calling the listener only when
 * the slot changes, while an up or cancel clears it.
 */
package com.ixdator.internationalnews.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixdator.internationalnews.R;

/**
 * Vertical A-Z and # index strip. Touching or sliding over it reports each letter reached.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Null until set; touches still highlight letters without a listener.
     */
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // index of the letter under the finger, -1 when not touched
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 px each of the 27 labels gets a 20 px slot.
        float singleHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // baseline that centres the text in its slot
        float baselineOffset = singleHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.colorPrimary : R.color.text_gray));
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            canvas.drawText(LETTERS[i], x, singleHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same slot arithmetic as onDraw: y 250 in a 540 px view gives 250 / 540 * 27 = 12.5,
        // truncated to 12, which is "M"; indexes outside 0..26 are ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep coming to this view.
        return true;
    }
}
