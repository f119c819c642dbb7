package com.ixdator.internationalnews.base.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * Button whose text shrinks from the layout's text size, 1 px at a time down to 8 sp, until it
 * fits on one line within the button's width.
 */
public class AutofitButton extends Button {

    private static final float MIN_TEXT_SIZE_SP = 8;

    private float maxTextSize;
    private float minTextSize;
    private TextPaint measurePaint;

    public AutofitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        measurePaint = new TextPaint(getPaint());
    }

    private void refitText(CharSequence text, int viewWidth) {
        // also reached from TextView's constructor, before the sizes above are known
        if (viewWidth <= 0 || measurePaint == null) {
            return;
        }
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float size = maxTextSize;
        measurePaint.setTextSize(size);
        while (size > minTextSize && measurePaint.measureText(text, 0, text.length()) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text, getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText(), w);
        }
    }
}
