/*
 * Draws the ImageView clipped to a rounded rectangle whose path is rebuilt from the view size on
 * each size change and on each setRadius call.
 */
package com.ixdator.internationalnews.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * ImageView that draws its picture clipped to a rectangle with rounded corners of setRadius.
 */
public class CustomRoundAngleImageView extends ImageView {

    private final Path clipPath = new Path();
    /**
     * Starts at 0, which gives square corners until setRadius is called.
     */
    private int radius;

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    /**
     * @param radius corner radius in px
     */
    public void setRadius(int radius) {
        this.radius = radius;
        // Before layout the width and height are 0, so the path stays empty until onSizeChanged
        // rebuilds it with this radius.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
